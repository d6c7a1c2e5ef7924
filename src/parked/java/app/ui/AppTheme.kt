/*
 * Defines the app's Compose theme: AppTheme maps the PieceColor ordinal to one of seven palettes,
 * builds a color scheme and ten text styles, and provides them with the theme and a density value
 * around content. Each text style gets its own font family from createTypography. When the restart
 * scope is non-null, AppTheme registers a ComposableBlock in mode 0 that calls it again with the
 * same arguments.
 */
package app.ui

import android.content.res.Configuration
import app.fonts.AppFonts

/**
 * Provided in AppTheme with the current PieceColor, so descendants can read the selected theme.
 */
@JvmField
val LocalAppTheme: h1.s2_2 = h1.s2_2(a0.g1_2(25))

@JvmField
val themeConfiguration: e1.g3_2 = run {
    e1.l0_2.b(
        e2.g0_2.d(4281239224L),
        e2.g0_2.d(4292012279L),
        e2.g0_2.d(4279248177L),
        e2.g0_2.d(4293063162L),
        e2.g0_2.d(4287271580L),
        e2.g0_2.d(4293849587L),
        e2.g0_2.d(4278322180L),
        e2.g0_2.d(4294309880L),
        e2.g0_2.d(4278848781L),
        e2.g0_2.d(4294309880L),
        e2.g0_2.d(4279375382L),
        e2.g0_2.d(4288060579L),
        e2.g0_2.d(4293094026L),
        e2.g0_2.d(4294764012L),
        e2.g0_2.d(4280625706L)
    )
    e1.g3_2(e2.z_2.b, 2)
}

fun AppTheme(darkTheme: Boolean, theme: PieceColor, true_black: Boolean, content: r1.d_2, composer: h1.m_2, changed: Int) {
    val startRestartGroup = composer as h1.k0_2
    startRestartGroup.d0(-445411652)
    // Bit 32 marks the theme ordinal as changed and 16 as unchanged; likewise 256 and 128 for
    // true_black.
    val dirty = changed or
        (if (startRestartGroup.e(theme.ordinal)) 32 else 16) or
        (if (startRestartGroup.h(true_black)) 256 else 128)
    var darkTheme2 = false
    // 0x491 keeps bits 1, 16, 128 and 1024; the body may be skipped only when the result is 1168,
    // meaning bit 1 is clear and the other three are set, as when theme and true_black are
    // unchanged and changed carries 1024.
    if (startRestartGroup.T(dirty and 1, (dirty and 0x491) != 1168)) {
        startRestartGroup.Y()
        // With bit 1 of changed set and C() false, the caller's darkTheme is kept; otherwise it
        // turns true only when the uiMode bits under 0x30 equal 32, and stays false if not.
        if ((changed and 1) != 0 && !startRestartGroup.C()) {
            startRestartGroup.W()
            darkTheme2 = darkTheme
        } else if (((startRestartGroup.k(z2.j0_2.a) as Configuration).uiMode and 0x30) == 32) {
            darkTheme2 = true
        }
        startRestartGroup.r()
        // Ordinals 0 to 6 map to the seven palettes; any other ordinal throws.
        val palette: ThemeColorPalette = when (theme.ordinal) {
            0 -> ThemeColorPalettes.first
            1 -> ThemeColorPalettes.second
            2 -> ThemeColorPalettes.third
            3 -> ThemeColorPalettes.fourth
            4 -> ThemeColorPalettes.fifth
            5 -> ThemeColorPalettes.sixth
            6 -> ThemeColorPalettes.seventh
            else -> throw com.google.common.util.concurrent.t0_2(0)
        }
        val primary = palette.primary
        val primaryContainer = palette.primaryContainer
        val secondary = palette.secondary
        // onSecondary is one of two fixed colors, chosen by whether the value e2.g0_2.z computes
        // from secondary exceeds 0.5.
        val onSecondary = if (e2.g0_2.z(secondary) > 0.5f) e2.g0_2.d(4279308561L) else e2.g0_2.d(4294309880L)
        val tertiary = palette.tertiary
        val tertiaryContainer = palette.tertiaryContainer
        // true_black swaps the palette background for the fixed color e2.z_2.b; the other slots
        // still come from the palette or fixed colors.
        val background = if (true_black) {
            e2.z_2.b
        } else {
            palette.background
        }
        val onBackground = e2.g0_2.d(4294309880L)
        val surface = palette.surface
        val onSurface = e2.g0_2.d(4294309880L)
        val surfaceVariant = palette.surfaceVariant
        val onSurfaceVariant = e2.g0_2.d(4288060579L)
        val outline = e2.g0_2.d(4280625706L)
        val colorScheme = e1.l0_2.b(
            primary, primaryContainer, secondary, onSecondary, tertiary, tertiaryContainer, background,
            onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, e2.g0_2.d(4293094026L),
            e2.g0_2.d(4294764012L), outline
        )
        val localDensity = z2.k1_2.h
        val density = (startRestartGroup.k(localDensity) as v3.c_2).a()
        // A value built from the current density and 1.0f is provided under the same density
        // local.
        val fontScaleValue = localDensity.a(v3.d_2(density, 1.0f))
        val typographyLocal = TypographyLocals.LocalAppTypography

        // Each style calls createTypography afresh and passes two numbers through sf.l.j, rising
        // from 11 and 14 for labelSmall to 48 and 52 for display.
        val labelSmallFamily = createTypography(startRestartGroup)
        val labelSmall = j3.o0_2(0L, sf.l.j(11), n3.v_2.m, null, null, labelSmallFamily, 0L, 0L, 0, sf.l.j(14), 16646105)
        val labelMediumFamily = createTypography(startRestartGroup)
        val labelMedium = j3.o0_2(0L, sf.l.j(12), n3.v_2.m, null, null, labelMediumFamily, 0L, 0L, 0, sf.l.j(15), 16646105)
        val bodySmallFamily = createTypography(startRestartGroup)
        val bodySmall = j3.o0_2(0L, sf.l.j(13), n3.v_2.k, null, null, bodySmallFamily, 0L, 0L, 0, sf.l.j(18), 16646105)
        val bodyMediumFamily = createTypography(startRestartGroup)
        val bodyMedium = j3.o0_2(0L, sf.l.j(14), n3.v_2.k, null, null, bodyMediumFamily, 0L, 0L, 0, sf.l.j(20), 16646105)
        val bodyLargeFamily = createTypography(startRestartGroup)
        val bodyLarge = j3.o0_2(0L, sf.l.j(16), n3.v_2.k, null, null, bodyLargeFamily, 0L, 0L, 0, sf.l.j(22), 16646105)
        val titleSmallFamily = createTypography(startRestartGroup)
        val titleSmall = j3.o0_2(0L, sf.l.j(18), n3.v_2.m, null, null, titleSmallFamily, 0L, 0L, 0, sf.l.j(22), 16646105)
        val titleMediumFamily = createTypography(startRestartGroup)
        val titleMedium = j3.o0_2(0L, sf.l.j(22), n3.v_2.m, null, null, titleMediumFamily, 0L, 0L, 0, sf.l.j(26), 16646105)
        val titleLargeFamily = createTypography(startRestartGroup)
        val titleLarge = j3.o0_2(0L, sf.l.j(28), n3.v_2.m, null, null, titleLargeFamily, 0L, 0L, 0, sf.l.j(32), 16646105)
        val headlineFamily = createTypography(startRestartGroup)
        val headline = j3.o0_2(0L, sf.l.j(32), n3.v_2.n, null, null, headlineFamily, 0L, 0L, 0, sf.l.j(36), 16646105)
        val displayFamily = createTypography(startRestartGroup)
        val display = j3.o0_2(0L, sf.l.j(48), n3.v_2.n, null, null, displayFamily, 0L, 0L, 0, sf.l.j(52), 16646105)

        val providedArray = arrayOf<h1.t1_2>(
            fontScaleValue,
            typographyLocal.a(
                AppTypography(
                    labelSmall, labelMedium, bodySmall, bodyMedium, bodyLarge,
                    titleSmall, titleMedium, titleLarge, headline, display
                )
            ),
            e1.h3_2.a.a(themeConfiguration),
            LocalAppTheme.a(theme)
        )
        // Content is wrapped together with colorScheme in a lambda keyed 825770492 and rendered
        // with the four locals above provided.
        h1.s_2.b(
            providedArray,
            r1.i_2.d(825770492, a0.e_2(colorScheme, content, 3), startRestartGroup),
            startRestartGroup,
            56
        )
    } else {
        startRestartGroup.W()
        darkTheme2 = darkTheme
    }
    val endRestartGroup = startRestartGroup.u()
    if (endRestartGroup != null) {
        // Recomposition re-enters AppTheme through this lambda, which passes darkTheme2 in place
        // of the original darkTheme.
        endRestartGroup.d = ComposableBlock(darkTheme2, theme, true_black, content, changed, 0)
    }
}

fun createTypography(composer: h1.m_2): n3.m_2 {
    // Six fonts at three weights: the display, body and label fonts from AppFonts, each paired
    // with a fallback at the same weight.
    val fonts = arrayOf<n3.a_2>(
        t5.c_2.a(AppFonts.displayFont.value as zg.f_2, n3.v_2.n, 0, composer, 8),
        t5.c_2.a(AppFonts.fallbackFont(), n3.v_2.n, 0, composer, 8),
        t5.c_2.a(AppFonts.bodyFont.value as zg.f_2, n3.v_2.m, 0, composer, 8),
        t5.c_2.a(AppFonts.fallbackFont(), n3.v_2.m, 0, composer, 8),
        t5.c_2.a(AppFonts.labelFont.value as zg.f_2, n3.v_2.k, 0, composer, 8),
        t5.c_2.a(AppFonts.fallbackLabelFont(), n3.v_2.k, 0, composer, 8)
    )
    return ue.f_2.a(*fonts)
}
