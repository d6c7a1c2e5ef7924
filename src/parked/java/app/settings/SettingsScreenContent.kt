/*
 * Renders a form inside an outer container: caseIndex 0 calls z5_2.a with a copy of this instance
 * set to caseIndex 1 as content, and any other index lays out a title, a subtitle, a text field
 * bound to urlState, an error line while errorState holds text, and a row of two buttons. The copy
 * receives all seven fields, so both levels share the same urlState, errorState and enabledState.
 * Both buttons take !enabledState.value as their third argument; the first calls onRetry, the
 * second a MetaState built from the fields.
 */
package app.settings

import app.blocks.ComposeBlock
import app.meta.MetaState
import app.strings.PluginStrings
import com.quatetix.app.features.plugins.PluginSettingsCallback
import app.compose.x6_2
import app.compose.z5_2

/**
 * A card and its form body; [caseIndex] selects which one runs.
 */
class SettingsScreenContent(
    val urlState: h1.b1<String>,
    val errorState: h1.b1<String?>,
    val onRetry: () -> Unit,
    val onValueChange: (String) -> Unit,
    val tag: String,
    val scope: df.b0_2,
    val enabledState: h1.b1<Boolean>,
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as h1.m_2
                val i = p2 as Int
                // shouldRun is false only when the low two bits of i are 2: i = 2 gives false, i =
                // 0 or 3 gives true; flags keeps bit 0, and both branches repeat this.
                val shouldRun = (i and 3) != 2
                val flags = i and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags, shouldRun)) {
                    // The content argument is case 1 built from this instance's fields, so the
                    // form renders inside this call.
                    z5_2.a(
                        e0.e2_2.c(x1.n_2.b, 1.0f),
                        m0.g_2.a(20f),
                        (composerImpl.k(e1.i1_2.a) as e1.d1_2).a.p,
                        0L,
                        0f,
                        0f,
                        null,
                        r1.i_2.d(-612019465, SettingsScreenContent(urlState, errorState, onRetry, onValueChange, tag, scope, enabledState, 1), composerImpl),
                        composerImpl,
                        12582918,
                        120,
                    )
                } else {
                    // Reached when composerImpl.T returns false; nothing else is called here.
                    composerImpl.W()
                }
                return Unit
            }
            else -> {
                val composer = p1 as h1.m_2
                val i = p2 as Int
                val shouldRun = (i and 3) != 2
                val flags = i and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags, shouldRun)) {
                    val companion = x1.n_2.b
                    val Modifier = e0.b_2.A(companion, 20f)
                    val rowMeasurePolicy = e0.w_2.a(
                        e0.i_2.g(12f),
                        x1.b_2.r,
                        composer,
                        6,
                    )
                    // The y2.g_2 values named in this layout setup are reused by the inner button
                    // row, so both run the same f0, l-or-p0, H and D sequence.
                    val hashCode = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialize = x1.a_2.c(composer, Modifier)
                    val constructor = y2.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    val setMeasurePolicy = y2.g_2.f
                    h1.s_2.H(composer, rowMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = y2.g_2.e
                    h1.s_2.H(composer, localMap, setLocalMap)
                    val setHash = y2.g_2.g
                    h1.s_2.H(composer, hashCode, setHash)
                    val reconcile = y2.g_2.h
                    h1.s_2.D(composer, reconcile)
                    val setModifier = y2.g_2.d
                    h1.s_2.H(composer, materialize, setModifier)
                    // PluginStrings.title() supplies both this heading and the text field's third
                    // argument, while the subtitle comes from PluginStrings.subtitle.value.
                    val title = t7.a_2.r(PluginStrings.title(), composer, 0)
                    val theme = e1.i1_2.a
                    val titleStyle = (composerImpl.k(theme) as e1.d1_2).b.g
                    x6_2.b(
                        title,
                        null,
                        (composerImpl.k(theme) as e1.d1_2).a.q,
                        0L,
                        null,
                        n3.v_2.m,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        1572864,
                        0,
                        131002,
                    )
                    val subtitle = t7.a_2.r(PluginStrings.subtitle.value as zg.c0_2, composer, 0)
                    val subtitleStyle = (composerImpl.k(theme) as e1.d1_2).b.l
                    x6_2.b(
                        subtitle,
                        null,
                        (composerImpl.k(theme) as e1.d1_2).a.s,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        subtitleStyle,
                        composer,
                        0,
                        0,
                        131066,
                    )
                    val str = urlState.value
                    var result = composerImpl.Q()
                    val empty = h1.l.a
                    // The text callback has no dependency check: PluginSettingsCallback(urlState,
                    // errorState, 11) is created and passed to m0 only when Q() returns h1.l.a.
                    if (result === empty) {
                        result = PluginSettingsCallback(urlState, errorState, 11)
                        composerImpl.m0(result)
                    }
                    // The fifth argument is true exactly when errorState.value is non-null, the
                    // same condition that shows the error text below.
                    IconHelper.TextInput(
                        str,
                        result as (String) -> Unit,
                        t7.a_2.r(PluginStrings.title(), composer, 0),
                        e0.e2_2.c(companion, 1.0f),
                        errorState.value != null,
                        composer,
                        3120,
                        0,
                    )
                    // The error line appears only while errorState.value is non-null, with
                    // e0.b_2.E(companion, 4f, 0f, 0f, 0f, 14) as its modifier; each branch uses
                    // its own c0 key and ends with q(false).
                    if (errorState.value != null) {
                        composerImpl.c0(692739504)
                        val str3 = errorState.value!!
                        val errorStyle = (composerImpl.k(theme) as e1.d1_2).b.l
                        val errorColor = (composerImpl.k(theme) as e1.d1_2).a.w
                        x6_2.b(
                            str3,
                            e0.b_2.E(companion, 4f, 0f, 0f, 0f, 14),
                            errorColor,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            errorStyle,
                            composer,
                            48,
                            0,
                            131064,
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(693019713)
                        composerImpl.q(false)
                    }
                    // The inner row takes e0.e2_2.c(companion, 1.0f) as modifier with e0.i_2.b and
                    // x1.b_2.o, and reuses the constructor and setters captured for the outer
                    // layout.
                    val Modifier3 = e0.e2_2.c(companion, 1.0f)
                    val rowMeasurePolicy3 = e0.y1_2.a(
                        e0.i_2.b,
                        x1.b_2.o,
                        composer,
                        6,
                    )
                    val hashCode3 = composerImpl.T.hashCode()
                    val localMap3 = composerImpl.m()
                    val materialize3 = x1.a_2.c(composer, Modifier3)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, rowMeasurePolicy3, setMeasurePolicy)
                    h1.s_2.H(composer, localMap3, setLocalMap)
                    h1.s_2.H(composer, hashCode3, setHash)
                    h1.s_2.D(composer, reconcile)
                    h1.s_2.H(composer, materialize3, setModifier)
                    // bl is true while enabledState.value is false; enabledState true gives false
                    // to the onRetry button's third argument.
                    val bl = !enabledState.value
                    e1.q_2.n(
                        onRetry,
                        null,
                        bl,
                        null,
                        null,
                        null,
                        ClickHandler.DismissButtonContent,
                        composer,
                        805306368,
                        506,
                    )
                    // The checks are joined with or, not ||, so g runs for all three values and i
                    // for scope on every pass, even after an earlier check is true.
                    val invalidGroup = composerImpl.g(onValueChange) or composerImpl.g(tag) or composerImpl.g(onRetry)
                    val base = invalidGroup or composerImpl.i(scope)
                    var properties2 = composerImpl.Q()
                    // MetaState is rebuilt when any check is true or Q() yields h1.l.a; it also
                    // captures urlState, enabledState and errorState, which are not among the
                    // checks.
                    if (base || properties2 === empty) {
                        properties2 = MetaState(onValueChange, tag, onRetry, scope, urlState, enabledState, errorState)
                        composerImpl.m0(properties2)
                    }
                    // The second button's content is ComposeBlock(enabledState, 18) wrapped by
                    // r1.i_2.d under its own key.
                    e1.q_2.n(
                        properties2 as () -> Unit,
                        null,
                        !enabledState.value,
                        null,
                        null,
                        null,
                        r1.i_2.d(-1767797975,
                            ComposeBlock(enabledState, 18),
                            composer,
                        ),
                        composer,
                        805306368,
                        506,
                    )
                    // Two q(true) calls end the branch: the first follows the inner row's f0 call,
                    // the second the outer layout's, so their order must match that nesting.
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
        }
    }
}
