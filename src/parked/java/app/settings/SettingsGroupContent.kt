/*
 * Renders one settings group in one of two roles set by mode. Mode 0 calls
 * ClickHandler.SettingsGroup and hands it a new mode-1 instance built with the same index, flags
 * and state. Any other mode emits the rows: an option item, a divider, a switch bound to
 * setMapDV7ToHevc, a divider and a tunneling switch, all using enabled. Handlers are held in
 * composer slots and rebuilt only when a slot holds h1.l.a or a change check reports true.
 */
package app.settings

import app.player.PlayerSettings
import app.strings.ElementRegistry
import app.strings.LazyProvidersB
import app.strings.LazyRegistryB
import app.shared.SeasonPayload
import app.auth.StringResolver
import kotlin.reflect.KFunction1

/**
 * mode is set only by the public constructors, which differ just in whether index or enabled comes
 * first: index first gives 1, enabled first gives 0.
 */
class SettingsGroupContent private constructor(
    val mode: Int,
    val index: Int,
    val enabled: Boolean,
    val option: Boolean,
    val tunneling: Boolean,
    val state: h1.b1,
) : Function3<e0.z_2, h1.m_2, Int, Unit> {
    constructor(index: Int, enabled: Boolean, option: Boolean, tunneling: Boolean, state: h1.b1) : this(1, index, enabled, option, tunneling, state)

    constructor(enabled: Boolean, index: Int, option: Boolean, tunneling: Boolean, state: h1.b1) : this(0, index, enabled, option, tunneling, state)

    override fun invoke(scope: e0.z_2, composer: h1.m_2, changed: Int) {
        when (mode) {
            0 -> {
                val composerImpl = composer as h1.k0_2
                // skip when the arguments are unchanged
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    ClickHandler.SettingsGroup(
                        enabled,
                        null,
                        r1.i_2.d(1933296847, SettingsGroupContent(index, enabled, option, tunneling, state), composer),
                        composer,
                        384,
                    )
                } else {
                    composerImpl.W()
                }
            }
            else -> {
                val composerImpl = composer as h1.k0_2
                // For changed = 16 the second argument is false, and for changed = 17 it is true;
                // rows are emitted only when T returns true, otherwise W is called.
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    val label: String = StringResolver.resolve(LazyProvidersB.optionTitle.value, composer, 0)
                    // Indexes 0, 1 and 2 pick the first, second and third summary; any other
                    // index, such as 5, falls back to the second.
                    val s: String = StringResolver.resolve(when (index) { 0 -> LazyProvidersB.optionFirst.value; 1 -> LazyProvidersB.optionSecond.value; 2 -> LazyProvidersB.optionThird.value; else -> LazyProvidersB.optionSecond.value }, composer, 0)
                    val empty = h1.l.a
                    var value: Any? = composerImpl.Q()
                    // SeasonPayload(state, 29) is created once, stored with m0 and reused on later
                    // passes as the item's click handler.
                    if (value === empty) {
                        value = SeasonPayload(state, 29)
                        composerImpl.m0(value)
                    }
                    ClickHandler.SettingsItem(label, s, null, null, enabled, value as Function0<Unit>, composer, 196608, 12)
                    ClickHandler.SettingsDivider(enabled, composer, 0)
                    val s2: String = StringResolver.resolve(ElementRegistry.labelTop.value, composer, 0)
                    val s3: String = StringResolver.resolve(ElementRegistry.labelBottom.value, composer, 0)
                    val settings = PlayerSettings
                    // the setter references are cached until the settings instance changes
                    val mapChanged = composerImpl.i(settings)
                    var value2: Any? = composerImpl.Q()
                    if (mapChanged || value2 === empty) {
                        val reference = settings::setMapDV7ToHevc
                        composerImpl.m0(reference)
                        value2 = reference
                    }
                    // The switch shows option, while its callback is the PlayerSettings setter
                    // rather than a write to this object.
                    ClickHandler.SettingsSwitchItem(s2, s3, option, false, enabled, value2 as KFunction1<Boolean, Unit>, composer, 0, 8)
                    ClickHandler.SettingsDivider(enabled, composer, 0)
                    val s4: String = StringResolver.resolve(LazyRegistryB.tunnelingTitle.value, composer, 0)
                    val s5: String = StringResolver.resolve(LazyRegistryB.tunnelingSummary.value, composer, 0)
                    val tunnelingChanged = composerImpl.i(settings)
                    var value3: Any? = composerImpl.Q()
                    // Same pattern as the previous switch, with its own slot and
                    // setTunnelingEnabled as the callback.
                    if (tunnelingChanged || value3 === empty) {
                        val reference = settings::setTunnelingEnabled
                        composerImpl.m0(reference)
                        value3 = reference
                    }
                    ClickHandler.SettingsSwitchItem(s4, s5, tunneling, false, enabled, value3 as KFunction1<Boolean, Unit>, composer, 0, 8)
                } else {
                    composerImpl.W()
                }
            }
        }
    }
}
