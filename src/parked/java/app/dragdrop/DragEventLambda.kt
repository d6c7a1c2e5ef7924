/*
 * Packs many unrelated single-argument callbacks into one class: kind picks the branch, captured
 * holds the closed-over value, and value is the call's argument. Kind 0 is the drag-session reset
 * visitor that the listener runs when a drag ends. Other kinds copy layer properties onto a
 * graphics scope, cancel futures, signals or continuations, clip drawing to a path, store
 * positions, publish alignment lines and window-inset rulers, and remove an owner from a manager's
 * list. Depending on its caller, a branch returns Unit, a Boolean, another value or a traversal
 * action.
 */
package app.dragdrop

import app.jobs.a0_2
import app.dragdrop.i_2
import android.content.res.Resources
import android.graphics.Rect
import android.os.CancellationSignal
import android.view.MotionEvent
import b2.q_2
import com.google.common.util.concurrent.k0_2
import e2.v0_2
import e2.z0_2
import g3.w_2
import g3.y_2
import app.functions.b1
import app.animation.c0_2
import app.coroutines2.g1_2
import app.core2.m_2
import s2.b0_2
import s2.m0_2
import w2.d2_2
import w2.e2_2
import w2.f2_2
import w2.x_2
import x1.o_2
import y2.a2_2
import y2.g0_2
import y2.h0_2
import y2.l0_2
import y2.n_2
import z2.n1_2
import z2.p1_2
import z2.q1_2
import z2.u1_2

/**
 * Every branch casts value and captured without checks, so pairing a kind with the wrong types
 * fails with a ClassCastException only when it is called.
 */
@Suppress("UNCHECKED_CAST")
internal class DragEventLambda(val kind: Int, val captured: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val node = value as i_2
                // Nodes whose f.s_3 flag is false are skipped together with their whole subtree.
                if (!node.f.s_3) {
                    a2_2.SkipSubtreeAndContinueTraversal
                } else {
                    val target = node.u
                    if (target != null) {
                        // A fresh kind-0 visitor with the same event resets the node's linked
                        // target u, applying to it first and then walking its subtree only on
                        // ContinueTraversal.
                        val visitor = DragEventLambda(0, captured as a0_2)
                        if (visitor(target) == a2_2.ContinueTraversal) {
                            n_2.F(target, visitor)
                        }
                    }
                    // Clearing u and t after the recursion leaves the node ready for the next
                    // session, whose start visitor reports any u still set.
                    node.u = null
                    node.t = null
                    a2_2.ContinueTraversal
                }
            }

            // Passing false to cancel means a task that is already running is not interrupted.
            1 -> {
                (captured as k0_2<*>).cancel(false)
                Unit
            }

            2 -> {
                val scope = value as v0_2
                val params = captured as q_2
                val scale = params.b
                // The scope's r becomes its current w.a() times params.b, so 100 with a scale of
                // 1.5 gives 150; the other parameters are copied as they are.
                scope.r(scope.w.a() * scale)
                scope.s(params.c)
                scope.e(params.d)
                scope.d(params.e)
                scope.t(params.f)
                Unit
            }

            3 -> {
                val scope = value as v0_2
                val layer = captured as z0_2
                scope.n(layer.t)
                scope.o(layer.u)
                scope.c(layer.v)
                // B, D, j and l are always reset to zero, whatever the layer holds.
                scope.B(0.0f)
                scope.D(0.0f)
                scope.r(layer.w)
                scope.j(0.0f)
                scope.l(0.0f)
                scope.m(layer.x)
                val cameraDistance = layer.y
                // The camera distance and bit 0x800 in f are written only when the value differs,
                // so the flag marks only a real change.
                if (scope.r != cameraDistance) {
                    scope.f = scope.f or 0x800
                    scope.r = cameraDistance
                }
                scope.u(layer.z)
                scope.s(layer.A)
                scope.e(layer.B)
                scope.i(null)
                scope.d(layer.C)
                scope.t(layer.D)
                val mode = layer.E
                // The same pattern applies to mode, using bit 0x80000 of f.
                if (scope.z != mode) {
                    scope.f = scope.f or 0x80000
                    scope.z = mode
                }
                Unit
            }

            4 -> {
                // The signal is cancelled only when the completion came with a throwable; a null
                // cause leaves it alone.
                if (value as Throwable? != null) {
                    (captured as CancellationSignal).cancel()
                }
                Unit
            }

            5 -> {
                w_2.c(value as y_2, (captured as g3.i_2).a)
                Unit
            }

            6 -> {
                w_2.b(value as y_2, captured as String)
                Unit
            }

            // Appends the provider's current value to the list; the Float cast fails if it yields
            // another type, and the branch returns true.
            7 -> {
                (value as MutableList<Any?>).add((captured as g1_2).invoke() as Float)
                true
            }

            8 -> {
                val drawScope = value as g2.d_2
                val layer = captured as h2.b_2
                val path = layer.l_2
                // Clipping happens only when n and w are both set and a path exists; otherwise the
                // layer draws unclipped.
                if (layer.n && layer.w && path != null) {
                    val context = drawScope.l0()
                    val size = context.I()
                    // The size is read before clipping and context.s().g() runs first; m4.g_2.z
                    // gets that size in finally, so it runs even if layer.c throws.
                    context.s().g()
                    try {
                        ((context.g as a0_2).g as m_2).s().o(path)
                        layer.c(drawScope)
                    } finally {
                        m4.g_2.z(context, size)
                    }
                } else {
                    layer.c(drawScope)
                }
                Unit
            }

            9 -> {
                val coordinates = value as w2.d0_2
                val state = captured as b1
                // b0(0L) maps the zero offset through the coordinates, and the mapped position
                // becomes the state's value.
                val position = coordinates.b0(0L)
                state.value = d2.b_2(position)
                Unit
            }

            10 -> {
                val item = value as c0_2
                // Returns true for items whose a() differs from the captured item's, so the
                // captured item is the one filtered out.
                item.a() != (captured as c0_2).a()
            }

            11 -> {
                val change = value as l2.c0_2
                val handler = captured as l2.c_2
                // The handler receives the change first, and its optional listener i is called
                // after it with the same change.
                handler.g(change)
                val listener = handler.i
                if (listener != null) {
                    listener.invoke(change)
                }
                Unit
            }

            12 -> {
                // The captured object's d() is cast to a function and called with the motion
                // event.
                val event = value as MotionEvent
                ((captured as b0_2).d() as s2.c0_2).invoke(event)
                Unit
            }

            13 -> {
                val cause = value as Throwable?
                val owner = captured as m0_2
                // Any pending continuation is cancelled with the given cause, and h is cleared in
                // every case, so a later call finds nothing to cancel.
                val continuation = owner.h
                if (continuation != null) {
                    continuation.cancel(cause)
                }
                owner.h = null
                Unit
            }

            14 -> {
                val owner = value as y2.a_2
                val lines = captured as h0_2
                // An owner whose s() is Int.MAX_VALUE is skipped completely.
                if (owner.s() != Int.MAX_VALUE) {
                    if (owner.c().b) {
                        // When c().b is set, S() runs before the entries are read.
                        owner.S()
                    }
                    for (entry in owner.c().i.entries) {
                        // Each line recorded on the owner is added with its integer value against
                        // owner.e().
                        h0_2.a(lines, entry.key as w2.a_2, (entry.value as Number).toInt(), owner.e())
                    }
                    // The walk follows x_3 from the owner's e() until it reaches the e() of
                    // lines.a, adding every line held by each coordinator on the way; the !!
                    // throws if the chain ends before that stop.
                    var coordinator = owner.e().x_3!!
                    while (coordinator != (lines.a as y2.a_2).e()) {
                        for (line in lines.b(coordinator).keys) {
                            line as w2.a_2
                            h0_2.a(lines, line, lines.c(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.x_3!!
                    }
                }
                Unit
            }

            15 -> {
                (captured as i1.e_2).b(value as o_2)
                true
            }

            16 -> {
                (captured as g0_2).b0(value as v3.c_2)
                Unit
            }

            17 -> {
                val rect = value as d2.c_2
                val node = captured as y3.o_2
                // The call is launched only while node.s_3 is set, and the rect goes into m6.b_2.
                if (node.s_3) {
                    df.d0_2.C(node.M0(), null, null, m6.b_2(node, rect, null, 15), 3)
                }
                Unit
            }

            18 -> (value as c2.d0_2).f1((captured as c2.f_2).a)

            19 -> {
                val scope = value as l0_2
                val view = (captured as z2.k_2).u
                // Rulers are written only when the inset listener's l reports a positive count.
                if (view.insetsListener.l.f() > 0) {
                    val size = scope.b().n()
                    val insets = view.insetsListener.k
                    // The size packs width in the high 32 bits and height in the low 32 bits, so
                    // 0x0000043800000780 gives a width of 1080 and a height of 1920.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    for (type in e2_2.b) {
                        val state = insets.g(type)!! as f2_2
                        val rulers = type as d2_2
                        e2_2.a(scope, rulers.c, state.h, width, height)
                        // The extra f and g ruler pair is set only when the state's b holds true.
                        if (state.b.value as Boolean) {
                            e2_2.a(scope, state.f, state.j, width, height)
                            e2_2.a(scope, state.g, state.k, width, height)
                        }
                        e2_2.a(scope, rulers.d, state.i, width, height)
                    }
                    val rects = view.insetsListener.m
                    // Each entry of rects pairs by index with rulerList, and its Rect edges go to
                    // rulers b, d, c and a as left, top, right and bottom.
                    if (rects.i()) {
                        val rulerList = view.insetsListener.n
                        val content = rects.a
                        val count = rects.b
                        for (index in 0 until count) {
                            val rectState = content[index] as b1
                            val ruler = rulerList.get(index) as x_2
                            val rect = rectState.value as Rect
                            scope.c(ruler.b(), rect.left)
                            scope.c(ruler.d(), rect.top)
                            scope.c(ruler.c(), rect.right)
                            scope.c(ruler.a(), rect.bottom)
                        }
                    }
                }
                Unit
            }

            20 -> (captured as s.n_2).a((value as g3.q_2).f)

            21 -> z2.h0_2.c(value as g3.q_2, captured as Resources)

            22 -> e1.c2_2(11, captured as n1_2)

            23 -> {
                // compareAndSet lets only the call that flips b from false to true send the
                // signal; later calls send nothing until b is reset.
                if (p1_2.b.compareAndSet(false, true)) {
                    (captured as ff.o_2<Unit>).trySend(Unit)
                }
                Unit
            }

            24 -> {
                val drawScope = value as g2.d_2
                val node = captured as q1_2
                val canvas = drawScope.l0().s()
                val drawBlock = node.i
                // Without a draw block in node.i, nothing is drawn.
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, drawScope.l0().h as h2.b_2?)
                }
                Unit
            }

            else -> {
                val owner = value as o3.m_2
                // A pending b is handed to a() once and then cleared.
                val pending = owner.b
                if (pending != null) {
                    owner.a(pending)
                    owner.b = null
                }
                val manager = captured as u1_2
                val list = manager.d
                val content = list.f
                val size = list.h
                var index = 0
                // A linear scan finds the owner by equality; with no match index ends at -1, so a
                // list of size 3 without the owner yields -1 and nothing is removed.
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    if (content[index] == owner) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    list.k(index)
                }
                // manager.b runs whenever the list is empty afterwards, including when the owner
                // was absent and the list was already empty.
                if (list.h == 0) {
                    manager.b.invoke()
                }
                Unit
            }
        }
    }
}
