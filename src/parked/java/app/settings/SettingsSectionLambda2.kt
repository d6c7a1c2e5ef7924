/*
 * Draws the sort-mode setting in two layers, chosen by which constructor made the instance. Kind 1
 * calls IconHelper.section and nests a new kind 0 instance holding the same mode, enabled flag and
 * state. Kind 0 draws a clickable item: its title is sortModeTitle, its subtitle is the label for
 * the current SortMode, and its click handler is a StateLambda over settingState.
 */
package app.settings

import app.lambdas.StateLambda
import app.strings.ConstantRegistry
import app.watchprogress.SortMode

class SettingsSectionLambda2 : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Set only by the constructor that ran, so it is always 0 or 1.
     */
    @JvmField val kind: Int
    @JvmField val mode: SortMode
    @JvmField val enabled: Boolean
    @JvmField val settingState: h1.b1<*>

    /**
     * Putting mode first selects kind 0, the clickable item.
     */
    constructor(mode: SortMode, enabled: Boolean, settingState: h1.b1<*>) {
        this.kind = 0
        this.mode = mode
        this.enabled = enabled
        this.settingState = settingState
    }

    /**
     * Putting enabled first selects kind 1, the section that nests a kind 0 instance.
     */
    constructor(enabled: Boolean, mode: SortMode, settingState: h1.b1<*>) {
        this.kind = 1
        this.enabled = enabled
        this.mode = mode
        this.settingState = settingState
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        when (kind) {
            0 -> {
                val composer = p1 as h1.m_2
                val p2Int = p2 as Int
                val shouldCompose = (p2Int and 0x11) != 16
                val forceFlag = p2Int and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    val ordinal = this.mode.ordinal
                    val modeLabel: zg.c0_2
                    // Ordinal 0 picks the first label and ordinal 1 the second; any other ordinal
                    // throws t0_2(0) before anything is drawn.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw com.google.common.util.concurrent.t0_2(0)
                        }
                        modeLabel = ConstantRegistry.sortModeSecondLabel.value
                    } else {
                        modeLabel = ConstantRegistry.sortModeFirstLabel.value
                    }
                    val subtitle = t7.a_2.r(modeLabel, composer, 0)
                    val title = t7.a_2.r(ConstantRegistry.sortModeTitle.value, composer, 0)
                    var remembered = composerImpl.Q()
                    // The handler is created only when the slot holds the sentinel h1.l.a. No
                    // input is compared, so a new settingState on its own does not produce a new
                    // StateLambda.
                    if (remembered === h1.l.a) {
                        remembered = StateLambda(this.settingState, 10)
                        composerImpl.m0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    IconHelper.clickItem(title, subtitle, null, null, this.enabled, onClick, composer, 196608, 12)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            else -> {
                val composer = p1 as h1.m_2
                val p2Int = p2 as Int
                val shouldCompose = (p2Int and 0x11) != 16
                val forceFlag = p2Int and 1
                val c1 = composer as h1.k0_2

                if (c1.T(forceFlag, shouldCompose)) {
                    val h = this.mode
                    val g = this.enabled
                    IconHelper.section(
                        g,
                        null,
                        r1.i_2.d(1459874681, SettingsSectionLambda2(h, g, this.settingState), composer),
                        composer,
                        384,
                    )
                } else {
                    c1.W()
                }
                return Unit
            }
        }
    }
}
