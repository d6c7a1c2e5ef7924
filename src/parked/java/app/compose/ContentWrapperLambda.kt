/*
 * Puts two composable bodies behind one two-argument function, with the branch chosen by mode; the
 * arguments are the composer and the change flags. Mode 0 casts the stored values and forwards
 * them to ArrangementItem.render. Any other mode builds a node whose policy comes from the text
 * state, the value, the mapping and the density. It then decides whether o0.p_2.h shows the handle
 * and also calls o0.p_2.i when the state is Cursor and enabled is set.
 */
package app.compose

class ContentWrapperLambda(
    val state: Any?,
    val modifier: Any?,
    val enabled: Boolean,
    val onClick: Any?,
    val slot: Any?,
    val content: Any?,
    val density: Any?,
    val changedFlags: Int,
    val mode: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
        0 -> {
            val scope = state as ArrangementSparkline
            val itemModifier = modifier as x1.q_2
            val colors = onClick as ArrangementSparkline2
            val interactionSource = slot as c0.k_2
            val itemContent = content as Function3<Any?, Any?, Any?, Unit>
            val lambda = density as r1.d_2
            val composer = p1 as h1.m_2
            p2 as Int
            // Bit 0 is set before h1.s_2.J, so a changedFlags of 4 goes in as 5.
            val flags = h1.s_2.J(changedFlags or 1)
            ArrangementItem.render(scope, itemModifier, enabled, colors, interactionSource, itemContent, lambda, composer, flags)
            Unit
        }
        else -> {
            val handleState = state as z0.p0_2
            val textState = modifier as o0.o0_2
            val onValueChange = onClick as (Any?) -> Unit
            val value = slot as o3.x_2
            val mapping = content as o3.q_2
            val layoutDensity = density as v3.c_2
            val composer = p1 as h1.m_2
            val changed = p2 as Int
            var showHandle = true
            // This branch compares the low two bits with 2, so changed = 2 gives false and changed
            // = 3 gives true.
            val shouldCompose = changed and 3 != 2
            val skipFlag = changed and 1
            val impl = composer as h1.k0_2
            // The node setup follows the same order as the about section: impl.f0, then impl.l or
            // impl.p0, then the five y2.g_2-keyed calls, and finally impl.q(true).
            if (impl.T(skipFlag, shouldCompose)) {
                val measurePolicy = o0.y_2(textState, onValueChange, value, mapping, layoutDensity, changedFlags)
                val keyHash = java.lang.Long.hashCode(impl.T)
                val localMap = impl.m()
                val materialized = x1.a_2.c(composer, x1.n_2.b)
                val factory = y2.g_2.b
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
                impl.q(true)
                val handle = textState.a()
                val none = o0.e0_2.None
                val isEnabled = this.enabled
                // showHandle starts true and is cleared when the handle is None, when the
                // coordinates are null, when coordinates.l() is false, or when enabled is false.
                if (handle != none && textState.c() != null) {
                    val coordinates = textState.c()!!
                    if (!coordinates.l() || !isEnabled) {
                        showHandle = false
                    }
                } else {
                    showHandle = false
                }
                o0.p_2.h(handleState, showHandle, composer, 0)
                // textState.a() is read again after the node is built; a handle shown by the
                // previous call only gets the extra o0.p_2.i call in Cursor mode.
                if (textState.a() == o0.e0_2.Cursor && isEnabled) {
                    impl.c0(-714666198)
                    o0.p_2.i(handleState, composer, 0)
                    impl.q(false)
                } else {
                    impl.c0(-714589318)
                    impl.q(false)
                }
            } else {
                impl.W()
            }
            Unit
        }
    }
}
