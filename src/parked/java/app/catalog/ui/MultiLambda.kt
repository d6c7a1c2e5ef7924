/*
 * Four-argument lambda whose variant decides how target and the arguments are read. Variant 0,
 * used by GridContent, draws a PlaceholderCard in the style's cardStyle. Variants 1 and 2 forward
 * a scope to a wrapped content lambda and differ only in the scope and content types. Any other
 * value resolves a font through a paragraph's resolver and returns a Typeface, while variants 0 to
 * 2 return Unit.
 */
package app.catalog.ui

import android.graphics.Typeface
import app.ui.PosterCardStyleUiState
import app.functions.k0_2
import app.functions.m_2

class MultiLambda(
    val variant: Int,
    val target: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                val posterCardStyleUiState = target as PosterCardStyleUiState
                val composer = p3 as m_2
                val changed = p4 as Int
                // Drawing is skipped only when bit 0x80 is set and bit 0x1 is clear.
                val shouldRender = (changed and 0x81) != 128
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldRender)) {
                    CatalogScreen.PlaceholderCard(posterCardStyleUiState.cardStyle, 0, composer)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val content = target as (Any?, Any?, Any?) -> Any?
                val scope = p1 as g0.b_2
                val composer = p3 as m_2
                var changed = p4 as Int
                // Bits 1–2 are filled from composerImpl.g(scope) when the caller left them unset.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as k0_2).g(scope)) 4 else 2
                }
                val shouldRender = (changed and 0x83) != 130
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldRender)) {
                    // Only bits 1–3 are passed on, so changed 0x86 forwards 6.
                    content(scope, composer, changed and 0xe)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            2 -> {
                val content = target as r1.d_2
                val scope = p1 as h0.i_2
                val composer = p3 as m_2
                var changed = p4 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as k0_2).g(scope)) 4 else 2
                }
                val shouldRender = (changed and 0x83) != 130
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldRender)) {
                    content.invoke(scope, composer, changed and 0xe)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            else -> {
                // Here the four arguments are the font family, weight, style and synthesis, and
                // target is the paragraph.
                val paragraph = target as r3.c_2
                val fontFamily = p1 as n3.j_2?
                val fontWeight = p2 as n3.v_2?
                val fontStyle = p3 as n3.p_2
                val fontSynthesis = p4 as n3.q_2
                val resolver = paragraph.j
                val result = (resolver as n3.k_2).b(fontFamily, fontWeight, fontStyle.a, fontSynthesis.a)
                val typeface: Typeface
                if (result !is n3.g0_2) {
                    // Track the resolved typeface so later font loads can be detected
                    val tracker = p6.m_2(result, paragraph.o)
                    // The previous paragraph.o goes into the new p6.m_2 and is then replaced by
                    // it.
                    paragraph.o = tracker
                    typeface = tracker.i as Typeface
                } else {
                    // A n3.g0_2 result carries the typeface directly in f, and no tracker is
                    // stored.
                    typeface = result.f as Typeface
                }
                return typeface
            }
        }
    }
}
