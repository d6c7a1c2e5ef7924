/*
 * Describes a SurfaceNode configuration. createNode builds a node from the element's values, and
 * updateNode pushes new values into an existing node instead of replacing it. Equality and hashing
 * cover every field, so an unchanged element can be recognized.
 */
package ui.modifier

import element.NodeElement
import element.NodeUtils
import input.ClickHandler
import node.ModifierNode
import semantics.ErrorState
import widget.ChannelClosedSignal

internal class SurfaceNodeElement(
    val selected: Boolean,
    val colors: ClickHandler?,
    val textStyle: ChannelClosedSignal?,
    val enabled: Boolean,
    val pressed: Boolean,
    val interactionSource: ErrorState?,
    val onClick: () -> Any?
) :
    NodeElement() {
    /**
     * The selected flag is set after construction rather than passed to the constructor, and the
     * fifth constructor argument is always null.
     */
    override fun createNode(): ModifierNode {
        return SurfaceNode(
            colors,
            textStyle,
            enabled,
            pressed,
            null,
            interactionSource,
            onClick
        ).also {
            it.selected = selected
        }
    }

    override fun updateNode(node: ModifierNode) {
        node as SurfaceNode
        // Only a change of selected invalidates the node. The other values are handed to
        // updateParams every time.
        if (node.selected != selected) {
            node.selected = selected
            NodeUtils.invalidateNode(node)
        }
        node.updateParams(
            colors,
            textStyle,
            enabled,
            pressed,
            null,
            interactionSource,
            onClick
        )
    }

    /**
     * onClick is compared by identity, so a newly created lambda makes two elements unequal even
     * if its code is the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as SurfaceNodeElement
        return selected == other.selected &&
            colors == other.colors &&
            textStyle == other.textStyle &&
            enabled == other.enabled &&
            pressed == other.pressed &&
            interactionSource == other.interactionSource &&
            onClick === other.onClick
    }

    override fun hashCode(): Int {
        var result = selected.hashCode()
        result = 31 * result + (colors?.hashCode() ?: 0)
        result = 31 * result + (textStyle?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + pressed.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }
}
