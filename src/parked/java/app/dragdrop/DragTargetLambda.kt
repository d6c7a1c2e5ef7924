/*
 * Another single-class dispatcher: kind picks a branch, and three captured values, first, second
 * and third, feed it. Kind 0 searches for a drag target and stops at the first candidate that is
 * both registered in the listener's targets and passes a hit check. Kind 1 filters focus-search
 * candidates. The other kinds build bounds tests, set alpha, scale and origin from animated
 * states, pick enter or exit colors, record placement coordinates, draw through a swapped context,
 * and draw an embedded Android view.
 */
package app.dragdrop

import app.jobs.a0_2
import app.dragdrop.i_2
import android.view.View
import c2.d0_2
import c2.q_2
import com.google.common.util.concurrent.t0_2
import e2.c1
import e2.v0_2
import app.functions.r2_2
import app.animation.c0_2
import kotlin.jvm.internal.Ref
import app.reflect.util.l
import u.a1
import u.e2_2
import u.g0_2
import u.n0_2
import u.u_2
import u.z0_2
import v1.o_2
import w2.l1_2
import w2.m1_2
import y2.a2_2
import y2.i0_2
import y2.m_2
import y2.n_2
import y3.w_2

@Suppress("UNCHECKED_CAST")
internal class DragTargetLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds the kind-1 focus-search filter from a start node, an owner and a callback.
     */
    constructor(node: d0_2, owner: q_2, onFound: (d0_2) -> Boolean) : this(node, owner, onFound, 1)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val candidate = value as i_2
                // The manager comes from the owner of second and is cast to DragAndDropListener,
                // so only that listener's targets can match.
                val manager = (n_2.A(second as i_2) as z2.t_2).dragAndDropManager as DragAndDropListener
                // A candidate must be registered and pass h7.g_2.c against a value taken from the
                // event; the match is stored in first and the walk cancels, so only the first
                // match is kept.
                if (manager.targets.contains(candidate)
                    && h7.g_2.c(candidate, o7.a_2.y(third as a0_2))
                ) {
                    (first as Ref.ObjectRef<Any?>).element = value
                    a2_2.CancelTraversal
                } else {
                    a2_2.ContinueTraversal
                }
            }

            1 -> {
                val node = value as d0_2
                // The start node itself yields false, reaching the owner's root c throws, and any
                // other node is decided by the callback.
                if (node == first as d0_2) {
                    false
                } else {
                    if (node == (second as q_2).c) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    (third as (Any?) -> Any?).invoke(node) as Boolean
                }
            }

            2 -> {
                val item = value as c0_2
                val offset = item.b()
                // item.b() packs x in the high 32 bits and y in the low 32 bits, so high 10 and
                // low 20 give the point 10, 20, which is combined with the size from item.c().
                val bounds = p6.f_2.g(
                    o7.a_2.c((offset shr 32).toInt(), (offset and 0xffffffffL).toInt()),
                    l.v(item.c()),
                )
                // All three tests must pass, evaluated in this order with short-circuiting:
                // state.i accepts second against the bounds, state.r contains item.a.k, and the
                // callback agrees.
                val state = first as hh.d0_2
                (state.i.invoke(second as d2.c_2, bounds) as Boolean) && state.r.contains(item.a.k)
                    && ((third as (Any?) -> Any?).invoke(item) as Boolean)
            }

            3 -> b5.f_2(first as o_2, second, third as u_2, 3)

            // Returns second when value equals the boolean currently held in first.b.d, otherwise
            // third.
            4 -> if ((value as Boolean) == ((first as g0_2).b.d.value as Boolean)) {
                second as d2.c_2
            } else {
                third as d2.c_2
            }

            5 -> {
                val scope = value as v0_2
                // A missing state defaults to 1 for alpha and for both scales, and to c1.b for the
                // origin.
                val scale = second as r2_2?
                val alpha = first as r2_2?
                scope.c(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                scope.n(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                scope.o(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val origin = third as r2_2?
                scope.u(if (origin != null) (origin.value as c1).a else c1.b)
                Unit
            }

            6 -> {
                val state = value as n0_2
                val enter = second as z0_2
                val exit = third as a1
                var color: c1? = null
                // Ordinal 0 prefers the enter value and falls back to the exit value, ordinal 2
                // does the reverse, ordinal 1 uses first directly, and any other ordinal throws.
                when (state.ordinal) {
                    0 -> {
                        val fromEnter = enter.a.d
                        if (fromEnter != null) {
                            color = c1(fromEnter.b)
                        } else {
                            val fromExit = exit.a.d
                            if (fromExit != null) {
                                color = c1(fromExit.b)
                            }
                        }
                    }

                    1 -> color = first as c1?

                    2 -> {
                        val fromExit = exit.a.d
                        if (fromExit != null) {
                            color = c1(fromExit.b)
                        } else {
                            val fromEnter = enter.a.d
                            if (fromEnter != null) {
                                color = c1(fromEnter.b)
                            }
                        }
                    }

                    else -> throw t0_2(0)
                }
                // When no color is found, the default c1.b is used.
                val packed = if (color != null) color.a else c1.b
                c1(packed)
            }

            7 -> {
                val placement = value as l1_2
                val node = second as e2_2
                val coordinates = placement.d()
                // Non-null coordinates go to t.j or t.k depending on first.c0(); the call to j
                // with zeros happens either way.
                if (coordinates != null) {
                    if (!(first as w2.a1).c0()) {
                        node.t.j = coordinates
                    } else {
                        node.t.k = coordinates
                    }
                }
                placement.j(third as m1_2, 0, 0, 0.0f)
                Unit
            }

            8 -> {
                val drawScope = value as g2.d_2
                val node = first as i0_2
                val previous = node.g
                // node.g is swapped for second during the draw and restored in the outer finally,
                // even if drawing throws.
                node.g = second as m_2
                try {
                    val density = drawScope.l0().v()
                    val direction = drawScope.l0().E()
                    val canvas = drawScope.l0().s()
                    val size = drawScope.l0().I()
                    val layer = drawScope.l0().h as h2.b_2?
                    val block = third as (Any?) -> Any?
                    val oldDensity = node.l0().v()
                    val oldDirection = node.l0().E()
                    val oldCanvas = node.l0().s()
                    val oldSize = node.l0().I()
                    val oldLayer = node.l0().h as h2.b_2?
                    val context = node.l0()
                    // The node's context takes the incoming scope's values, so the block draws
                    // into the caller's canvas with the caller's size and layer.
                    context.X(density)
                    context.Y(direction)
                    context.W(canvas)
                    context.Z(size)
                    context.h = layer
                    // canvas.g() and canvas.s() bracket the block, and the second call runs in
                    // finally even if the block throws.
                    canvas.g()
                    try {
                        block.invoke(node)
                    } finally {
                        canvas.s()
                        val restored = node.l0()
                        restored.X(oldDensity)
                        restored.Y(oldDirection)
                        restored.W(oldCanvas)
                        restored.Z(oldSize)
                        restored.h = oldLayer
                    }
                } finally {
                    node.g = previous
                }
                Unit
            }

            else -> {
                val drawScope = value as g2.d_2
                val holder: y3.h_2 = first as w_2
                val layoutNode = second as y2.g0_2
                val view: View = third as w_2
                val canvas = drawScope.l0().s()
                // Views marked GONE are not drawn, and D stays true only while drawing is
                // underway.
                if (holder.view.visibility != View.GONE) {
                    holder.D = true
                    val owner = layoutNode.t
                    // Drawing happens only when the layout node's owner is a z2.t_2; otherwise the
                    // view is skipped.
                    val composeView = if (owner is z2.t_2) owner else null
                    if (composeView != null) {
                        val nativeCanvas = e2.d_2.a(canvas)
                        composeView.androidViewsHandler
                        view.draw(nativeCanvas)
                    }
                    holder.D = false
                }
                Unit
            }
        }
    }
}
