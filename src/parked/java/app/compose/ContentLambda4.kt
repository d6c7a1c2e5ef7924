/*
 * Backs many two-argument callbacks with one class, where variant decides how content, p1 and p2
 * are cast and what runs. Variant 0 draws with colors picked by enabled, and variant 2 stores a
 * Selection into a state holder. Variants 7 and 8 emit their own layout nodes through the
 * composer. The remaining variants forward content, enabled and the composer to a row function.
 * Because the casts depend on variant, a mismatched pairing of constructor and variant fails with
 * a ClassCastException when invoke runs.
 */
package app.compose

import app.choices.Choice
import app.details.Detail
import app.modes.Mode
import app.options.Option
import app.generated.resources.Strings
import app.selection.Item
import app.selection.Section
import app.selection.Selection
import app.ui.CreditsTab
import app.ui.DetailRows
import app.ui.Entry
import app.ui.Filter
import app.ui.ListRows

class ContentLambda4(
    val content: Any,
    val enabled: Boolean,
    val variant: Int
) : (Any?, Any?) -> Unit {

    /**
     * Fixes variant 2, so invoke treats p1 as an Item and p2 as a Section and writes the result
     * into state.
     */
    constructor(state: h1.b1, enabled: Boolean) : this(state, enabled, 2)

    // the third argument is not read
    constructor(content: Any, enabled: Boolean, flags: Int, variant: Int) : this(content, enabled, variant)

    // the third argument is not read
    constructor(enabled: Boolean, content: Any, flags: Int, variant: Int) : this(content, enabled, variant)

    override fun invoke(p1: Any?, p2: Any?) {
        // Read only by variants 7 and 8 as the base for their node modifiers.
        val modifier = x1.n_2.b
        when (variant) {
            // A drawing callback: p1 is the g2.d_2 scope, p2 supplies the packed value a, and
            // enabled selects the color through colors.color.
            0 -> {
                val colors = content as IndicatorColors
                val scope = p1 as g2.d_2
                val center = p2 as d2.b_2
                val defaults = IndicatorDefaults
                val color = colors.color(enabled, true)
                val size = IndicatorDefaults.size
                val packed = center.a
                g2.d_2.G(scope, color, scope.f0(size) / 2.0f, packed, 120)
            }
            // Like variants 3 to 6 and the else branch, the Int cast of p2 only checks its type,
            // since the value is not used. The call passes h1.s_2.J(1) in its place.
            1 -> {
                val state = content as z0.p0_2
                val composer = p1 as h1.m_2
                p2 as Int
                o0.p_2.h(state, enabled, composer, h1.s_2.J(1))
            }
            // With enabled the Selection keeps the section's key and title, and without it only
            // the item is kept, with both set to null.
            2 -> {
                val show = content as h1.b1
                val item = p1 as Item
                val section = p2 as Section
                show.value = if (enabled) {
                    Selection(item, section.key, section.title)
                } else {
                    Selection(item, null, null)
                }
            }
            3 -> {
                val entry = content as Entry
                val composer2 = p1 as h1.m_2
                p2 as Int
                ListRows.entryRow(entry, enabled, composer2, h1.s_2.J(1))
            }
            4 -> {
                val filter = content as Filter
                val composer3 = p1 as h1.m_2
                p2 as Int
                ListRows.filterRow(filter, enabled, composer3, h1.s_2.J(1))
            }
            5 -> {
                val option = content as Option
                val composer4 = p1 as h1.m_2
                p2 as Int
                ListRows.optionRow(option, enabled, composer4, h1.s_2.J(1))
            }
            6 -> {
                val mode = content as Mode
                val composer5 = p1 as h1.m_2
                p2 as Int
                // modeRow takes enabled before mode, unlike the other row calls.
                ListRows.modeRow(enabled, mode, composer5, h1.s_2.J(1))
            }
            // The low two bits of p2 gate the content. For p2 = 2, z2 is false and impl.T(0,
            // false) is called, while for p2 = 3 it is impl.T(1, true). When T returns false,
            // impl.W() runs instead and nothing is emitted.
            7 -> {
                val choice = content as Choice
                val composer6 = p1 as h1.m_2
                val intValue = p2 as Int
                val z2 = (intValue and 3) != 2
                val impl = composer6 as h1.k0_2
                val applier: y2.c2_2 = impl.a
                if (impl.T(intValue and 1, z2)) {
                    val rowModifier = e0.b_2.B(e0.e2_2.c(modifier, 1.0f), 14, 12)
                    val alignment = x1.b_2.p
                    val rowPolicy = e0.y1_2.a(e0.i_2.a, alignment, composer6, 48)
                    val rowHash = impl.T.hashCode()
                    val rowLocals = impl.m()
                    val rowMaterialized = x1.a_2.c(composer6, rowModifier)
                    val factory = y2.g_2.b
                    // Each node is opened by impl.f0, then impl.l(factory) when impl.S is true or
                    // impl.p0 otherwise. Its policy, locals, hash and modifier are then set in
                    // that order through the y2.g_2 setters.
                    impl.f0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.p0()
                    }
                    val setPolicy = y2.g_2.f
                    h1.s_2.H(composer6, rowPolicy, setPolicy)
                    val setLocals = y2.g_2.e
                    h1.s_2.H(composer6, rowLocals, setLocals)
                    val setHash = y2.g_2.g
                    h1.s_2.H(composer6, rowHash, setHash)
                    val updateHash = y2.g_2.h
                    h1.s_2.D(composer6, updateHash)
                    val setModifier = y2.g_2.d
                    h1.s_2.H(composer6, rowMaterialized, setModifier)
                    val label = t7.a_2.r(ListRows.labelOf(choice), composer6, 0)
                    val themeLocal = ThemeLocals.localTheme
                    val style = (impl.k(themeLocal) as ThemeValues).typography.j
                    val labelColor = (impl.k(themeLocal) as ThemeValues).colors.q
                    if (!(1.0f > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    TextElements.text(
                        label, e0.j1_2(1.0f, true), labelColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, style, composer6, 0, 0, 131064
                    )
                    // The second node is opened inside the row in the same way, except that its
                    // hash is set through a0.h0_2.r rather than separate H and D calls.
                    val boxModifier = e0.e2_2.i(modifier, 24)
                    val boxPolicy = e0.q_2.d(x1.b_2.j, false)
                    val boxHash = impl.T.hashCode()
                    val boxLocals = impl.m()
                    val boxMaterialized = x1.a_2.c(composer6, boxModifier)
                    impl.f0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.p0()
                    }
                    h1.s_2.H(composer6, boxPolicy, setPolicy)
                    h1.s_2.H(composer6, boxLocals, setLocals)
                    a0.h0_2.r(boxHash, composer6, setHash, composer6, updateHash)
                    h1.s_2.H(composer6, boxMaterialized, setModifier)
                    // Only enabled emits the icon. Both branches call impl.c0 with their own key
                    // and then impl.q(false), so the call sequence stays balanced whichever branch
                    // runs.
                    if (enabled) {
                        impl.c0(-1752270990)
                        IconElements.icon(
                            sg.d_2.r(), null, null, (impl.k(themeLocal) as ThemeValues).colors.a, composer6, 48, 4
                        )
                        impl.q(false)
                    } else {
                        impl.c0(-1751945211)
                        impl.q(false)
                    }
                    // There is one q(true) for each node opened above, the box first and then the
                    // row.
                    impl.q(true)
                    impl.q(true)
                } else {
                    impl.W()
                }
            }
            // Uses the same bit gating as variant 7 but opens a single box.
            // CreditsTab.Contributors picks contributorsLabel, and every other tab picks
            // othersLabel.
            8 -> {
                val tab = content as CreditsTab
                val composer7 = p1 as h1.m_2
                val intValue2 = p2 as Int
                val z = (intValue2 and 3) != 2
                val impl = composer7 as h1.k0_2
                if (impl.T(intValue2 and 1, z)) {
                    val boxModifier = e0.b_2.B(modifier, 16, 12)
                    val boxPolicy = e0.q_2.d(x1.b_2.j, false)
                    val boxHash = impl.T.hashCode()
                    val boxLocals = impl.m()
                    val boxMaterialized = x1.a_2.c(composer7, boxModifier)
                    val factory = y2.g_2.b
                    impl.f0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.p0()
                    }
                    h1.s_2.H(composer7, boxPolicy, y2.g_2.f)
                    h1.s_2.H(composer7, boxLocals, y2.g_2.e)
                    h1.s_2.H(composer7, boxHash, y2.g_2.g)
                    h1.s_2.D(composer7, y2.g_2.h)
                    h1.s_2.H(composer7, boxMaterialized, y2.g_2.d)
                    val title: String
                    if (tab == CreditsTab.Contributors) {
                        impl.c0(1835453038)
                        title = t7.a_2.r(Strings.contributorsLabel.value as zg.c0_2, composer7, 0)
                        impl.q(false)
                    } else {
                        impl.c0(1835567056)
                        title = t7.a_2.r(Strings.othersLabel.value as zg.c0_2, composer7, 0)
                        impl.q(false)
                    }
                    val themeLocal = ThemeLocals.localTheme
                    val style = (impl.k(themeLocal) as ThemeValues).typography.j
                    val titleColor: Long
                    // enabled also picks n3.v_2.m or n3.v_2.l for the text call. The two c0 calls
                    // here share the single q(false) that follows the if.
                    if (enabled) {
                        impl.c0(1721787758)
                        titleColor = (impl.k(themeLocal) as ThemeValues).colors.a
                    } else {
                        impl.c0(1721789015)
                        titleColor = (impl.k(themeLocal) as ThemeValues).colors.s
                    }
                    impl.q(false)
                    TextElements.text(
                        title, null, titleColor, 0L, null, if (enabled) n3.v_2.m else n3.v_2.l, null, 0L, null, 0L,
                        0, false, 0, 0, null, style, composer7, 0, 0, 131002
                    )
                    impl.q(true)
                } else {
                    impl.W()
                }
            }
            else -> {
                // Handles every variant outside 0 to 8, including negative ones. Note that
                // detailRow takes enabled before detail.
                val detail = content as Detail
                val composer8 = p1 as h1.m_2
                p2 as Int
                DetailRows.detailRow(enabled, detail, composer8, h1.s_2.J(1))
            }
        }
    }
}
