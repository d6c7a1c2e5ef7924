/*
 * Receives Android drag events for one view and routes them into a tree of i_2 nodes rooted at
 * node. A started event runs a DragSessionLambda over the tree, tells every registered target,
 * then returns the shared accepted flag. An ended event resets the tree with a DragEventLambda and
 * empties targets. Drop returns the root's own answer, while entered, location and exited forward
 * to the root and return false.
 */
package app.dragdrop

import app.jobs.a0_2
import app.dragdrop.d_2
import app.dragdrop.i_2
import android.view.DragEvent
import android.view.View
import kotlin.jvm.internal.Ref
import s.g_2
import y2.a2_2
import y2.n_2

internal class DragAndDropListener : View.OnDragListener, d_2 {
    val node = i_2().also { it.v = 0L }
    val targets = g_2<i_2>(0)
    val element = DragAndDropElement(this)

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val dragEvent = a0_2(1, event)
        return when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                val accepted = Ref.BooleanRef()
                val visitor = DragSessionLambda(dragEvent, node, accepted)
                // The visitor is applied to the root first, and the subtree walk through n_2.F
                // runs only when that call answers ContinueTraversal.
                if (visitor(node) == a2_2.ContinueTraversal) n_2.F(node, visitor)
                val result = accepted.element
                // Every registered target is told that a session has started.
                for (target in targets) target.c1(dragEvent)

                result
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                node.Z0(dragEvent)
                val result = false

                result
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                val visitor = DragEventLambda(0, dragEvent)
                if (visitor(node) == a2_2.ContinueTraversal) n_2.F(node, visitor)
                // Targets are cleared only after the reset walk, so a new session starts with an
                // empty list.
                targets.clear()
                val result = false

                result
            }

            DragEvent.ACTION_DROP -> {
                val result = node.Y0(dragEvent)

                result
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                node.b1(dragEvent)
                val result = false

                result
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                node.a1(dragEvent)
                val result = false

                result
            }

            else -> false
        }
    }
}
