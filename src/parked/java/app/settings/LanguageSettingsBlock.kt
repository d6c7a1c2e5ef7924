/*
 * Draws the language settings block as a composable lambda of two kinds. Kind 1 wraps a kind 0
 * block in a SettingsGroup. Kind 0 draws a switch row and, only when tagline is true, a divider
 * and a second row showing promoText through formatCount. Callbacks are kept in the composer's
 * slots through Q() and m0(). They are rebuilt only when the slot holds the h1.l.a sentinel or,
 * for the second row, when composerImpl.g(showAutoUpdate) returns true.
 */
package app.settings

import app.bellebex.ProviderSettings
import app.bellebex.activeEntries
import app.strings.ConstantRegistry

class LanguageSettingsBlock private constructor(
    val kind: Int,
    val tagline: Boolean,
    val title: ProviderSettings,
    val showBillingCollection: Boolean,
    val promoText: Int,
    val showAutoUpdate: h1.b1<*>
) : (e0.z_2, h1.m_2, Int) -> Unit {

    /**
     * Builds kind 0. The kind 1 constructor takes the same values with showBillingCollection ahead
     * of title, and that order alone picks the kind.
     */
    constructor(
        tagline: Boolean,
        title: ProviderSettings,
        showBillingCollection: Boolean,
        promoText: Int,
        showAutoUpdate: h1.b1<*>
    ) : this(0, tagline, title, showBillingCollection, promoText, showAutoUpdate)

    constructor(
        tagline: Boolean,
        showBillingCollection: Boolean,
        title: ProviderSettings,
        promoText: Int,
        showAutoUpdate: h1.b1<*>
    ) : this(1, tagline, title, showBillingCollection, promoText, showAutoUpdate)

    override fun invoke(
        scope: e0.z_2,
        composer: h1.m_2,
        flags: Int
    ) {
        val composerImpl = composer as h1.k0_2
        // T gets bit 0 of flags and whether bits 0 and 4 together differ from 16. Flags 16 give
        // T(0, false) and flags 17 give T(1, true); when T returns false, only W() runs.
        if (!composerImpl.T(flags and 1, (flags and 0x11) != 16)) {
            composerImpl.W()
            return
        }
        if (kind != 0) {
            // The nested block receives the two flags in swapped positions.
            SettingsGroup(
                tagline,
                null,
                r1.i_2.d(
                    -603511807,
                    LanguageSettingsBlock(showBillingCollection, title, tagline, promoText, showAutoUpdate),
                    composer
                ),
                composer,
                384
            )
            return
        }

        val traktState = t7.a_2.r(ConstantRegistry.languageTitle.value, composer, 0)
        val traktDescription = t7.a_2.r(ConstantRegistry.languageSubtitle.value, composer, 0)
        // The switch row's fourth argument is true only when title is enabled and
        // activeEntries(title) is not empty.
        val isSelected = title.enabled && activeEntries(title).isNotEmpty()
        var traktCallback = composerImpl.Q()
        val empty = h1.l.a
        if (traktCallback === empty) {
            traktCallback = u8.s_2(28)
            composerImpl.m0(traktCallback)
        }
        SettingsSwitchRow(
            traktState,
            traktDescription,
            tagline,
            isSelected,
            showBillingCollection,
            traktCallback as (Boolean) -> Unit,
            composer,
            196608,
            0,
        )
        if (tagline) {
            // Both branches open with c0 under their own key and close with q(false), so the calls
            // stay paired whichever way tagline goes.
            composerImpl.c0(-486390955)
            SettingsDivider(showBillingCollection, composer, 0)
            val appLanguageTitle = t7.a_2.r(ConstantRegistry.languageExtra.value, composer, 0)
            val appLanguageLabel = formatCount(promoText, composer)
            val stateChanged = composerImpl.g(showAutoUpdate)
            var appLanguageCallback = composerImpl.Q()
            if (stateChanged || appLanguageCallback === empty) {
                appLanguageCallback = u8.j_2(showAutoUpdate, 11)
                composerImpl.m0(appLanguageCallback)
            }
            SettingsRow(
                appLanguageTitle,
                appLanguageLabel,
                null,
                null,
                showBillingCollection,
                appLanguageCallback as () -> Unit,
                composer,
                0,
                12,
            )
            composerImpl.q(false)
        } else {
            composerImpl.c0(-485979647)
            composerImpl.q(false)
        }
    }
}
