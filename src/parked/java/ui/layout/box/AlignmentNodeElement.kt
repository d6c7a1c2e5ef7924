/*
 * Modifier element that carries a vertical BiasAlignment: create builds an AlignmentNode holding
 * it, update copies it onto a reused node, and equality compares the alignment so Compose can tell
 * when update is needed.
 */
package ui.layout.box

import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.node.ModifierNodeElement

class AlignmentNodeElement(
    val alignment: BiasAlignment.Vertical,
) : ModifierNodeElement<AlignmentNode>() {
  override fun create() = AlignmentNode().also { it.alignment = alignment }

  override fun update(node: AlignmentNode) {
    node.alignment = alignment
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlignmentNodeElement) return false
    return alignment == other.alignment
  }

  override fun hashCode(): Int = alignment.bias.hashCode()
}
