/*
 * Puts five composable bodies behind one three-argument function, with the branch chosen by mode.
 * The branches are an arrangement item, a search bar bound to a text state, a sort-mode toggle
 * that can open an option dialog, an about section with a title, a body and two link actions, and
 * a modifier built from a remembered draw block. Branches 1 to 3 only cast the first argument,
 * read the composer and change flags from the other two, and skip their body through impl.W when
 * impl.T returns false. Remembered lambdas follow one pattern: read impl.Q, rebuild the lambda
 * when its inputs changed or the slot holds h1.l.a, then store it with impl.m0.
 */
package app.compose

import app.actions.StateActionLambda
import app.links.UriActionLambda
import app.strings.ConstantRegistry
import app.search.ConfigurableSearchFilterBar
import app.settings.AboutSection
import app.settings.ContentBuilder
import app.settings.SettingsSectionLambda2
import app.state.StateUpdateLambda
import app.watchprogress.SortMode

class ContentItemLambda : Function3<Any?, Any?, Any?, Any?> {
    val mode: Int
    val target: Any?
    val enabled: Boolean

    /**
     * Both constructors take the same three values in a different order and set the same fields.
     */
    constructor(target: Any?, enabled: Boolean, mode: Int) {
        this.mode = mode
        this.target = target
        this.enabled = enabled
    }

    constructor(enabled: Boolean, target: Any?, mode: Int) {
        this.mode = mode
        this.enabled = enabled
        this.target = target
    }

    /**
     * Modes 0 to 3 select a named branch; any other value, negatives included, reaches the
     * modifier branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (mode) {
        0 -> {
            val colors = this.target as ArrangementSparkline2
            val scope = p1 as ArrangementSparkline
            val composer = p2 as h1.m_2
            val changed = p3 as Int
            // Only bits 1 to 3 of the caller's flags (changed and 0xe) are forwarded, combined
            // with a fixed 0x6000000.
            ArrangementPlacer.instance.itemContent(
                scope, null, enabled, colors, null, null, 0.0f, 0.0f, composer,
                changed and 0xe or 0x6000000
            )
            Unit
        }
        1 -> {
            val textState = this.target as h1.b1
            p1 as g0.b_2
            val composer = p2 as h1.m_2
            val changed = p3 as Int
            val impl = composer as h1.k0_2
            // impl.T gets bit 0 of changed and whether bits 0 and 4 differ from the pattern 16:
            // changed = 16 gives (0, false) and changed = 17 gives (1, true).
            if (impl.T(changed and 1, changed and 0x11 != 16)) {
                val value = textState.getValue() as String
                val stateChanged = impl.g(textState)
                var onValueChange = impl.Q()
                // Rebuilding whenever impl.g reports a different textState keeps the update lambda
                // tied to the current state object.
                if (stateChanged || onValueChange == h1.l.a) {
                    onValueChange = StateUpdateLambda(textState, 10)
                    impl.m0(onValueChange)
                }
                ConfigurableSearchFilterBar(value, onValueChange as (Any?) -> Unit, enabled, null, composer, 0)
                e0.b_2.h(composer, e0.e2_2.e(x1.n_2.b, 24f))
            } else {
                impl.W()
            }
            Unit
        }
        2 -> {
            val sortMode = this.target as SortMode
            p1 as g0.b_2
            val composer = p2 as h1.m_2
            val changed = p3 as Int
            val impl = composer as h1.k0_2
            if (impl.T(changed and 1, changed and 0x11 != 16)) {
                // The show flag is created once, from false, and is not rekeyed on sortMode or
                // enabled.
                var show = impl.Q()
                val empty = h1.l.a
                if (show == empty) {
                    show = h1.s_2.z(false)
                    impl.m0(show)
                }
                val showState = show as h1.b1
                val label = t7.a_2.r(ConstantRegistry.labelResource.value as zg.c0_2, composer, 0)
                val checked = enabled
                ContentBuilder.toggleRow(
                    label,
                    checked,
                    null,
                    r1.i_2.d(-1131626982, SettingsSectionLambda2(checked, sortMode, showState), composer),
                    composer,
                    3072,
                    4
                )
                // Each path calls impl.c0 with its own constant and then impl.q(false), so both
                // paths make the same pair of calls.
                if (showState.getValue() as Boolean) {
                    impl.c0(1181830660)
                    var onSelect = impl.Q()
                    // onSelect and onDismiss depend only on showState, which is itself remembered,
                    // so they are built only when their slot is empty.
                    if (onSelect == empty) {
                        onSelect = StateUpdateLambda(showState, 16)
                        impl.m0(onSelect)
                    }
                    val onSelectAction = onSelect as (Any?) -> Unit
                    var onDismiss = impl.Q()
                    if (onDismiss == empty) {
                        onDismiss = StateActionLambda(showState, 9)
                        impl.m0(onDismiss)
                    }
                    ContentBuilder.optionDialog(sortMode, onSelectAction, onDismiss as () -> Unit, composer, 432)
                    impl.q(false)
                } else {
                    impl.c0(1182168932)
                    impl.q(false)
                }
            } else {
                impl.W()
            }
            Unit
        }
        3 -> {
            val uriHandler = this.target as z2.q0_2
            p1 as g0.b_2
            val composer = p2 as h1.m_2
            val changed = p3 as Int
            val impl = composer as h1.k0_2
            if (impl.T(changed and 1, changed and 0x11 != 16)) {
                val base = x1.n_2.b
                val fillWidth = e0.e2_2.c(base, 1.0f)
                val spacing = 20f
                val padded = e0.b_2.B(fillWidth, spacing, 24f)
                val alignment = x1.b_2.s
                val measurePolicy = e0.w_2.a(e0.i_2.c, alignment, composer, 48)
                val keyHash = java.lang.Long.hashCode(impl.T)
                val localMap = impl.m()
                val materialized = x1.a_2.c(composer, padded)
                val factory = y2.g_2.b
                // impl.l(factory) runs when impl.S is true and impl.p0 runs otherwise; the five
                // h1.s_2 calls keyed by y2.g_2 follow that choice, and the block ends with
                // impl.q(true).
                impl.f0()
                if (impl.S) {
                    impl.l(factory)
                } else {
                    impl.p0()
                }
                h1.s_2.H(composer, measurePolicy, y2.g_2.f)
                h1.s_2.H(composer, localMap, y2.g_2.e)
                h1.s_2.H(composer, keyHash, y2.g_2.g)
                h1.s_2.D(composer, y2.g_2.h)
                h1.s_2.H(composer, materialized, y2.g_2.d)
                AboutSection.logo(e0.e2_2.i(base, 64f), composer, 6)
                e0.b_2.h(composer, e0.e2_2.e(base, spacing))
                // The flag picks between the two versions of the title, body, share label and
                // closing line.
                val arabic = enabled
                val title = if (arabic) "\u0644\u064a\u0634 \u0628\u0646\u064a\u062a Aurora" else "Why I built Aurora"
                val accent = AboutSection.accentColor
                val titleWeight = n3.v_2.m
                val titleSize = sf.l.j(26)
                val titleLineHeight = sf.l.j(30)
                val centerAlign = u3.k_2(3)
                val fontFamily = n3.j_2.h
                Texts.text(
                    title, null, accent, titleSize, null, titleWeight, fontFamily, 0L, centerAlign,
                    titleLineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48, 258858
                )
                e0.b_2.h(composer, e0.e2_2.e(base, spacing))
                val body = if (arabic) AboutSection.bodyArabic else AboutSection.bodyEnglish
                // The body uses the accent passed through e2.z_2.c with 0.82f, and the closing
                // line uses 0.55f.
                val bodyColor = e2.z_2.c(accent, 0.82f)
                val bodySize = sf.l.j(15)
                val bodyLineHeight = sf.l.j(23)
                Texts.text(
                    body, null, bodyColor, bodySize, null, null, null, 0L, u3.k_2(5), bodyLineHeight,
                    0, false, 0, 0, null, null, composer, 24960, 48, 259050
                )
                val sectionGap = 28f
                e0.b_2.h(composer, e0.e2_2.e(base, sectionGap))
                val handlerChanged = impl.i(uriHandler)
                var onOpen = impl.Q()
                val empty = h1.l.a
                if (handlerChanged || onOpen == empty) {
                    onOpen = UriActionLambda(uriHandler, 1)
                    impl.m0(onOpen)
                }
                AboutSection.primaryAction(arabic, onOpen as () -> Unit, composer, 0)
                e0.b_2.h(composer, e0.e2_2.e(base, 14f))
                val shareLabel = if (arabic) "\u0634\u0627\u0631\u0643 Aurora \u0639\u0644\u0649 X" else "Share Aurora on X"
                // onOpen is rebuilt only when uriHandler changes, while onShare also captures
                // arabic, so its check combines both inputs.
                val shareChanged = impl.i(uriHandler) or impl.h(arabic)
                var onShare = impl.Q()
                if (shareChanged || onShare == empty) {
                    onShare = o0.x_2(uriHandler, arabic)
                    impl.m0(onShare)
                }
                AboutSection.labeledAction(shareLabel, onShare as () -> Unit, composer, 0)
                e0.b_2.h(composer, e0.e2_2.e(base, sectionGap))
                Texts.text(
                    if (arabic) "\u0634\u0643\u0631\u0627\u064b \u0625\u0646\u0643 \u0645\u0639\u0646\u0627 \u0645\u0646 \u0627\u0644\u0628\u062f\u0627\u064a\u0629. \ud83c\udf0c"
                    else "Thanks for being early. \ud83c\udf0c",
                    null, e2.z_2.c(accent, 0.55f), sf.l.j(13), null, n3.v_2.l, fontFamily, 0L, u3.k_2(3), 0L,
                    0, false, 0, 0, null, null, composer, 1597824, 0, 260906
                )
                impl.q(true)
            } else {
                impl.W()
            }
            Unit
        }
        else -> {
            // Unlike the other branches, this one has no impl.T skip and returns the composed
            // modifier instead of Unit.
            val onClick = this.target as () -> Unit
            val modifier = p1 as x1.q_2
            val composer = p2 as h1.m_2
            p3 as Int
            val impl = composer as h1.k0_2
            impl.c0(-196777734)
            val color = (impl.k(z0.w0_2.a) as z0.v0_2).a
            // Kotlin's Boolean or does not short-circuit, so impl.f, impl.g and impl.h run on
            // every pass; a change in color, onClick or enabled rebuilds the draw block.
            val inputsChanged = impl.f(color) or impl.g(onClick)
            val isEnabled = this.enabled
            val anyChanged = inputsChanged or impl.h(isEnabled)
            var drawBlock = impl.Q()
            if (anyChanged || drawBlock == h1.l.a) {
                drawBlock = z0.c_2(color, onClick, isEnabled)
                impl.m0(drawBlock)
            }
            val composed = b2.i_2.f(modifier, drawBlock as (Any?) -> Unit)
            impl.q(false)
            composed
        }
    }
}
