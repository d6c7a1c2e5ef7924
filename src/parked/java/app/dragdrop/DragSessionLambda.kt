/*
 * Visits the tree at the start of a drag session, or, in its other kind, checks nodes and stops a
 * traversal. Kind 0 skips nodes whose s_3 is false, reports any node whose u is still set, and
 * then clears u. Kind 1 sets the shared flag to false and cancels the walk when a visited f_2 has
 * v set.
 */
package app.dragdrop

import app.jobs.a0_2
import app.dragdrop.i_2
import kotlin.jvm.internal.Ref
import y2.a2_2

internal class DragSessionLambda private constructor(
    val kind: Int,
    val accepted: Ref.BooleanRef,
) : (Any?) -> Any? {

    @Suppress("UNUSED_PARAMETER")
    constructor(event: a0_2, node: i_2, accepted: Ref.BooleanRef) : this(0, accepted)

    constructor(accepted: Ref.BooleanRef) : this(1, accepted)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val node = value as i_2
                if (!node.s_3) {
                    a2_2.SkipSubtreeAndContinueTraversal
                } else {
                    if (node.u != null) {
                        v2.a_2.c("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    node.u = null
                    accepted.element = accepted.element
                    a2_2.ContinueTraversal
                }
            }

            else -> {
                if ((value as s2.f_2).v) {
                    accepted.element = false
                    a2_2.CancelTraversal
                } else {
                    a2_2.ContinueTraversal
                }
            }
        }
    }
}
