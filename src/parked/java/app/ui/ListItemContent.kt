/*
 * Renders one TraktListTab as a bordered, clickable row: invoke takes the scope, index, composer
 * and change flags, looks the tab up in items by index and its selection up by key. The row shows
 * the title weighted to fill the free width, plus an icon when selected; the click lambda calls
 * onItemClick with the tab, and enabled reaches the click modifier negated.
 */
package app.ui

import app.trakt.TraktListTab

class ListItemContent(
    @JvmField val items: List<TraktListTab>,
    @JvmField val selection: Map<String, Boolean>,
    @JvmField val enabled: Boolean,
    @JvmField val onItemClick: (TraktListTab) -> Unit
) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val columnScope = p1 as g0.b_2
        val index = (p2 as Number).toInt()
        val composer = p3 as h1.m_2
        val param = (p4 as Number).toInt()
        // Bits 4 and 2 record whether columnScope changed, and 32 and 16 whether index changed,
        // unless the caller already set them in param.
        var current = if ((param and 6) == 0) {
            (if ((composer as h1.k0_2).g(columnScope)) 4 else 2) or param
        } else {
            param
        }
        if ((param and 48) == 0) {
            current = current or if ((composer as h1.k0_2).e(index)) 32 else 16
        }
        // The body is skipped when current masked by 147 is 146, for example param 128 with an
        // unchanged scope (2), unchanged index (16) and bit 1 clear.
        val flag = (current and 147) != 146
        val mask = current and 1
        val start = composer as h1.k0_2
        if (start.T(mask, flag)) {
            val item = items[index]
            start.c0(-666542463)
            // Keys missing from selection count as unselected.
            val selected = selection[item.key] == true
            val modifier = e0.e2_2.c(x1.n_2.b, 1.0f)
            val color: Long
            // Selected rows derive the border color from one theme color with 0.14, unselected
            // rows from another with 0.4.
            if (selected) {
                start.c0(-666304725)
                color = e2.z_2.c((start.k(e1.i1_2.a) as e1.d1_2).a.a, 0.14f)
                start.q(false)
            } else {
                start.c0(-666158715)
                color = e2.z_2.c((start.k(e1.i1_2.a) as e1.d1_2).a.r, 0.4f)
                start.q(false)
            }
            val spacing = 12f
            val border = x.n_2.f(modifier, color, m0.g_2.a(spacing))
            val disabled = !enabled
            val onClick = this.onItemClick
            val changed = start.g(onClick) or start.g(item)
            // The click lambda is cached in the composer and rebuilt only when onClick or item
            // changed or the slot holds h1.l.a.
            var click = start.Q()
            if (changed || click == h1.l.a) {
                click = ListItemClick(onClick, item, 0)
                start.m0(click)
            }
            val composed = e0.b_2.B(
                x.n_2.l(14, null, border, click as () -> Unit, disabled),
                14f,
                spacing
            )
            val alignment = x1.b_2.p
            val rowMeasurePolicy = e0.y1_2.a(e0.i_2.a, alignment, composer, 48)
            val compositeKeyHash = java.lang.Long.hashCode(start.T)
            val localMap = start.m()
            val materialized = x1.a_2.c(composer, composed)
            val nodeFactory = y2.g_2.b
            start.f0()
            // When S is true a node is created from nodeFactory, otherwise p0 is called; the H
            // calls then store measure policy, locals, key hash and modifier on it.
            if (start.S) {
                start.l(nodeFactory)
            } else {
                start.p0()
            }
            h1.s_2.H(composer, rowMeasurePolicy, y2.g_2.f)
            h1.s_2.H(composer, localMap, y2.g_2.e)
            h1.s_2.H(composer, compositeKeyHash, y2.g_2.g)
            h1.s_2.D(composer, y2.g_2.h)
            h1.s_2.H(composer, materialized, y2.g_2.d)
            val title = item.title
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = e0.j1_2(1.0f, true)
            val themeKey = e1.i1_2.a
            val composer2 = composer as h1.k0_2
            val typography = (composer2.k(themeKey) as e1.d1_2).b.j
            e1.x6_2.b(
                title,
                weight,
                (composer2.k(themeKey) as e1.d1_2).a.q,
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
                typography,
                composer,
                0,
                0,
                131064
            )
            if (selected) {
                start.c0(617820270)
                // Only selected rows draw the sg.d_2.r() icon, tinted with the same theme color
                // used for the selected border.
                e1.z0_2.b(sg.d_2.r(), null, null, (composer2.k(themeKey) as e1.d1_2).a.a, composer, 48, 4)
                start.q(false)
            } else {
                start.c0(618171996)
                start.q(false)
            }
            // Closes the row node and then the group opened before the selection lookup.
            start.q(true)
            start.q(false)
        } else {
            start.W()
        }
        return Unit
    }
}
