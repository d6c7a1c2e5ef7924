/*
 * Composable content block that draws a clickable row: a weighted text column on the left and a
 * trailing icon chosen by showHeader. The column shows a count title and a summary made from the
 * labels of the enabled rows, or fallbackText when that summary is blank. The click handler is a
 * ComponentImpl of onAction and showHeader, kept in the composer slot and rebuilt only when either
 * of them changes. After the row, scope and showHeader go to u.c0_2.b, whose content is a
 * ContentBuilder made from count, rows and preferFallback.
 */
package app.settings

import app.components.ComponentImpl
import app.home.HomeCatalogSettingsItem
import app.lambdas.LabelLambda
import app.strings.ConstantRegistry
import app.compose.x6_2

/**
 * Invoked with a scope, a composer and an Int change mask, in that order; the casts at the start
 * throw if the types differ.
 */
class FilteredListLambda(
    @JvmField val onAction: (Boolean) -> Unit,
    @JvmField val showHeader: Boolean,
    @JvmField val count: Int,
    @JvmField val rows: ArrayList<*>,
    @JvmField val fallbackText: String,
    @JvmField val preferFallback: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val scope = p0 as e0.z_2
        val composer = p1 as h1.m_2
        val p2Int = p2 as Int

        // When bits 1 and 2 of the mask are both 0, the caller gave no change state for scope, so
        // it is worked out here: 4 if composerImpl.g reports scope changed, 2 if not. Example: p2
        // = 0 with a changed scope gives i = 4.
        val i: Int = if ((p2Int and 6) == 0) {
            p2Int or (if ((composer as h1.k0_2).g(scope)) 4 else 2)
        } else {
            p2Int
        }

        // 0x13 is 16 + 2 + 1, so shouldCompose is false only when i has 2 and 16 set and bit 1
        // clear. For example, i = 18 gives false and i = 4 gives true.
        val shouldCompose = (i and 0x13) != 18
        val forceFlag = i and 1
        val composerImpl = composer as h1.k0_2
        val applier = composerImpl.a
        if (composerImpl.T(forceFlag, shouldCompose)) {
            val modifier3 = e0.b_2.B(e0.e2_2.c(x1.n_2.b, 1.0f), 16, 14)
            val onAction = this.onAction
            val c1 = composerImpl.g(onAction)
            val showHeader = this.showHeader
            val c2 = c1 or composerImpl.h(showHeader)
            var o1 = composerImpl.Q()
            val empty = h1.l.a
            // A new ComponentImpl is made and passed to m0 only when onAction or showHeader
            // changed, or when the slot holds the sentinel h1.l.a; otherwise the stored object is
            // reused.
            if (c2 || o1 === empty) {
                o1 = ComponentImpl(onAction, showHeader, 3)
                composerImpl.m0(o1)
            }

            val modifier4 = x.n_2.l(15, null, modifier3, o1 as () -> Unit, false)

            // Row holding the text column and the trailing icon.
            val row = e0.y1_2.a(e0.i_2.f, x1.b_2.o, composer, 6)
            val compositionId = java.lang.Long.hashCode(composerImpl.T)
            val compositionLocals = composerImpl.m()
            val modifier2 = x1.a_2.c(composer, modifier4)
            val nodeFactory = y2.g_2.b
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = y2.g_2.f
            h1.s_2.H(composer, row, setMeasurePolicy)
            val setCompositionLocals = y2.g_2.e
            h1.s_2.H(composer, compositionLocals, setCompositionLocals)
            val setCompositeKeyHash = y2.g_2.g
            h1.s_2.H(composer, compositionId, setCompositeKeyHash)
            val applyCompositeKeyHash = y2.g_2.h
            h1.s_2.D(composer, applyCompositeKeyHash)
            val setModifier = y2.g_2.d
            h1.s_2.H(composer, modifier2, setModifier)

            // With the constant 1.0f this condition is always false, so f0.a_2.a is not reached
            // here.
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            val fillWeight = e0.j1_2(1.0f, true)

            // Text column filling the remaining width.
            val column = e0.w_2.a(e0.i_2.g(4), x1.b_2.r, composer, 6)
            val compositionId2 = java.lang.Long.hashCode(composerImpl.T)
            val compositionLocals2 = composerImpl.m()
            val modifier5 = x1.a_2.c(composer, fillWeight)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            h1.s_2.H(composer, column, setMeasurePolicy)
            h1.s_2.H(composer, compositionLocals2, setCompositionLocals)
            // This one call takes the place of the separate key-hash H and D calls used for the
            // row above.
            a0.h0_2.r(compositionId2, composer, setCompositeKeyHash, composer, applyCompositeKeyHash)
            h1.s_2.H(composer, modifier5, setModifier)

            val countFormat = ConstantRegistry.itemCountFormat.value
            val arr = arrayOfNulls<Any>(2)
            val count = this.count
            // The format receives two arguments, count and the constant 2; for example, a count of
            // 5 gives [5, 2].
            arr[0] = count
            arr[1] = 2
            val s = t7.a_2.s(countFormat, arr, composer)

            val themeKey = e1.i1_2.a
            val titleStyle = (composerImpl.k(themeKey) as e1.d1_2).b.j
            x6_2.b(
                s,
                null,
                (composerImpl.k(themeKey) as e1.d1_2).a.q,
                0L,
                null,
                n3.v_2.l,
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

            // Only rows whose enabled flag is true go into the summary. Each element of rows must
            // be a HomeCatalogSettingsItem, or the cast throws ClassCastException.
            val value2 = ArrayList<Any?>()
            val rows = this.rows
            for (row2 in rows) {
                if ((row2 as HomeCatalogSettingsItem).enabled) {
                    value2.add(row2)
                }
            }

            // The label mapper takes no inputs, so it is created once, when the slot holds the
            // sentinel, and reused after that.
            var labelMapper = composerImpl.Q()
            if (labelMapper === empty) {
                labelMapper = LabelLambda(29)
                composerImpl.m0(labelMapper)
            }

            val joined = value2.joinToString(", ", transform = labelMapper as (Any?) -> CharSequence)
            // With no enabled rows, joined is empty and fallbackText is shown instead; labels "A"
            // and "B" give "A, B".
            val summary = if (joined.isBlank()) this.fallbackText else joined

            val summaryStyle = (composerImpl.k(themeKey) as e1.d1_2).b.l
            x6_2.b(
                summary,
                null,
                (composerImpl.k(themeKey) as e1.d1_2).a.s,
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
                summaryStyle,
                composer,
                0,
                0,
                131066,
            )
            // This q(true) follows the column's children and the one after the icon follows the
            // row's, matching the two f0 calls in reverse order.
            composerImpl.q(true)

            e1.z0_2.b(
                if (showHeader) h7.g_2.u() else h6.r_2.y(),
                null,
                null,
                (composerImpl.k(themeKey) as e1.d1_2).a.s,
                composer,
                48,
                4,
            )
            composerImpl.q(true)

            // Bits 1 to 3 of i carry scope's change state, and (i and 0xe) forwards them to the
            // callee, with 0x180000 added.
            u.c0_2.b(
                scope,
                showHeader,
                null,
                null,
                null,
                null,
                r1.i_2.d(-857110751, ContentBuilder(count, rows, this.preferFallback), composer),
                composer,
                (i and 0xe) or 0x180000,
                30,
            )
        } else {
            composerImpl.W()
        }
        return Unit
    }
}
