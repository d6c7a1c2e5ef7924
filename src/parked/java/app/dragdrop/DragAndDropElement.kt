/*
 * Wraps a listener as an element whose d() returns the listener's node and g() does nothing;
 * equals is identity only, and the hash comes from the node.
 */
package app.dragdrop

import app.dragdrop.i_2
import y2.x0_2

internal class DragAndDropElement(val listener: DragAndDropListener) :
    x0_2<i_2>() {
    override fun d(): i_2 = listener.node
    override fun g(node: i_2) = Unit
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        return false
    }

    override fun hashCode(): Int {
        return listener.node.hashCode()
    }
}
