/*
 * Chooses among three call shapes by kind. Kind 0 uses the same flag arithmetic as
 * ActiveSectionContent: it fills bits 2 or 4 from a check on the key's ordinal, then branches on
 * the masked flags. Kind 1 wraps content in a fixed sequence of composer calls and passes it a
 * fixed first argument. Every other kind ignores activeKey and changed.
 */
package app.meta

import app.token.ControlLayout

/**
 * Runs [content] in one of three shapes: [kind] 0 passes the active key through,
 * 1 lays the content out in a column, anything else calls it with the composer only.
 */
class SwitchableComposable(
    val content: r1.d_2,
    val kind: Int,
) : Function3<Any, Any, Any, Unit> {
    override fun invoke(
        activeKey: Any,
        composer: Any,
        changed: Any
    ) {
        when (kind) {
            0 -> {
                val key = activeKey as ControlLayout
                val composerImpl = composer as h1.k0_2
                // changed must be an Int here, or the cast throws.
                var dirty = changed as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composerImpl.e(key.ordinal)) 4 else 2
                }
                if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
                    // Only bits 2, 4 and 8 of dirty reach content, and the upper bits are dropped.
                    content.invoke(key, composer, dirty and 0xe)
                } else {
                    composerImpl.W()
                }
            }

            1 -> {
                val composerImpl = composer as h1.k0_2
                val dirty = changed as Int
                // This mask is 0x11 against 16, unlike kind 0's 0x13 against 18, so the key bits
                // play no part here.
                if (composerImpl.T(dirty and 1, (dirty and 0x11) != 16)) {
                    val measurePolicy = e0.w_2.a(e0.i_2.c, x1.b_2.r, composer, 0)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifier = x1.a_2.c(composer, x1.n_2.b)
                    val factory = y2.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, measurePolicy, y2.g_2.f)
                    h1.s_2.H(composer, localMap, y2.g_2.e)
                    h1.s_2.H(composer, compositeKeyHash, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, modifier, y2.g_2.d)
                    // content gets a fixed first argument and flags 6, whatever the caller passed.
                    content.invoke(e0.a0_2.a, composer, 6)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
            }

            else -> content.invoke(composer as h1.m_2, 0)
        }
    }
}
