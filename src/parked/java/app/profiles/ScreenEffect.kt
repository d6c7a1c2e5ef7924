/*
 * Picks one of twenty-nine numbered bodies, or a fallback, by caseIndex and runs it when the
 * object is invoked as a three-argument function with a scope, a composer and an Int of change
 * flags. Every body casts its three arguments first. It then emits its output only when
 * composerImpl.T(...) returns true, and otherwise calls composerImpl.W() and emits nothing. The
 * bodies emit sections, plugin content, eyebrow headers, a manually built column, text labels
 * resolved through StringResolver, and three reset links bound to settings objects. The only
 * instance state is caseIndex, so each call's result depends on caseIndex and the arguments alone.
 */
package app.profiles

import app.addon.PluginsScreenKt
import app.auth.StringResolver
import app.graphics.AppIcons
import app.home.CatalogSettings
import app.jobs.StringUtils
import app.meta.MetaScreenSettings
import app.screen.ComposeComponents
import app.strings.ConstantRegistry
import app.strings.ConstantTable
import app.strings.HeaderValues
import app.strings.SecondaryValues
import app.ui.ClickableText
import app.ui.PosterCardStore
import app.ui.shell.EyebrowHeaderUtils
import app.ui.util.ComposeUiHelpers
import com.quatetix.app.features.plugins.PluginsSettingsPageContent
import ui.layout.box.e2_2
import app.compose.x6_2

/**
 * Composable lambda bodies shared by several screens; [caseIndex] selects which body runs.
 */
class ScreenEffect(val caseIndex: Int) : Function3<Any?, Any?, Any?, kotlin.Unit> {
    /**
     * Function3 hands every argument over as Any?, so each branch casts them itself. A scope or
     * composer of another type throws ClassCastException, and a null or non-Int changed also fails
     * its cast before anything is emitted.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // Cases 0 to 6, 20, 23 and 24 require a g0.b_2 scope, while cases 7 to 19, 21, 22 and 25
        // to 28 require e0.b2_2. Any other caseIndex, including negatives or values above 28,
        // falls through to the else branch and also requires e0.b2_2.
        when (caseIndex) {
            0 -> {
                // The cast only pins this case to the g0.b_2 scope type; the body reads nothing
                // from it.
                val columnScope = scope as g0.b_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                // The check receives changed and 1 together with whether bits 0 and 4 together
                // differ from 16. For changed = 16 that gives 0 and false, for changed = 17 it
                // gives 1 and true, and for changed = 0 it gives 0 and true. Every case repeats
                // this exact pair of arguments.
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // The leading argument 0 and the composer are passed unchanged. All other
                    // content for this case comes from ScreenComposables.showPlaceholder.
                    ScreenComposables.showPlaceholder(0, composer)
                } else { composerImpl.W() }
            }
            1 -> {
                val columnScope = scope as g0.b_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // This case has a single call, e0.b_2.h with e2_2.e(x1.n_2.b, 120). Cases 5, 6
                    // and 24 reuse the same builder with 16, 8, 28, 14 and 100.
                    e0.b_2.h(composer, e2_2.e(x1.n_2.b, 120))
                } else { composerImpl.W() }
            }
            2 -> {
                val columnScope = scope as g0.b_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Uses the same modifier, e0.b_2.C(x1.n_2.b, 16, 0.0f, 2), and the same
                    // trailing 6 as case 3. Only the called section differs between the two cases.
                    ComposeComponents.primarySection(e0.b_2.C(x1.n_2.b, 16, 0.0f, 2), composer, 6)
                } else { composerImpl.W() }
            }
            3 -> {
                val columnScope = scope as g0.b_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Matches case 2 argument for argument but calls secondarySection instead of
                    // primarySection.
                    ComposeComponents.secondarySection(e0.b_2.C(x1.n_2.b, 16, 0.0f, 2), composer, 6)
                } else { composerImpl.W() }
            }
            4 -> {
                val columnScope = scope as g0.b_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Passes e2_2.c(x1.n_2.b, 1.0f) with 6 and 0. Case 20 passes exactly the same
                    // arguments to PluginsSettingsPageContent.
                    PluginsScreenKt.pluginsContent(e2_2.c(x1.n_2.b, 1.0f), composer, 6, 0)
                } else { composerImpl.W() }
            }
            5 -> {
                val columnScope = scope as g0.b_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // The header is emitted between two e0.b_2.h calls, built with 16 before and 8
                    // after. Reordering them changes what sits on each side of the header.
                    e0.b_2.h(composer, e2_2.e(x1.n_2.b, 16))
                    // The eyebrow and title come from ConstantTable.headerEyebrow and headerTitle.
                    // The two middle arguments are null, and the final 12 differs from the 8 that
                    // case 23 passes with a non-null third argument.
                    EyebrowHeaderUtils.drawEyebrowHeader(
                        StringResolver.resolve(ConstantTable.headerEyebrow.value, composer, 0),
                        StringResolver.resolve(ConstantTable.headerTitle.value, composer, 0),
                        null, null, composer, 0, 12
                    )
                    e0.b_2.h(composer, e2_2.e(x1.n_2.b, 8))
                } else { composerImpl.W() }
            }
            6 -> {
                val columnScope = scope as g0.b_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    e0.b_2.h(composer, e2_2.e(x1.n_2.b, 28))
                    // The 22 given to e0.b_2.C here differs from the 16 used for the sections in
                    // cases 2 and 3.
                    val modifier = e0.b_2.C(x1.n_2.b, 22, 0.0f, 2)
                    // measurePolicy, hashCode, localMap and modifier2 are all computed before
                    // composerImpl.f0(). Each is then handed to h1.s_2.H together with its own
                    // y2.g_2 key.
                    val measurePolicy = e0.w_2.a(e0.i_2.c, x1.b_2.r, composer, 0)
                    val hashCode = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifier2 = x1.a_2.c(composer, modifier)
                    val constructor = y2.g_2.b
                    // Emits the column layout node by hand
                    composerImpl.f0()
                    // When composerImpl.S is true, the constructor y2.g_2.b is passed to l;
                    // otherwise p0() runs and no constructor is used. The H and D calls that
                    // follow run on both paths.
                    if (composerImpl.S) composerImpl.l(constructor) else composerImpl.p0()
                    h1.s_2.H(composer, measurePolicy, y2.g_2.f)
                    h1.s_2.H(composer, localMap, y2.g_2.e)
                    h1.s_2.H(composer, hashCode, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, modifier2, y2.g_2.d)
                    // The text, the e0.b_2.h call built with 14, and the full-width footer are all
                    // emitted after the H and D calls and before composerImpl.q(true). Moving one
                    // of them below q(true) would take it out of the node that f0 began.
                    zg.v_2.b(3456, 16, composer, StringResolver.resolve(ConstantTable.noticeTitle.value, composer, 0), StringResolver.resolve(ConstantTable.noticeText.value, composer, 0), null, null, null)
                    e0.b_2.h(composer, e2_2.e(x1.n_2.b, 14))
                    ComposeUiHelpers.footer(e2_2.c(x1.n_2.b, 1.0f), composer, 6)
                    // Every composerImpl.f0() in this case is matched by this one q(true). An
                    // early return added between the two would leave them unpaired.
                    composerImpl.q(true)
                } else { composerImpl.W() }
            }
            7 -> {
                // This is the first of the row-scoped cases. They cast the scope to e0.b2_2, and
                // most of them emit a single text through x6_2.b.
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Only the first argument carries content, the resolved
                    // ConstantTable.resetLabel(). The remaining arguments are fixed null, zero and
                    // false literals plus the trailing 262142, and that same argument list recurs
                    // in every x6_2.b call below.
                    x6_2.b(StringResolver.resolve(ConstantTable.resetLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else { composerImpl.W() }
            }
            8 -> {
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Resolves ConstantTable.primaryLabel(). Cases 10, 12, 16, 18, 27 and 28
                    // repeat this call unchanged, so editing one of them leaves the others as they
                    // are.
                    x6_2.b(StringResolver.resolve(ConstantTable.primaryLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else { composerImpl.W() }
            }
            9 -> {
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Differs from the neighbouring label cases only by reading
                    // textButtonLabel.value instead of calling a label function.
                    x6_2.b(StringResolver.resolve(ConstantTable.textButtonLabel.value, composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else { composerImpl.W() }
            }
            10 -> {
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Identical to case 8.
                    x6_2.b(StringResolver.resolve(ConstantTable.primaryLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else { composerImpl.W() }
            }
            11 -> {
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Cases 11, 13 and 21 share this pattern and differ only in the settings
                    // object whose resetToDefaults the link calls.
                    val label = StringResolver.resolve(ConstantTable.resetLabel(), composer, 0)
                    val settings = CatalogSettings
                    val settingsChanged = composerImpl.i(settings)
                    var onReset = composerImpl.Q()
                    // The callback from composerImpl.Q() is kept unless i(settings) reports true
                    // or the value is identical to h1.l.a. In either of those cases a fresh bound
                    // reference to resetToDefaults replaces it and is handed to m0. On a first run
                    // where Q() yields h1.l.a, the reference is therefore always built.
                    if (settingsChanged || onReset === h1.l.a) {
                        onReset = settings::resetToDefaults
                        composerImpl.m0(onReset)
                    }
                    // The callback must reach the function-type cast as either the reused value or
                    // the bound reference built above. Any other stored value would make the cast
                    // fail.
                    ClickableText(0, composer, label, null, onReset as () -> kotlin.Unit)
                } else { composerImpl.W() }
            }
            12 -> {
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    x6_2.b(StringResolver.resolve(ConstantTable.primaryLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else { composerImpl.W() }
            }
            13 -> {
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    val label = StringResolver.resolve(ConstantTable.resetLabel(), composer, 0)
                    val settings = MetaScreenSettings
                    // Same flow as case 11, with the bound reference pointing at
                    // MetaScreenSettings.resetToDefaults.
                    val settingsChanged = composerImpl.i(settings)
                    var onReset = composerImpl.Q()
                    if (settingsChanged || onReset === h1.l.a) {
                        onReset = settings::resetToDefaults
                        composerImpl.m0(onReset)
                    }
                    ClickableText(0, composer, label, null, onReset as () -> kotlin.Unit)
                } else { composerImpl.W() }
            }
            14 -> {
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Resolves ConstantTable.secondaryLabel(). Cases 17 and 19 repeat this call
                    // exactly.
                    x6_2.b(StringResolver.resolve(ConstantTable.secondaryLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else { composerImpl.W() }
            }
            15 -> {
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // The only case that reads ConstantTable.alternateLabel.value.
                    x6_2.b(StringResolver.resolve(ConstantTable.alternateLabel.value, composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else { composerImpl.W() }
            }
            16 -> {
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Identical to cases 8, 10, 12, 18, 27 and 28.
                    x6_2.b(StringResolver.resolve(ConstantTable.primaryLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else { composerImpl.W() }
            }
            17 -> {
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Identical to cases 14 and 19.
                    x6_2.b(StringResolver.resolve(ConstantTable.secondaryLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else { composerImpl.W() }
            }
            18 -> {
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Identical to the other primaryLabel cases.
                    x6_2.b(StringResolver.resolve(ConstantTable.primaryLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else { composerImpl.W() }
            }
            19 -> {
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Identical to cases 14 and 17.
                    x6_2.b(StringResolver.resolve(ConstantTable.secondaryLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else { composerImpl.W() }
            }
            20 -> {
                // Column-scoped like cases 0 to 6, even though it sits among the row cases.
                val columnScope = scope as g0.b_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    PluginsSettingsPageContent(e2_2.c(x1.n_2.b, 1.0f), composer, 6, 0)
                } else { composerImpl.W() }
            }
            21 -> {
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    val label = StringResolver.resolve(ConstantTable.resetLabel(), composer, 0)
                    val settings = PosterCardStore
                    // Same flow as cases 11 and 13, with the bound reference pointing at
                    // PosterCardStore.resetToDefaults.
                    val settingsChanged = composerImpl.i(settings)
                    var onReset = composerImpl.Q()
                    if (settingsChanged || onReset === h1.l.a) {
                        onReset = settings::resetToDefaults
                        composerImpl.m0(onReset)
                    }
                    ClickableText(0, composer, label, null, onReset as () -> kotlin.Unit)
                } else { composerImpl.W() }
            }
            22 -> {
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                // Here the check is inverted, so W() runs when it returns false. When it returns
                // true, this case emits nothing at all.
                if (!composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    composerImpl.W()
                }
            }
            23 -> {
                val columnScope = scope as g0.b_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Despite its name, eyebrow holds the resolved HeaderValues.titleStart, and
                    // settings holds titleEnd.
                    val eyebrow = StringResolver.resolve(HeaderValues.titleStart.value, composer, 0)
                    val settings = StringResolver.resolve(HeaderValues.titleEnd.value, composer, 0)
                    // The eyebrow comes from ConstantRegistry.sectionEyebrow. The title is
                    // titleStart, a space, then titleEnd; if they resolve to "A" and "B", the
                    // title is "A B". titleEnd is also passed again as the third argument.
                    EyebrowHeaderUtils.drawEyebrowHeader(
                        StringResolver.resolve(ConstantRegistry.sectionEyebrow.value, composer, 0),
                        StringUtils.concat(eyebrow, " ", settings),
                        settings, null, composer, 0, 8
                    )
                } else { composerImpl.W() }
            }
            24 -> {
                val columnScope = scope as g0.b_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // The single e0.b_2.h call in this case uses 100. That value appears nowhere
                    // else in this class.
                    e0.b_2.h(composer, e2_2.e(x1.n_2.b, 100))
                } else { composerImpl.W() }
            }
            25 -> {
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Three calls run in a fixed order: the icon from AppIcons.leadingIcon() with
                    // e2_2.i(x1.n_2.b, 18), then e0.b_2.h with e2_2.i of 8, then the
                    // iconButtonLabel text. Swapping them changes their order within the row.
                    e1.z0_2.b(AppIcons.leadingIcon(), null, e2_2.i(x1.n_2.b, 18), 0L, composer, 432, 8)
                    e0.b_2.h(composer, e2_2.i(x1.n_2.b, 8))
                    x6_2.b(StringResolver.resolve(ConstantTable.iconButtonLabel.value, composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else { composerImpl.W() }
            }
            26 -> {
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // The only case that resolves ConstantTable.actionLabel().
                    x6_2.b(StringResolver.resolve(ConstantTable.actionLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else { composerImpl.W() }
            }
            27 -> {
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Identical to case 28 and to the other primaryLabel cases.
                    x6_2.b(StringResolver.resolve(ConstantTable.primaryLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else { composerImpl.W() }
            }
            28 -> {
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Identical to case 27.
                    x6_2.b(StringResolver.resolve(ConstantTable.primaryLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else { composerImpl.W() }
            }
            else -> {
                // Every caseIndex other than 0 to 28 reaches this branch, so an out-of-range index
                // still needs an e0.b2_2 scope to avoid failing the cast.
                val rowScope = scope as e0.b2_2
                val composer = composer as h1.m_2
                val changed = changed as Int
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // Unlike every numbered case, the fallback's label comes from
                    // SecondaryValues.buttonLabel rather than ConstantTable.
                    x6_2.b(StringResolver.resolve(SecondaryValues.buttonLabel.value, composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else { composerImpl.W() }
            }
        }
    }
}
