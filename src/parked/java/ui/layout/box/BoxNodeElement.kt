/*
 * Creates BoxNode instances bound to a BoxState and rebinds a reused node on update. Equality and
 * hash follow the state, so elements sharing a state compare equal.
 */
package ui.layout.box

import androidx.compose.ui.node.ModifierNodeElement

/** A [ModifierNodeElement] that builds [BoxNode]s backed by a [BoxState]. */
internal class BoxNodeElement(val state: BoxState) : ModifierNodeElement<BoxNode>() {
  override fun create() = BoxNode().also { it.state = state }

  override fun update(node: BoxNode) {
    node.state = state
  }

  override fun equals(other: Any?): Boolean {
    if (other !is BoxNodeElement) return false
    return state == other.state
  }

  override fun hashCode(): Int = state.hashCode()
}
