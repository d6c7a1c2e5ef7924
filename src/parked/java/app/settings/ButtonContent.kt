/*
 * Compose content for a Trakt auth action button. While state.isLoading it draws a progress
 * indicator, and otherwise it draws a text label. kind 0 picks colors.q and the primary label,
 * while any other kind picks colors.b and the secondary label. Each branch passes a different
 * group constant to c0 for each kind, then closes that group with q(false).
 */
package app.settings

import app.strings.SecondaryValues
import app.trakt.TraktAuthUiState

class ButtonContent(
    val state: TraktAuthUiState,
    val kind: Int,
) : (e0.b2_2, h1.m_2, Int) -> Unit {
    override fun invoke(actionRowScope: e0.b2_2, composer: h1.m_2, changed: Int) {
        val composerImpl = composer as h1.k0_2
        if (composerImpl.T(changed and 1, changed and 0x11 != 16)) {
            if (state.isLoading) {
                composerImpl.c0(if (kind == 0) 556389897 else -1112073647)
                val colors = (composerImpl.k(e1.i1_2.a) as e1.d1_2).a
                val indicatorColor = if (kind == 0) colors.q else colors.b
                e1.f3_2.a(e0.e2_2.i(x1.n_2.b, 18f), indicatorColor, 2f, 0L, 0, 0.0f, composerImpl, 390, 56)
                composerImpl.q(false)
            } else {
                composerImpl.c0(if (kind == 0) 556645833 else -1111817804)
                // The label string is read from SecondaryValues at each run, so a changed value
                // shows on the next recomposition.
                val textRow = t7.a_2.r((if (kind == 0) SecondaryValues.traktAuthPrimaryLabel else SecondaryValues.traktAuthSecondaryLabel).value, composer, 0)
                e1.x6_2.b(textRow, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                composerImpl.q(false)
            }
        } else {
            composerImpl.W()
        }
    }
}
