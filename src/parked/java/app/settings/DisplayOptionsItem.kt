/*
 * Draws a display-options block: an e0.b_2.h call, then a hand-built column holding a call with
 * "Display" and "Options", one switch, and a second switch shown only while showSubtitles is true.
 * Both switches take their state from constructor fields and report changes through onToggle and
 * onSelect; the block holds no state of its own. Each invoke either emits all of this or calls W,
 * depending on the changed bits.
 */
package app.settings

import app.ui.util.SwitchSettings
import app.strings.SettingsStrings

internal class DisplayOptionsItem(
    val autoPlay: Boolean,
    val onToggle: (Boolean) -> Unit,
    val showSubtitles: Boolean,
    val useSystemTheme: Boolean,
    val onSelect: (Boolean) -> Unit
) : (g0.b_2, h1.m_2, Int) -> Unit {

    override fun invoke(
        item: g0.b_2,
        composer: h1.m_2,
        changed: Int
    ) {
        val composerImpl = composer as h1.k0_2
        // The second argument is false only when the 0x11 bits of changed equal 16: changed = 0x10
        // gives 16 and may fall through to W, while 0x11 gives 17.
        if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
            val modifier = x1.n_2.b
            e0.b_2.h(composer, e0.e2_2.e(modifier, 28))

            // Column node built by hand: measure policy, locals, key hash and modifier
            val menuModifier = e0.b_2.C(modifier, 22, 0f, 2)
            val columnAlignment = e0.w_2.a(e0.i_2.c, x1.b_2.r, composer, 0)
            val contentHash = composerImpl.T.hashCode()
            val localContext = composerImpl.m()
            val localModifier = x1.a_2.c(composer, menuModifier)
            val factory = y2.g_2.b
            // f0 opens the node, and S chooses between l(factory) and p0. The H and D calls that
            // follow must come before any child is emitted.
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.p0()
            }
            h1.s_2.H(composer, columnAlignment, y2.g_2.f)
            h1.s_2.H(composer, localContext, y2.g_2.e)
            h1.s_2.H(composer, contentHash, y2.g_2.g)
            h1.s_2.D(composer, y2.g_2.h)
            h1.s_2.H(composer, localModifier, y2.g_2.d)

            zg.v_2.b(
                3510,
                16,
                composer,
                "Display",
                "Options",
                null,
                null,
                null
            )

            e0.b_2.h(composer, e0.e2_2.e(modifier, 10))

            val autoPlayTitle = t7.a_2.r(SettingsStrings.displayOptionTitle.value, composer, 0)
            val autoPlaySubtitle = t7.a_2.r(SettingsStrings.displayOptionSummary.value, composer, 0)
            // showSubtitles is passed as this switch's seventh argument and also decides below
            // whether the second switch appears, so both read the same value.
            SwitchSettings.SwitchSetting(
                autoPlayTitle,
                autoPlaySubtitle,
                null,
                autoPlay,
                onToggle,
                false,
                showSubtitles,
                null,
                composer,
                0,
                164
            )

            // The second switch is only shown while the flag passed to the first one is set
            if (showSubtitles) {
                // Each branch opens a group with its own key and closes it with q(false), so
                // starts and ends stay balanced whether or not the switch appears.
                composerImpl.c0(-1798449054)
                SwitchSettings.SwitchSetting(
                    t7.a_2.r(SettingsStrings.displayExtraTitle.value, composer, 0),
                    t7.a_2.r(SettingsStrings.displayExtraSummary.value, composer, 0),
                    a.a_2.p(),
                    useSystemTheme,
                    onSelect,
                    false,
                    false,
                    null,
                    composer,
                    1572864,
                    160
                )
                composerImpl.q(false)
            } else {
                composerImpl.c0(-1797984891)
                composerImpl.q(false)
            }
            // q(true) comes after both branches and ends the column begun with f0.
            composerImpl.q(true)
        } else {
            composerImpl.W()
        }
    }

}
