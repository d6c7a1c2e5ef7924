/*
 * Holds two unrelated bodies behind one three-argument function, chosen by caseIndex. Case 0
 * measures a single child: it bounds the child's width with a value read from provider and reports
 * a layout sized to the placed child. Any other caseIndex emits a section with a "Connected
 * services" header, two settings rows and spacers, or skips all of it through impl.W(). provider
 * serves both cases: case 0 casts its result, while the other case passes the function itself to
 * the first SettingsRow.
 */
package app.ui2

import app.rows.SettingsRow
import app.sections.SectionHeader

class ContentLambda(
    val caseIndex: Int,
    val provider: () -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val scope = p1 as w2.a1
                val measurable = p2 as w2.x0_2
                val constraints = p3 as v3.a_2
                val leadingPadding = (provider() as v3.f_2).f
                val maxWidth = constraints.a
                // When the provider value's f equals NaN according to v3.f_2.b, 0 is used instead
                // of scope.v0(leadingPadding). Either way the result is combined with
                // constraints.a by v3.b_2.f.
                val contentWidth = v3.b_2.f(
                    if (!v3.f_2.b(leadingPadding, Float.NaN)) scope.v0(leadingPadding) else 0,
                    maxWidth,
                )
                // The child gets a range of 0 to constraints.a and a range of 0 to contentWidth.
                val placeable = measurable.F(v3.a_2.a(0, constraints.a, 0, contentWidth, 0, 11))
                val width = placeable.f
                val height = placeable.g
                val placement = e0.k_2(placeable, 7)
                scope.C0(width, height, emptyMap(), placement)
            }
            else -> {
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                // Worked example: changed 16 gives 16 and 0x11 = 16, so anyChanged is false.
                // Changed 17 gives 17, so anyChanged is true.
                val anyChanged = (changed and 0x11) != 16
                val impl = composer as h1.k0_2
                if (impl.T(changed and 1, anyChanged)) {
                    val modifier = x1.n_2.b
                    e0.b_2.h(composer, e0.e2_2.e(modifier, 26))
                    val padded = e0.b_2.C(modifier, 20, 0.0F, 2)
                    val columnPolicy = e0.w_2.a(e0.i_2.c, x1.b_2.r, composer, 0)
                    val keyHash = impl.T.hashCode()
                    val locals = impl.m()
                    val materialized = x1.a_2.c(composer, padded)
                    val factory = y2.g_2.b
                    // Emits the layout node, then applies its policy, locals, key hash and modifier.
                    impl.f0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.p0()
                    }
                    h1.s_2.H(composer, columnPolicy, y2.g_2.f)
                    h1.s_2.H(composer, locals, y2.g_2.e)
                    h1.s_2.H(composer, keyHash, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, materialized, y2.g_2.d)
                    // The header, spacer and rows are emitted in this order, between the node
                    // setup above and impl.q(true).
                    SectionHeader(3510, 16, composer, "Connected services", "Integrations", null, null, null)
                    e0.b_2.h(composer, e0.e2_2.e(modifier, 14))
                    SettingsRow(
                        "Content discovery", "Sources \u00b7 Catalogs \u00b7 Search", null, p6.f_2.y(), false,
                        provider, false, false, null, composer, 54, 940,
                    )
                    // Unlike the first row, this one gets null where provider went, plus a third
                    // text, "Coming soon".
                    SettingsRow(
                        "External services", "Trakt \u00b7 TMDB \u00b7 PrivaVia", "Coming soon", p6.f_2.y(),
                        false, null, false, false, null, composer, 114822582, 544,
                    )
                    impl.q(true)
                } else {
                    impl.W()
                }
                Unit
            }
        }
}
