/*
 * Draws a settings card whose text fields change with the item's mode. Variant 0 builds a fresh
 * variant-1 instance from its own flag and handler and passes it to AuroraSurfaceCard as the
 * card's content. Variant 1 emits one layout block with up to three children: a mode-dependent
 * primary field when showModeFields is true, a secondary field on every path, and a status line
 * when statusText is non-null. Every visible string is resolved through t7.a_2.r from an
 * AltConstantTable or RegistryPartOne entry chosen by the mode's ordinal.
 */
package app.collection

import app.strings.AltConstantTable
import app.strings.RegistryPartOne
import app.ui.AuroraSurfaceCard
import app.compose.x6_2

// Variant 0 renders a list item that wraps the card; any other variant renders the card's content.
class CollectionCardContent(
    private val showModeFields: Boolean,
    private val state: ItemClickHandler,
    private val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is ignored; p2 must be an h1.m_2 and p3 an Int, or the casts throw ClassCastException.
     * Both branches return Unit on every path.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                // Worked example: changed = 16 gives 16 and 0x11 = 16, so changedFlag is false and
                // stableFlag is 0; changed = 17 gives 17, so changedFlag is true and stableFlag is
                // 1; changed = 0 also makes changedFlag true.
                val changedFlag = (changed and 0x11) != 16
                val stableFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                // The card is emitted only when T returns true; otherwise W is called and nothing
                // else runs in this branch.
                if (composerImpl.T(stableFlag, changedFlag)) {
                    // The content lambda wraps a new variant-1 instance made from this instance's
                    // fields, so the inner content reads the same showModeFields flag and the same
                    // handler.
                    AuroraSurfaceCard(
                        null,
                        r1.i_2.d(632132861, CollectionCardContent(showModeFields, state, 1), composer),
                        composer,
                        384,
                        3
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            else -> {
                // Decodes p2 and p3 exactly as variant 0 does, so the worked numbers there apply
                // here too.
                val composer = p2 as h1.m_2
                val changed = p3 as Int
                val changedFlag = (changed and 0x11) != 16
                val stableFlag = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(stableFlag, changedFlag)) {
                    // Column layout node with 12 spacing between the fields
                    val measurePolicy = e0.w_2.a(e0.i_2.g(12), x1.b_2.r, composer, 6)
                    // The hash of T, the map from m() and the modifier from x1.a_2.c are collected
                    // before f0, because the H calls below write them after the node is started.
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifier = x1.a_2.c(composer, x1.n_2.b)
                    val factory = y2.g_2.b
                    composerImpl.f0()
                    // S chooses between passing the factory to l and calling p0; either way, the H
                    // and D calls run next.
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.p0()
                    }
                    // Each H call passes one collected value with its matching y2.g_2 entry: the
                    // policy goes with f, the local map with e, the hash with g and the modifier
                    // with d, while D takes only h.
                    h1.s_2.H(composer, measurePolicy, y2.g_2.f)
                    h1.s_2.H(composer, localMap, y2.g_2.e)
                    h1.s_2.H(composer, compositeKeyHash, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, modifier, y2.g_2.d)
                    // Q() results are compared by identity against h1.l.a to decide whether a
                    // callback must be built.
                    val empty = h1.l.a
                    // When this is false, the whole mode-dependent field is skipped, but a c0 and
                    // q(false) pair still runs, so both paths make the same sequence of calls.
                    if (showModeFields) {
                        composerImpl.c0(-713484897)
                        val mode = state.mode
                        val title: String
                        // Ordinals 1 to 4 each get their own title and 5 and 6 share one; ordinal
                        // 0, or any ordinal from 7 up, falls back to primaryDefaultText. Each
                        // branch calls c0 with its own distinct key and then q(false), so the
                        // calls stay paired on every path.
                        when (mode.ordinal) {
                            1 -> {
                                composerImpl.c0(1335236215)
                                title = t7.a_2.r(AltConstantTable.primaryTitleMode1.value as zg.c0_2, composer, 0)
                                composerImpl.q(false)
                            }
                            2 -> {
                                composerImpl.c0(1335245850)
                                title = t7.a_2.r(RegistryPartOne.primaryTitleMode2.value as zg.c0_2, composer, 0)
                                composerImpl.q(false)
                            }
                            3 -> {
                                composerImpl.c0(1335239350)
                                title = t7.a_2.r(AltConstantTable.primaryTitleMode3.value as zg.c0_2, composer, 0)
                                composerImpl.q(false)
                            }
                            4 -> {
                                composerImpl.c0(1335242553)
                                title = t7.a_2.r(RegistryPartOne.primaryTitleMode4.value as zg.c0_2, composer, 0)
                                composerImpl.q(false)
                            }
                            5, 6 -> {
                                composerImpl.c0(1335250133)
                                title = t7.a_2.r(AltConstantTable.primaryTitleModes5And6.value as zg.c0_2, composer, 0)
                                composerImpl.q(false)
                            }
                            else -> {
                                composerImpl.c0(1335252597)
                                title = t7.a_2.r(AltConstantTable.primaryDefaultText.value as zg.c0_2, composer, 0)
                                composerImpl.q(false)
                            }
                        }
                        val value = state.primaryValue
                        // A new g0.v_2(3) callback is built and stored with m0 only when Q()
                        // returns the h1.l.a value; any other result from Q() is reused as the
                        // callback.
                        var onValueChange = composerImpl.Q()
                        if (onValueChange === empty) {
                            onValueChange = g0.v_2(3)
                            composerImpl.m0(onValueChange)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onChange = onValueChange as (String) -> Unit
                        val label: String
                        // Labels use the same ordinal grouping as the title, again falling back to
                        // primaryDefaultText for ordinal 0 and for ordinals above 6.
                        when (mode.ordinal) {
                            1 -> {
                                composerImpl.c0(-1016854243)
                                label = t7.a_2.r(AltConstantTable.primaryLabelMode1.value as zg.c0_2, composer, 0)
                                composerImpl.q(false)
                            }
                            2 -> {
                                composerImpl.c0(-1016843872)
                                label = t7.a_2.r(RegistryPartOne.primaryLabelMode2.value as zg.c0_2, composer, 0)
                                composerImpl.q(false)
                            }
                            3 -> {
                                composerImpl.c0(-1016850944)
                                label = t7.a_2.r(AltConstantTable.primaryLabelMode3.value as zg.c0_2, composer, 0)
                                composerImpl.q(false)
                            }
                            4 -> {
                                composerImpl.c0(-1016847453)
                                label = t7.a_2.r(RegistryPartOne.primaryLabelMode4.value as zg.c0_2, composer, 0)
                                composerImpl.q(false)
                            }
                            5, 6 -> {
                                composerImpl.c0(-1016839425)
                                label = t7.a_2.r(AltConstantTable.primaryLabelModes5And6.value as zg.c0_2, composer, 0)
                                composerImpl.q(false)
                            }
                            else -> {
                                composerImpl.c0(-1016836682)
                                label = t7.a_2.r(AltConstantTable.primaryDefaultText.value as zg.c0_2, composer, 0)
                                composerImpl.q(false)
                            }
                        }
                        val hint: String
                        // Unlike the title and label, the fallback hint makes no lookup: ordinal
                        // 0, or 7 and above, yields an empty string, and q(false) runs before that
                        // assignment.
                        when (mode.ordinal) {
                            1 -> {
                                composerImpl.c0(-645623341)
                                hint = t7.a_2.r(AltConstantTable.primaryHintMode1.value as zg.c0_2, composer, 0)
                                composerImpl.q(false)
                            }
                            2 -> {
                                composerImpl.c0(-645633099)
                                hint = t7.a_2.r(AltConstantTable.primaryHintMode2.value as zg.c0_2, composer, 0)
                                composerImpl.q(false)
                            }
                            3 -> {
                                composerImpl.c0(-645626474)
                                hint = t7.a_2.r(AltConstantTable.primaryHintMode3.value as zg.c0_2, composer, 0)
                                composerImpl.q(false)
                            }
                            4 -> {
                                composerImpl.c0(-645629799)
                                hint = t7.a_2.r(RegistryPartOne.primaryHintMode4.value as zg.c0_2, composer, 0)
                                composerImpl.q(false)
                            }
                            5, 6 -> {
                                composerImpl.c0(-645619147)
                                hint = t7.a_2.r(AltConstantTable.primaryHintModes5And6.value as zg.c0_2, composer, 0)
                                composerImpl.q(false)
                            }
                            else -> {
                                composerImpl.c0(1460721353)
                                composerImpl.q(false)
                                hint = ""
                            }
                        }
                        // ConfirmDialog receives the resolved title, label and hint together with
                        // the current primaryValue and the callback obtained above.
                        ConfirmDialog(384, composer, title, value, label, hint, onChange)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-712996709)
                        composerImpl.q(false)
                    }
                    // The secondary field is drawn whatever showModeFields is, and its title does
                    // not depend on the mode.
                    val secondaryTitle = t7.a_2.r(RegistryPartOne.secondaryTitle.value as zg.c0_2, composer, 0)
                    val secondaryValue = state.secondaryValue
                    // This follows the same lookup-or-build pattern as the primary callback, but
                    // builds g0.v_2 with argument 4 instead of 3.
                    var onSecondaryChange = composerImpl.Q()
                    if (onSecondaryChange === empty) {
                        onSecondaryChange = g0.v_2(4)
                        composerImpl.m0(onSecondaryChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSecondaryValueChange = onSecondaryChange as (String) -> Unit
                    val secondaryLabel: String
                    // The grouping here differs from the primary field: ordinals 5, 6 and 7 each
                    // get their own label, and every other ordinal, including 1 to 4, uses
                    // secondaryLabelDefault. Example: ordinal 7 shows the primary default title
                    // but secondaryLabelMode7.
                    when (state.mode.ordinal) {
                        5 -> {
                            composerImpl.c0(937189555)
                            secondaryLabel = t7.a_2.r(AltConstantTable.secondaryLabelMode5.value as zg.c0_2, composer, 0)
                            composerImpl.q(false)
                        }
                        6 -> {
                            composerImpl.c0(937193141)
                            secondaryLabel = t7.a_2.r(RegistryPartOne.secondaryLabelMode6.value as zg.c0_2, composer, 0)
                            composerImpl.q(false)
                        }
                        7 -> {
                            composerImpl.c0(937185973)
                            secondaryLabel = t7.a_2.r(RegistryPartOne.secondaryLabelMode7.value as zg.c0_2, composer, 0)
                            composerImpl.q(false)
                        }
                        else -> {
                            composerImpl.c0(937196140)
                            secondaryLabel = t7.a_2.r(AltConstantTable.secondaryLabelDefault.value as zg.c0_2, composer, 0)
                            composerImpl.q(false)
                        }
                    }
                    // The secondary hint is a single fixed entry and is not chosen by mode.
                    ConfirmDialog(
                        384,
                        composer,
                        secondaryTitle,
                        secondaryValue,
                        secondaryLabel,
                        t7.a_2.r(AltConstantTable.secondaryHint.value as zg.c0_2, composer, 0),
                        onSecondaryValueChange
                    )
                    // The value is read once into a local, so the null check and the text call use
                    // the same value.
                    val statusText = state.statusText
                    if (statusText != null) {
                        composerImpl.c0(-712388892)
                        val themeLocal = e1.i1_2.a
                        // Both the text style here and the color passed below come from e1.i1_2.a,
                        // read through k and cast to e1.d1_2 each time.
                        val textStyle = (composerImpl.k(themeLocal) as e1.d1_2).b.k
                        x6_2.b(
                            statusText, null, (composerImpl.k(themeLocal) as e1.d1_2).a.w, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066
                        )
                        composerImpl.q(false)
                    } else {
                        // When there is no status text, nothing is emitted, but the c0 and
                        // q(false) pair still runs, as in the other skipped branches.
                        composerImpl.c0(-712125733)
                        composerImpl.q(false)
                    }
                    // This runs once after all the children, matching the single f0 call that
                    // opened the block.
                    composerImpl.q(true)
                } else {
                    // This is the same skip path as variant 0 when T returns false.
                    composerImpl.W()
                }
                return Unit
            }
        }
    }
}
