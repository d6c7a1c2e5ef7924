/*
 * Builds the episode streams panel overlay for one invocation. A base layout node takes onDismiss
 * and a value derived from motionSpec. Inside it, an animated block shows the panel according to
 * the visible flag. Every constructor value except visible goes unchanged into PlayerPanelContent.
 * That content is wrapped under a fixed key and passed to the animation call with separate enter
 * and exit transitions. Slot values are reused when present and created only when the read returns
 * the empty marker.
 */
package app.player

class AnimatedPanelContent(
    private val onDismiss: Function0<Any?>,
    private val motionSpec: e1.k0_2,
    private val visible: Boolean,
    private val panelState: EpisodeStreamsPanelState,
    private val onSelect: Function1<Any?, Unit>,
    private val onClose: Function2<Any?, Any?, Unit>,
    private val onRetry: Function0<Any?>,
    private val onRefresh: Function0<Any?>,
    private val items: List<Any?>,
    private val title: String,
    private val subtitle: String,
    private val minWidth: Int?,
    private val minHeight: Int?,
    private val extras: LinkedHashMap<Any?, Any?>,
    private val keys: Set<Any?>,
    private val expanded: Boolean,
    private val onExpand: Function1<Any?, Unit>,
    private val onCollapse: Function1<Any?, Unit>
) : (u.d0_2, h1.m_2, Int) -> Unit {

    override fun invoke(receiver: u.d0_2, composer: h1.m_2, param: Int) {
        val fillModifier = e0.e2_2.c
        val composer2 = composer as h1.k0_2
        val remembered = composer2.Q()
        val empty = h1.l.a
        // The slot value is used when present; only a read equal to the empty marker creates a new
        // one here.
        val interactionSource = (if (remembered == empty) x.w_2.c(composer2) else remembered) as c0.k_2
        val clickableModifier = x.n_2.k(fillModifier, interactionSource, null, false, null, onDismiss, 28)
        val baseModifier = x.n_2.f(clickableModifier, e2.z_2.c(motionSpec.C, 0.52f), e2.g0_2.b)

        val measurePolicy = e0.q_2.d(x1.b_2.j, false)
        val keyHash = composer2.T.hashCode()
        val content = composer2.m()
        val modLayout = x1.a_2.c(composer, baseModifier)
        val nodeFactory = y2.g_2.b
        // Emits the container node, then applies its measure policy, locals, key hash and modifier.
        composer2.f0()
        if (composer2.S) {
            composer2.l(nodeFactory)
        } else {
            composer2.p0()
        }
        h1.s_2.H(composer, measurePolicy, y2.g_2.f)
        h1.s_2.H(composer, content, y2.g_2.e)
        h1.s_2.H(composer, keyHash, y2.g_2.g)
        h1.s_2.D(composer, y2.g_2.h)
        h1.s_2.H(composer, modLayout, y2.g_2.d)

        // Enter specs use 300 and exit specs 250 as their first argument. Each spec is built
        // twice, once for each part joined by a().
        val enterSpec = v.d_2.w(300, 6, null)
        var enterOffset = composer2.Q()
        // The offset function is created with qf.c0_2(17) and stored with m0 only on an empty
        // slot, so later invocations reuse the same instance.
        if (enterOffset == empty) {
            enterOffset = qf.c0_2(17)
            composer2.m0(enterOffset)
        }
        val enterTransition = u.u0_2.k(enterSpec, enterOffset as Function1<Any?, Any?>)
            .a(u.u0_2.d(v.d_2.w(300, 6, null), 2))

        val exitSpec = v.d_2.w(250, 6, null)
        var exitOffset = composer2.Q()
        if (exitOffset == empty) {
            // Same create-once pattern as the enter offset, with qf.c0_2(18).
            exitOffset = qf.c0_2(18)
            composer2.m0(exitOffset)
        }
        val exitTransition = u.u0_2.l(exitSpec, exitOffset as Function1<Any?, Any?>)
            .a(u.u0_2.e(v.d_2.w(250, 6, null), 2))

        // The key 330265005 stays fixed for this content. All panel values are forwarded except
        // visible, which is consumed by the animation call below.
        val panelContent = r1.i_2.d(
            330265005,
            PlayerPanelContent(
                motionSpec, panelState, onSelect, onClose, onRetry, onRefresh, onDismiss,
                items, title, subtitle, minWidth, minHeight, extras, keys, expanded,
                onExpand, onCollapse
            ),
            composer
        )

        // visible is the first argument here, so changing it switches between the enter and exit
        // transitions defined above.
        u.c0_2.e(
            visible, null,
            enterTransition, exitTransition, null,
            panelContent, composer, 200064, 18
        )
        composer2.q(true)
    }
}
