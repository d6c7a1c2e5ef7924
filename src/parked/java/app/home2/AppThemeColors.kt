/*
 * Chooses a HomeTokens palette for a PieceColor theme and offers it to composables through a
 * static composition local. AppTheme builds the palette once per theme value, most themes from
 * fixed colours and two from defaultColors, and provides it as LocalAppColors; composables read it
 * with currentColors. Outside any provider the local falls back to defaultColors, which copies the
 * Addon tokens.
 */
package app.home2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.ui.PieceColor

object AppThemeColors {
    // Accent gradient shared by the custom themes.
    val appColors = Brush.linearGradient(
        listOf(
            Color(0xFF7BE5C8),
            Color(0xFF7AB8FF),
            Color(0xFFC58CFF),
            Color(0xFFFF8FBE),
        )
    )

    /**
     * Static local: a new provided value recomposes all content under the provider rather than
     * tracking single readers; with no provider above, the factory defaultColors supplies the
     * value.
     */
    val LocalAppColors = staticCompositionLocalOf(::defaultColors)

    /**
     * Only readable from composable code; yields the nearest provided palette.
     */
    val currentColors @Composable get() = LocalAppColors.current

    @Composable
    fun AppTheme(appTheme: PieceColor) {
        // Keyed on appTheme, so the palette is rebuilt only when the theme changes, not on every
        // recomposition.
        val colors = remember(appTheme) {
            when (appTheme) {
                // Each fixed palette pairs dark bgMain and panelBg with light cardBg; mutedText
                // and titleText are cardBg at 5% and 10% alpha, about 13 and 26 of 255, goldSoft
                // is the shared gradient and border is the same in all five.
                PieceColor.CHESS -> HomeTokens(
                    bgMain = Color(0xFF0A0306),
                    panelBg = Color(0xFF120508),
                    cardBg = Color(0xFFF6E5E5),
                    cardAlt = Color(0xFFE6D2D2),
                    gold = Color(0xFF9C8A8A),
                    hp = Color(0xFF5A5252),
                    caution = Color(0xFF9BEFC4),
                    swim = Color(0xFFFF6B6B),
                    ski = Color(0xFFFF8FBE),
                    border = Color(0xFFFF7E9C),
                    mutedText = Color(0xFFF6E5E5).copy(alpha = 0.05f),
                    titleText = Color(0xFFF6E5E5).copy(alpha = 0.1f),
                    goldSoft = appColors,
                )
                PieceColor.CHESS2 -> HomeTokens(
                    bgMain = Color(0xFF02080E),
                    panelBg = Color(0xFF071420),
                    cardBg = Color(0xFFE5EEF6),
                    cardAlt = Color(0xFFD2DBE6),
                    gold = Color(0xFF8A929C),
                    hp = Color(0xFF52555A),
                    caution = Color(0xFF7BE5C8),
                    swim = Color(0xFF7AB8FF),
                    ski = Color(0xFFC58CFF),
                    border = Color(0xFFFF7E9C),
                    mutedText = Color(0xFFE5EEF6).copy(alpha = 0.05f),
                    titleText = Color(0xFFE5EEF6).copy(alpha = 0.1f),
                    goldSoft = appColors,
                )
                // CHESS3 and CHESS7 look the same as having no provider at all.
                PieceColor.CHESS3 -> defaultColors()
                PieceColor.CHESS4 -> HomeTokens(
                    bgMain = Color(0xFF050E08),
                    panelBg = Color(0xFF0C1A12),
                    cardBg = Color(0xFFE5F6EE),
                    cardAlt = Color(0xFFD2E6DA),
                    gold = Color(0xFF8A9C92),
                    hp = Color(0xFF525A55),
                    caution = Color(0xFF7BE5C8),
                    swim = Color(0xFF5AE0AA),
                    ski = Color(0xFFC58CFF),
                    border = Color(0xFFFF7E9C),
                    mutedText = Color(0xFFE5F6EE).copy(alpha = 0.05f),
                    titleText = Color(0xFFE5F6EE).copy(alpha = 0.1f),
                    goldSoft = appColors,
                )
                PieceColor.CHESS5 -> HomeTokens(
                    bgMain = Color(0xFF0E0805),
                    panelBg = Color(0xFF1A140C),
                    cardBg = Color(0xFFF6EDDC),
                    cardAlt = Color(0xFFE6D8C2),
                    gold = Color(0xFF9C928A),
                    hp = Color(0xFF5A5552),
                    caution = Color(0xFFFFD479),
                    swim = Color(0xFFFFB36B),
                    ski = Color(0xFFFF8FBE),
                    border = Color(0xFFFF7E9C),
                    mutedText = Color(0xFFF6EDDC).copy(alpha = 0.05f),
                    titleText = Color(0xFFF6EDDC).copy(alpha = 0.1f),
                    goldSoft = appColors,
                )
                PieceColor.CHESS6 -> HomeTokens(
                    bgMain = Color(0xFF0A040A),
                    panelBg = Color(0xFF1A0C18),
                    cardBg = Color(0xFFF6E5EE),
                    cardAlt = Color(0xFFE6D2DA),
                    gold = Color(0xFF9C8A92),
                    hp = Color(0xFF5A5255),
                    caution = Color(0xFF9BEFC4),
                    swim = Color(0xFFFF8FBE),
                    ski = Color(0xFFC58CFF),
                    border = Color(0xFFFF7E9C),
                    mutedText = Color(0xFFF6E5EE).copy(alpha = 0.05f),
                    titleText = Color(0xFFF6E5EE).copy(alpha = 0.1f),
                    goldSoft = appColors,
                )
                PieceColor.CHESS7 -> defaultColors()
            }
        }

        CompositionLocalProvider(
            LocalAppColors provides colors,
        ) {
        }
    }

    /**
     * Builds a new HomeTokens on each call, so the local default and the CHESS3 and CHESS7 themes
     * get separate instances with the same Addon values.
     */
    fun defaultColors(): HomeTokens = HomeTokens(
        bgMain = Addon.bgMain,
        panelBg = Addon.panelBg,
        cardBg = Addon.cardBg,
        cardAlt = Addon.cardAlt,
        gold = Addon.gold,
        hp = Addon.hp,
        caution = Addon.caution,
        swim = Addon.swim,
        ski = Addon.ski,
        border = Addon.border,
        mutedText = Addon.mutedText,
        titleText = Addon.titleText,
        goldSoft = Addon.goldSoft,
    )
}
