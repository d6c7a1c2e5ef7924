/*
 * Packs four composable calls into one two-argument lambda: mode picks whether invoke calls
 * AppTheme, ToggleButton, SettingSwitch or TraktListSwitch, forwarding the two flags and two
 * captures. The first argument is the composer and the second is ignored; the changed constructor
 * argument is not stored, and each branch passes its own fixed constant through h1.s_2.J instead.
 */
package app.ui

import app.components.ToggleButton
import app.settings.SettingSwitch
import app.settings.TraktListSwitch
import app.trakt.TraktUserList

class ComposableBlock : (Any?, Any?) -> Any {
    @JvmField val mode: Int
    @JvmField val flag: Boolean
    @JvmField val captured1: Any?
    @JvmField val secondFlag: Boolean
    @JvmField val captured2: Any?

    constructor(flag: Boolean, list: TraktUserList, secondFlag: Boolean, onChange: (Boolean) -> Unit, changed: Int) {
        mode = 3
        this.flag = flag
        captured1 = list
        this.secondFlag = secondFlag
        captured2 = onChange
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (mode) {
            0 -> {
                val theme = captured1 as PieceColor
                val content = captured2 as r1.d_2
                val composer = p1 as h1.m_2
                // Mode 0 serves as AppTheme's restart lambda: flag is darkTheme and secondFlag is
                // true_black.
                val changed = h1.s_2.J(3073)
                AppTheme(flag, theme, secondFlag, content, composer, changed)
            }

            1 -> {
                val onClick = captured1 as () -> Unit
                val modifier = captured2 as x1.q_2
                val composer = p1 as h1.m_2
                val changed = h1.s_2.J(224305)
                ToggleButton(flag, onClick, modifier, secondFlag, composer, changed)
            }

            2 -> {
                val title = captured1 as String
                val onChange = captured2 as (Boolean) -> Unit
                val composer = p1 as h1.m_2
                val changed = h1.s_2.J(1)
                SettingSwitch(flag, title, secondFlag, onChange, composer, changed)
            }

            else -> {
                // Every mode other than 0 to 2 is treated as TraktListSwitch, so mode 3 lands
                // here.
                val list = captured1 as TraktUserList
                val onChange = captured2
                val composer = p1 as h1.m_2
                val changed = h1.s_2.J(1)
                TraktListSwitch(flag, list, secondFlag, onChange as (Boolean) -> Unit, composer, changed)
            }
        }
        return Unit
    }

    /**
     * General constructor for modes 0 and 2 or any other given mode; the captures must have the
     * types the chosen branch casts to.
     */
    constructor(flag: Boolean, captured1: Any?, secondFlag: Boolean, captured2: Function<*>, changed: Int, mode: Int) {
        this.mode = mode
        this.flag = flag
        this.captured1 = captured1
        this.secondFlag = secondFlag
        this.captured2 = captured2
    }

    /**
     * Builds the mode 1 call to ToggleButton.
     */
    constructor(flag: Boolean, onClick: () -> Unit, modifier: x1.q_2, secondFlag: Boolean, changed: Int) {
        mode = 1
        this.flag = flag
        captured1 = onClick
        captured2 = modifier
        this.secondFlag = secondFlag
    }
}
