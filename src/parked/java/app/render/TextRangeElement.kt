/*
 * Modifier element that creates an Alignment node from a TextStyle and a start and end offset, and
 * copies changes into an existing node. The node's layout is resolved from the style only in
 * update, and only when one of the three fields differs. equals and hashCode use the same three
 * fields.
 */
package app.render

import app.node.ModifierNodeElement
import app.node.NodeUtils
import app.text.style.TextStyle
import app.text.style.TextStyleResolver

internal class TextRangeElement(
    val text: TextStyle,
    val startOffset: Int,
    val endOffset: Int
) : ModifierNodeElement<Alignment>() {
    override fun create(): Alignment {
        val node = Alignment()
        node.text = text
        node.startOffset = startOffset
        node.endOffset = endOffset
        node.lastStart = -1
        node.lastEnd = -1
        return node
    }

    override fun update(node: Alignment) {
        val textChanged = node.text != text
        val startChanged = node.startOffset != startOffset
        val endChanged = node.endOffset != endOffset
        // An unchanged element leaves the node untouched. Otherwise the fields are copied, the
        // layout is resolved again with the node's font family resolver, and the node is marked
        // for relayout and invalidated. requireLayoutNode needs the node to be attached.
        if (textChanged || startChanged || endChanged) {
            node.text = text
            node.startOffset = startOffset
            node.endOffset = endOffset
            node.layout = TextStyleResolver.resolve(
                text,
                NodeUtils.requireLayoutNode(node).fontFamilyResolver
            )
            node.needsRelayout = true
            NodeUtils.invalidate(node)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextRangeElement) return false
        return text == other.text
                && startOffset == other.startOffset
                && endOffset == other.endOffset
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // This combines the same three fields as equals, so equal elements hash alike.
        result = 31 * result + startOffset
        result = 31 * result + endOffset
        return result
    }
}
