/*
 * Draws the Trakt settings card as a chain of composable layers selected by kind. Kind 0 draws a
 * section titled from TraktStrings.sectionTitle that holds a kind 1 block. Kind 1 draws a
 * SettingsGroup that holds a kind 2 block, and any other kind draws TraktSettingsUncontrolledCard.
 * Every layer passes intent, search, isSelected and onEditSyncLimits on unchanged, and runs only
 * composerImpl.W() when composerImpl.T rejects the flags.
 */
package app.settings

import app.trakt.TraktSettingsUiState
import app.strings.TraktStrings

class SettingsSwitchBlock(
    val intent: Boolean,
    val search: TraktSettingsUiState,
    val isSelected: Boolean,
    val onEditSyncLimits: (Any) -> Unit,
    val kind: Int
) : (Any, h1.m_2, Int) -> Unit {

    override fun invoke(
        scope: Any,
        composer: h1.m_2,
        flags: Int
    ) {
        val composerImpl = composer as h1.k0_2
        if (composerImpl.T(flags and 1, (flags and 0x11) != 16)) {
            // Starting at kind 0 gives section, group and card, while starting at kind 2 gives the
            // card alone.
            when (kind) {
                0 -> SettingsSection(
                    t7.a_2.r(TraktStrings.sectionTitle.value, composer, 0),
                    intent,
                    null,
                    r1.i_2.d(
                        1282999382,
                        SettingsSwitchBlock(intent, search, isSelected, onEditSyncLimits, 1),
                        composer
                    ),
                    composer,
                    3072,
                    4
                )
                1 -> SettingsGroup(
                    intent,
                    null,
                    r1.i_2.d(
                        1449845301,
                        SettingsSwitchBlock(intent, search, isSelected, onEditSyncLimits, 2),
                        composer
                    ),
                    composer,
                    384
                )
                else -> TraktSettingsUncontrolledCard(
                    intent,
                    search,
                    isSelected,
                    onEditSyncLimits,
                    composer,
                    0
                )
            }
        } else {
            composerImpl.W()
        }
    }
}
