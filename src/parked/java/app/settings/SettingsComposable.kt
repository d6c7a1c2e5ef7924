/*
 * Renders the language section of the settings screen. The outer card wraps a second instance of
 * this same class, which draws four clickable rows for the primary, secondary, mode and tertiary
 * language values. Each row pairs a localized title with a displayed value and, when clicked, sets
 * its own MutableState flag to true. The same enabled flag goes to the card, every row and every
 * divider, and the dividers sit only between rows.
 */
package app.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.player.LanguageUtils
import app.generated.resources.StringResources
import app.strings.ElementRegistry

// Variant 0 renders the section card; variant 1 renders the language rows inside it.
private class SettingsComposable(
    private val variant: Int,
    private val primaryLanguage: String,
    private val enabled: Boolean,
    private val secondaryLanguage: String,
    private val languageMode: String,
    private val tertiaryLanguage: String,
    private val primaryLanguageState: MutableState<Boolean>,
    private val secondaryLanguageState: MutableState<Boolean>,
    private val languageModeState: MutableState<Boolean>,
    private val tertiaryLanguageState: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Any variant other than 0 takes the row-drawing branch, not only 1.
        when (variant) {
            0 -> {
                // The card gets a fresh instance built with variant 1 and every constructor value
                // passed through unchanged, so the rows show the same languages and raise the same
                // state flags this instance holds.
                SettingsSectionCard(
                    enabled = enabled,
                    modifier = null,
                    content = SettingsComposable(
                        1,
                        primaryLanguage,
                        enabled,
                        secondaryLanguage,
                        languageMode,
                        tertiaryLanguage,
                        primaryLanguageState,
                        secondaryLanguageState,
                        languageModeState,
                        tertiaryLanguageState
                    ),
                    composer = composer,
                    changed = 384
                )
            }
            else -> {
                // Each title is looked up through the composer, so it resolves during composition
                // rather than when the class is constructed.
                val primaryTitle = StringResources.stringResource(
                    ElementRegistry.getTitleRes(),
                    composer,
                    0
                )
                // The values "default" and "device" get fixed localized labels. Any other string
                // goes to LanguageUtils.getDisplayName, so "device" shows the quaternary string,
                // not a language name.
                val primaryValue = when (primaryLanguage) {
                    "default" -> StringResources.stringResource(
                        ElementRegistry.getTertiaryValue(),
                        composer,
                        0
                    )
                    "device" -> StringResources.stringResource(
                        ElementRegistry.getQuaternaryValue(),
                        composer,
                        0
                    )
                    else -> LanguageUtils.getDisplayName(primaryLanguage, composer)
                }
                // A click only sets the flag to true; nothing in this class sets it back to false.
                var onClick: Function0<Unit> = object : Function0<Unit> {
                    override fun invoke() {
                        primaryLanguageState.value = true
                    }
                }

                // These same two values are passed to all four SettingsItem calls.
                val itemChanged = 196608
                val itemDefaults = 12
                SettingsItem(primaryTitle, primaryValue, null, null, enabled, onClick, composer, itemChanged, itemDefaults)
                // The divider follows the enabled flag, like the rows around it.
                SettingsDivider(enabled, composer, 0)
                val secondaryTitle = StringResources.stringResource(
                    ElementRegistry.getSummaryRes(),
                    composer,
                    0
                )
                // Unlike the primary row, this value has no special cases: any string, even
                // "default" or "device", goes straight to getDisplayName.
                val secondaryValue = LanguageUtils.getDisplayName(
                    secondaryLanguage,
                    composer
                )
                // Reassigning onClick does not affect the earlier row, because that SettingsItem
                // call already received the previous object.
                onClick = object : Function0<Unit> {
                    override fun invoke() {
                        secondaryLanguageState.value = true
                    }
                }

                SettingsItem(secondaryTitle, secondaryValue, null, null, enabled, onClick, composer, itemChanged, itemDefaults)
                SettingsDivider(enabled, composer, 0)
                val modeTitle = StringResources.stringResource(
                    ElementRegistry.getModeRes(),
                    composer,
                    0
                )
                // The mode row has three special values. "none" and "forced" have their own
                // labels, and "device" shares the quaternary label with the primary row. Any other
                // string is shown through getDisplayName.
                val modeValue = when (languageMode) {
                    "none" -> StringResources.stringResource(
                        ElementRegistry.getSenaryValue(),
                        composer,
                        0
                    )
                    "forced" -> StringResources.stringResource(
                        ElementRegistry.getQuinaryValue(),
                        composer,
                        0
                    )
                    "device" -> StringResources.stringResource(
                        ElementRegistry.getQuaternaryValue(),
                        composer,
                        0
                    )
                    else -> LanguageUtils.getDisplayName(languageMode, composer)
                }
                // This handler raises only the mode flag and leaves the three language flags
                // untouched.
                onClick = object : Function0<Unit> {
                    override fun invoke() {
                        languageModeState.value = true
                    }
                }

                SettingsItem(modeTitle, modeValue, null, null, enabled, onClick, composer, itemChanged, itemDefaults)
                SettingsDivider(enabled, composer, 0)
                val tertiaryTitle = StringResources.stringResource(
                    ElementRegistry.getDetailRes(),
                    composer,
                    0
                )
                // Like the secondary row, the tertiary value is always passed to getDisplayName,
                // with no special values.
                val tertiaryValue = LanguageUtils.getDisplayName(
                    tertiaryLanguage,
                    composer
                )
                // This is the last of the four handlers; each one sets exactly one distinct state
                // flag.
                onClick = object : Function0<Unit> {
                    override fun invoke() {
                        tertiaryLanguageState.value = true
                    }
                }

                // No divider follows the last row, so four rows get three dividers.
                SettingsItem(tertiaryTitle, tertiaryValue, null, null, enabled, onClick, composer, itemChanged, itemDefaults)
            }
        }
    }
}
