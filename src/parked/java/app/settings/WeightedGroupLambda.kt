/*
 * Builds a full-width card with cardShape through c6.a_2.H. Its height modifier gets a bound of
 * 900 when expanded and 680 otherwise. The card's body is an e1.l1_2 built from entries,
 * dragState, expanded, onClick and selectedState, kept in the composer slot between runs.
 */
package app.settings

class WeightedGroupLambda(
    @JvmField val expanded: Boolean,
    @JvmField val cardShape: g0.a0_2,
    @JvmField val entries: List<*>,
    @JvmField val dragState: hh.d0_2,
    @JvmField val onClick: () -> Unit,
    @JvmField val selectedState: h1.b1<*>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        val composer = p1 as h1.m_2
        val p2Int = p2 as Int

        // The body is skipped only when bit 16 is set and bit 1 is clear, e.g. p2 = 16.
        val shouldCompose = (p2Int and 0x11) != 16
        val forceFlag = p2Int and 1
        val composerImpl = composer as h1.k0_2

        if (composerImpl.T(forceFlag, shouldCompose)) {
            val modifier3 = e0.e2_2.c(x1.n_2.b, 1.0f)
            val expanded = this.expanded

            // The list is allowed to grow taller while expanded.
            val modifier4 = e0.e2_2.f(
                modifier3,
                0.0f,
                if (expanded) 900 else 680,
                1,
            )

            val entries = this.entries
            val c1 = composerImpl.i(entries)

            val dragState = this.dragState
            // expanded is part of the change check because it is passed into the body as well as
            // into the height modifier.
            val c3 = c1 or composerImpl.g(dragState) or composerImpl.h(expanded)

            val content = this.onClick
            val c4 = c3 or composerImpl.g(content)

            var o1 = composerImpl.Q()
            // The body is rebuilt when entries, dragState, expanded or onClick changed, or on
            // first use. selectedState is not compared, so the one already stored stays in the
            // body until another input changes.
            if (c4 || o1 === h1.l.a) {
                val listContent = e1.l1_2(entries, dragState, expanded, content, this.selectedState)
                composerImpl.m0(listContent)
                o1 = listContent
            }
            val listBody = o1 as (Any?) -> Unit

            c6.a_2.H(
                modifier4,
                this.cardShape,
                null,
                null,
                null,
                null,
                false,
                null,
                listBody,
                composer,
                0,
                508,
            )
        } else {
            composerImpl.W()
        }
        return Unit
    }
}
