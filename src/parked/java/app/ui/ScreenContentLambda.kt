/*
 * Implements a four-argument function whose behavior is fixed at construction by variant. Variants
 * 0 and 1 render the String in p2 through e1.x6_2.b with a style read from the theme through
 * composerImpl.k. Variants 2 and 3 call showShimmerLoading or zg.v_2.c only when composerImpl.T
 * returns true, and call W otherwise. Any other variant forwards all four arguments to z0.o_2 and
 * returns its result, and that is the only branch that reads p1. The casts throw
 * ClassCastException when callers pass other types.
 */
package app.ui

import android.content.Context
import app.ui.compose.showShimmerLoading

/** Composable lambdas merged into one class; [variant] selects which body runs. */
class ScreenContentLambda(val variant: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                // Animated title text
                val currentTitle = p2 as String
                val composer = p3 as h1.m_2
                // The value passed on is changed shifted right three bits and masked to 0xe; for
                // example changed = 22 gives 22 shr 3 = 2, and 2 and 0xe = 2.
                val changed = p4 as Int
                val theme: h1.s2_2 = e1.i1_2.a
                val composerImpl = composer as h1.k0_2
                val style = (composerImpl.k(theme) as e1.d1_2).b.a
                e1.x6_2.b(
                    currentTitle, null, (composerImpl.k(theme) as e1.d1_2).a.o, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    style, composerImpl, changed shr 3 and 0xe, 0, 131066
                )
            }
            1 -> {
                // Animated text with a fixed text alignment
                val animatedText = p2 as String
                val composer = p3 as h1.m_2
                val changed = p4 as Int
                val theme: h1.s2_2 = e1.i1_2.a
                val composerImpl = composer as h1.k0_2
                val style = (composerImpl.k(theme) as e1.d1_2).b.h
                e1.x6_2.b(
                    animatedText, null, 0L, 0L, null, null, null, 0L, u3.k_2(3), 0L, 0, false, 0, 0, null, style, composerImpl,
                    changed shr 3 and 0xe, 0, 130046
                )
            }
            2 -> {
                val composer = p3 as h1.m_2
                val changed = p4 as Int
                val composerImpl = composer as h1.k0_2
                // T gets the low bit of changed and whether the 0x81 bits differ from 128; changed
                // = 128 gives T(0, false), changed = 0 gives T(0, true).
                if (composerImpl.T(changed and 1, (changed and 0x81) != 128)) {
                    showShimmerLoading(0, composer)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            3 -> {
                val composer = p3 as h1.m_2
                val changed = p4 as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x81) != 128)) {
                    zg.v_2.c(e0.b_2.C(x1.n_2.b, 16, 0.0f, 2), composer, 6)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            else -> {
                // Unlike variants 0–3, which yield Unit, this branch returns whatever z0.o_2
                // returns.
                return z0.o_2(p1 as mb.h_2, p2 as Context, p3 as z0.q_2, p4 as q3.b_2)
            }
        }
        // Variants 0 and 1 have no return of their own and reach this one.
        return Unit
    }
}
