/*
 * Supplies composable bodies as three-argument functions, one per variant value, each taking a
 * receiver, a composer object and an Int of change flags. Variants 0 to 3 and the fallback test
 * the flags through composerImpl.T and call composerImpl.W when it returns false. Variant 4 runs
 * its body on every call, building a row that holds an indicator, a spacer and a status label.
 * Every branch returns Unit.
 */
package app.settings

import app.compose.x6_2
import lists.ListItems
import placeholder.PlaceholderDefaults
import placeholder.PlaceholderScope
import app.generated.resources.ButtonStrings
import app.generated.resources.StatusStrings
import ui.Dimens

/**
 * variant is fixed at construction and picks the branch; any value outside 0 to 4 reaches the last
 * branch, which needs a PlaceholderScope receiver or the cast throws.
 */
class SettingsComposeLambda(val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(receiver: Any?, composerObject: Any?, changedFlags: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerObject as h1.m_2
                val changed = changedFlags as Int
                // shouldRun is false only when bit 4 is set and bit 0 is clear: changed = 16 gives
                // false, while 0 or 17 gives true, and forceRun is then 0 or 1.
                val shouldRun = (changed and 0x11) != 16
                val forceRun = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceRun, shouldRun)) {
                    x6_2.b(
                        t7.a_2.r(ButtonStrings.buttonText(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 262142
                    )
                } else {
                    composerImpl.W()
                }
            }
            1 -> {
                val composer = composerObject as h1.m_2
                val changed = changedFlags as Int
                val shouldRun = (changed and 0x11) != 16
                val forceRun = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceRun, shouldRun)) {
                    ListItems.HeaderItem(null, composer, 0)
                } else {
                    composerImpl.W()
                }
            }
            2 -> {
                val composer = composerObject as h1.m_2
                val changed = changedFlags as Int
                val shouldRun = (changed and 0x11) != 16
                val forceRun = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceRun, shouldRun)) {
                    ListItems.FooterItem(null, composer, 0)
                } else {
                    composerImpl.W()
                }
            }
            3 -> {
                val composer = composerObject as h1.m_2
                val changed = changedFlags as Int
                val shouldRun = (changed and 0x11) != 16
                val forceRun = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceRun, shouldRun)) {
                    // The 80f value goes through Dimens.scaled with the composer before e0.e2_2.e
                    // applies it to x1.n_2.b.
                    val height = Dimens.scaled(80f, composer, 0)
                    e0.b_2.h(composer, e0.e2_2.e(x1.n_2.b, height))
                } else {
                    composerImpl.W()
                }
            }
            4 -> {
                val composer = composerObject as h1.m_2
                // This branch has no change-flag test, so the row is built on every invocation.
                val verticalAlignment = x1.b_2.p
                val rowMeasurePolicy = e0.y1_2.a(e0.i_2.a, verticalAlignment, composer, 48)
                val composerImpl = composer as h1.k0_2
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val modifierCompanion = x1.n_2.b
                val materializedModifier = x1.a_2.c(composer, modifierCompanion)
                val nodeFactory = y2.g_2.b
                // Emits the row node inline and applies its layout state
                composerImpl.f0()
                // composerImpl.S chooses between l with nodeFactory and p0; on both paths the
                // h1.s_2 calls below then pass the measure policy, local map, key hash and
                // modifier, each paired with its y2.g_2 key.
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                h1.s_2.H(composer, rowMeasurePolicy, y2.g_2.f)
                h1.s_2.H(composer, localMap, y2.g_2.e)
                h1.s_2.H(composer, compositeKeyHash, y2.g_2.g)
                h1.s_2.D(composer, y2.g_2.h)
                h1.s_2.H(composer, materializedModifier, y2.g_2.d)
                val indicatorModifier = e0.e2_2.i(modifierCompanion, 12f)
                val localTheme = e1.i1_2.a
                // The indicator and the label both read the same .a.a value from localTheme, so
                // they share it.
                e1.f3_2.a(indicatorModifier, (composerImpl.k(localTheme) as e1.d1_2).a.a, 1.5f, 0L, 0, 0.0f, composer, 390, 56)
                e0.b_2.h(composer, e0.e2_2.m(modifierCompanion, 6f))
                val label = t7.a_2.r(StatusStrings.progressText.value as zg.c0_2, composer, 0)
                val labelStyle = j3.o0_2.b(
                    (composerImpl.k(localTheme) as e1.d1_2).b.o, 0L, sf.l.j(12), null, null, null, 0L, null, 0L,
                    null, 16777213
                )
                x6_2.b(
                    label, null, (composerImpl.k(localTheme) as e1.d1_2).a.a, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 0, 0, 131066
                )
                // q(true) comes after every node call, matching the f0 call made before them.
                composerImpl.q(true)
            }
            else -> {
                val cardScope = receiver as PlaceholderScope
                val composer = composerObject as h1.m_2
                var changed = changedFlags as Int
                // When bits 1 and 2 are both clear, the receiver is folded in: 4 when
                // composerImpl.g(cardScope) returns true, otherwise 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as h1.k0_2).g(cardScope)) 4 else 2)
                }
                // The fallback compares 0x13 with 18, so receiver bits count too: changed = 0 with
                // g false becomes 2, and 2 and 0x13 = 2 gives true; changed = 18 is left as is and
                // gives false.
                val shouldRun = (changed and 0x13) != 18
                val forceRun = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceRun, shouldRun)) {
                    // The modifier chain starts at x1.n_2.b and, innermost call first, applies
                    // PlaceholderDefaults.verticalPadding, a 1.0f factor,
                    // PlaceholderDefaults.itemHeight and then cardScope.color.
                    e0.q_2.a(
                        x.n_2.f(
                            e0.e2_2.e(
                                e0.e2_2.c(e0.b_2.C(x1.n_2.b, 0.0f, PlaceholderDefaults.verticalPadding, 1), 1.0f),
                                PlaceholderDefaults.itemHeight
                            ),
                            cardScope.color, e2.g0_2.b
                        ),
                        composer, 0
                    )
                } else {
                    composerImpl.W()
                }
            }
        }
        // Function3 needs a return value, so every branch ends by returning Unit.
        return Unit
    }
}
