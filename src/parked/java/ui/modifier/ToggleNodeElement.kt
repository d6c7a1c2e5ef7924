/*
 * Describes a ToggleNode configuration. createNode builds the node, updateNode updates an existing
 * one, and equality and hashing decide whether an update is needed. A change of checked
 * invalidates the node, while the callback and other values are refreshed every time.
 */
package ui.modifier

import element.NodeElement
import element.NodeUtils
import input.ClickHandler
import node.ModifierNode
import semantics.ErrorState

internal class ToggleNodeElement(
    val checked: Boolean,
    val colors: ClickHandler?,
    val enabled: Boolean,
    val interactionSource: ErrorState,
    val onCheckedChange: (Boolean) -> Unit
) : NodeElement() {
    override fun createNode(): ModifierNode {
        val interactionSource = interactionSource
        val onCheckedChange = onCheckedChange
        val checked = checked
        val colors = colors
        val enabled = enabled
        return ToggleNode(checked, colors, enabled, interactionSource, onCheckedChange)
    }

    /**
     * onCheckedChange is compared by identity, so a new lambda instance makes two elements
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ToggleNodeElement
        return checked == other.checked &&
            colors == other.colors &&
            enabled == other.enabled &&
            interactionSource == other.interactionSource &&
            onCheckedChange === other.onCheckedChange
    }

    override fun hashCode(): Int {
        var result = checked.hashCode()
        result = 31 * result + (colors?.hashCode() ?: 0)
        // the absent text style hashes as 0
        result = 31 * result
        // This slot hashes the constant false, matching the fixed false handed to updateParams.
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + onCheckedChange.hashCode()
        return result
    }

    override fun updateNode(node: ModifierNode) {
        node as ToggleNode
        if (node.checked != checked) {
            node.checked = checked
            NodeUtils.invalidateNode(node)
        }
        // The new callback is stored on the node, and the node's existing thunk is passed on, so
        // the click action object stays the same across updates.
        node.onCheckedChange = onCheckedChange
        node.updateParams(colors, null, false, enabled, null, interactionSource, node.thunk)
    }
}
