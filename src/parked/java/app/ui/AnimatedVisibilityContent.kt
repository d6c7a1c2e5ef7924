/*
 * Runs one of three drawing routines chosen by caseId, each taking the second argument as an
 * h1.m_2 handle and always returning Unit. Cases 0 and 1 read the current value out of state. Case
 * 0 emits nothing unless that value is a ToastMessage; case 1 always opens a container and renders
 * an OverlayMessage inside it only when one is present. Any other caseId casts state to
 * CollectionItemModel and emits a single element whose height depends on the model's size plus
 * offset.
 */
package app.ui

import app.jobs.ComposeLambda
import app.collection.CollectionItemModel
import app.home.Size
import app.player.ContentRenderer
import app.player.OverlayMessage

/** Composable content lambdas sharing one class; [caseId] selects the one that [invoke] runs. */
class AnimatedVisibilityContent(
    @JvmField val offset: Float,
    @JvmField val caseId: Int,
    @JvmField val state: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always selects case 0, so other cases can only be built through the primary constructor.
     */
    constructor(offset: Float, state: h1.b1) : this(offset, 0, state)

    /**
     * No branch reads p1, and only the last branch reads p3, as an Int flag word.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = x1.n_2.b
        when (caseId) {
            0 -> {
                val o: h1.r2_2 = state as h1.b1
                val h = p2 as h1.m_2
                // A null value skips the whole block, so f0 and its closing q(true) are either
                // both called or both skipped.
                val mmm = o.value as ToastMessage?
                if (mmm != null) {
                    // Top padding is offset + 12, so offset 8 gives 20.
                    val c1 = e0.b_2.C(e0.b_2.E(e0.e2_2.c(modifier, 1.0f), 0.0f, offset + 12, 0.0f, 0.0f, 13), 16f, 0.0f, 2)
                    val q = e0.q_2.d(x1.b_2.g, false)
                    val hhh = h as h1.k0_2
                    val hashCode = hhh.T.hashCode()
                    val p = hhh.m()
                    val c2 = x1.a_2.c(h, c1)
                    val className = y2.g_2.b
                    hhh.f0()
                    // S decides between l(className) and p0(); the same choice and the H/D
                    // sequence after it appear again in case 1, so change both together.
                    if (hhh.S) {
                        hhh.l(className)
                    } else {
                        hhh.p0()
                    }
                    h1.s_2.H(h, q, y2.g_2.f)
                    h1.s_2.H(h, p, y2.g_2.e)
                    h1.s_2.H(h, hashCode, y2.g_2.g)
                    h1.s_2.D(h, y2.g_2.h)
                    h1.s_2.H(h, c2, y2.g_2.d)
                    val shape = m0.g_2.a(18f)
                    val colorScheme = e1.i1_2.a
                    val color = (hhh.k(colorScheme) as e1.d1_2).a.G
                    // The message reaches the inner content only through ComposeLambda(3, mmm).
                    e1.z5_2.a(null, shape, color, 0L, 6f, 10f, null, r1.i_2.d(-1095200478, ComposeLambda(3, mmm), h), h, 12804096, 73)
                    hhh.q(true)
                }
            }
            // Unlike case 0, the container opens before the value is read, so it is emitted even
            // when there is no message.
            1 -> {
                val o: h1.r2_2 = state as h1.b1
                val h = p2 as h1.m_2
                val fill = e0.e2_2.c
                val q = e0.q_2.d(x1.b_2.f, false)
                val b = h as h1.k0_2
                val hashCode = b.T.hashCode()
                val p = b.m()
                val c1 = x1.a_2.c(h, fill)
                val className = y2.g_2.b
                b.f0()
                if (b.S) {
                    b.l(className)
                } else {
                    b.p0()
                }
                h1.s_2.H(h, q, y2.g_2.f)
                h1.s_2.H(h, p, y2.g_2.e)
                h1.s_2.H(h, hashCode, y2.g_2.g)
                h1.s_2.D(h, y2.g_2.h)
                h1.s_2.H(h, c1, y2.g_2.d)
                val mm = o.value as OverlayMessage?
                if (mm == null) {
                    b.c0(-1296016520)
                    b.q(false)
                } else {
                    b.c0(-1296016519)
                    val aligned = e0.u_2.b.e(modifier, x1.b_2.g)
                    val bb = e0.u_2.f(h).m
                    // Here offset goes to C and a fixed 40 goes to E, after J applies l1_2(bb, 16)
                    // to the aligned modifier.
                    ContentRenderer.render(
                        mm,
                        e0.b_2.E(e0.b_2.C(e0.b_2.J(aligned, e0.l1_2(bb, 16)), offset, 0.0f, 2), 0.0f, 40f, 0.0f, 0.0f, 13),
                        h,
                        0,
                    )
                    b.q(false)
                }
                // Closes the container that f0 opened, on both paths.
                b.q(true)
            }
            else -> {
                val model = state as CollectionItemModel
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                // T gets bit 0 of changed and whether changed & 17 differs from 16; changed = 16
                // gives T(0, false), and 17 gives T(1, true). When T returns false, W() is called
                // and nothing is emitted.
                if ((composer as h1.k0_2).T(changed and 1, (changed and 17) != 16)) {
                    val expr1 = modifier
                    // PRESETS gives 24 + offset; any other size gives 96 + offset, so offset 4
                    // gives 100.
                    val expr2 = if (model.size == Size.PRESETS) 24 else 96
                    e0.b_2.h(composer, e0.e2_2.e(expr1, expr2 + offset))
                } else {
                    composer.W()
                }
            }
        }
        return Unit
    }
}
