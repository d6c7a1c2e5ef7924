/*
 * Receives a value picked in a settings dialog and routes it by kind. Kinds 0–8 follow a fixed
 * order: load the player settings, compare the stored field, and only on a change assign it, save
 * and push it through the sync call. Each of these kinds then sets the shared state to false. Kind
 * 20 does the same for the Trakt day count, but it has no sync call. The remaining kinds only put
 * the value, or a name taken from it, into the shared state.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.dratavo.DrataVoType
import app.player.LanguageUtils
import app.player.PlayerSettings
import app.player.PlayerSettingsSync
import app.streams.StreamItem
import app.trakt.TraktDefaults
import app.trakt.TraktSettings

/** Value callbacks of the settings dialogs; [kind] selects which setting the value goes to. */
internal class SettingsValueSetter(
    private val state: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // A value of the wrong type throws ClassCastException at the cast, before any setting
            // is touched.
            0 -> {
                val newValue = value as String
                // Loading first ensures the comparison is made against the stored value rather
                // than an unloaded default.
                PlayerSettings.ensureLoaded()
                // An unchanged value skips both save and sync, but the state is still reset below.
                if (PlayerSettings.streamReuseLastLink != newValue) {
                    PlayerSettings.streamReuseLastLink = newValue
                    PlayerSettings.save()
                    PlayerSettingsSync.updateStreamReuseLastLink(newValue)
                }
                state.value = false
            }
            1 -> {
                PlayerSettings.ensureLoaded()
                // A null value is passed to normalize and the result is stored as it is, so this
                // field can end up null.
                val normalized = LanguageUtils.normalize(value as String?)
                if (PlayerSettings.language != normalized) {
                    PlayerSettings.language = normalized
                    PlayerSettings.save()
                    PlayerSettingsSync.updatePreferredLanguage(normalized)
                }
                state.value = false
            }
            2 -> {
                // Null falls back to "device" both before and after normalizing. For example, null
                // becomes "device", and if normalize then returns null the stored value is still
                // "device".
                val language = (value as String?) ?: "device"
                PlayerSettings.ensureLoaded()
                val normalized = LanguageUtils.normalize(language) ?: "device"
                if (PlayerSettings.device != normalized) {
                    PlayerSettings.device = normalized
                    PlayerSettings.save()
                    PlayerSettingsSync.updatePreferredAudioLanguage(normalized)
                }
                state.value = false
            }
            3 -> {
                // Uses the same double fallback as kind 2, with "none" as the default instead of
                // "device".
                val language = (value as String?) ?: "none"
                PlayerSettings.ensureLoaded()
                val normalized = LanguageUtils.normalize(language) ?: "none"
                if (PlayerSettings.none != normalized) {
                    PlayerSettings.none = normalized
                    PlayerSettings.save()
                    PlayerSettingsSync.updatePreferredSecondarySubtitleLanguage(normalized)
                }
                state.value = false
            }
            4 -> {
                PlayerSettings.ensureLoaded()
                // Like kind 1, a null or unrecognized value may be stored as the normalized result
                // without a fallback.
                val normalized = LanguageUtils.normalize(value as String?)
                if (PlayerSettings.subtitle != normalized) {
                    PlayerSettings.subtitle = normalized
                    PlayerSettings.save()
                    PlayerSettingsSync.updateSubtitleLanguage(normalized)
                }
                state.value = false
            }
            5 -> {
                val skipType = value as DrataVoType
                PlayerSettings.ensureLoaded()
                if (PlayerSettings.drataVoType != skipType) {
                    PlayerSettings.drataVoType = skipType
                    PlayerSettings.save()
                    // The sync call receives the type's name string, not the object.
                    PlayerSettingsSync.updateDrataVoType(skipType.name)
                }
                state.value = false
            }
            6 -> {
                val count = value as Int
                PlayerSettings.ensureLoaded()
                if (PlayerSettings.count != count) {
                    PlayerSettings.count = count
                    PlayerSettings.save()
                    PlayerSettingsSync.updateCount(count)
                }
                state.value = false
            }
            7 -> {
                val newValue = value as String
                PlayerSettings.ensureLoaded()
                if (PlayerSettings.primaryOption != newValue) {
                    PlayerSettings.primaryOption = newValue
                    PlayerSettings.save()
                    PlayerSettingsSync.updatePrimaryOption(newValue)
                }
                state.value = false
            }
            8 -> {
                val newValue = value as String
                PlayerSettings.ensureLoaded()
                if (PlayerSettings.secondaryOption != newValue) {
                    PlayerSettings.secondaryOption = newValue
                    PlayerSettings.save()
                    PlayerSettingsSync.updateSecondaryOption(newValue)
                }
                state.value = false
            }
            // Kinds 9, 12, 18 and 19 store the string in the state without saving anything.
            9 -> {
                state.value = value as String
            }
            // Kinds 10 and 11, and likewise 13 and 14, keep only the option's name.
            10, 11 -> {
                state.value = (value as ChoiceOption).name
            }
            12 -> {
                state.value = value as String
            }
            13, 14 -> {
                state.value = (value as StyleOption).name
            }
            15 -> {
                state.value = value as SupporterLeaderboardEntry
            }
            16 -> {
                state.value = value as SupporterDonation
            }
            // This requires the state to already hold a SettingsScreenUiState. The copy changes
            // only the tab and keeps every other field.
            17 -> {
                val tab = value as SettingsTab
                state.value = (state.value as SettingsScreenUiState).copy(tab = tab)
            }
            18, 19 -> {
                state.value = value as String
            }
            20 -> {
                val days = value as Int
                TraktSettings.ensureLoaded()
                // The change check uses the normalized days. A raw value that differs but
                // normalizes to the stored count causes no save.
                val normalized = TraktDefaults.normalizeDays(days)
                val settingsState = TraktSettings.state
                if (settingsState.value.days != normalized) {
                    // The whole Trakt state object is replaced with a copy, which gives observers
                    // of that state a new value.
                    settingsState.value = settingsState.value.copy(days = normalized)
                    TraktSettings.save()
                }
                state.value = false
            }
            21 -> {
                state.value = value as StreamItem
            }
            else -> {
                state.value = value as StreamItem
            }
        }
    }
}
