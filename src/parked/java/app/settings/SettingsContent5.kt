/*
 * Draws the TMDB part of the settings screen as two chains of composable steps. Each step is a new
 * SettingsContent5 carrying the same isTv and settings with another index. Index 0 opens a section
 * titled from SectionTitleStrings.tmdbSectionTitle whose content is index 4, a SettingsGroup
 * around the enable toggle. Index 2 opens the API key section whose content is index 3, a
 * SettingsGroup around the key field at index 1. Both leaf steps keep their change callbacks,
 * bound to TmdbSettingsRepository setters, in the composition so that recompositions reuse them.
 */
package app.settings

import androidx.compose.runtime.Composer
import res.SectionTitleStrings
import res.TmdbStrings
import app.tmdb.TmdbSettings
import tmdb.TmdbSettingsRepository

// Shared body of the TMDB settings lambdas; index selects which one runs.
class SettingsContent5(
    val isTv: Boolean,
    val settings: TmdbSettings,
    val index: Int
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Builds the toggle step with index 5, which no when branch names, so it runs the else branch.
     */
    constructor(settings: TmdbSettings, isTv: Boolean) : this(isTv, settings, 5)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // When changed masked by 0x11 equals exactly 16, the parameters count as unchanged
                // and the composer may skip the body; otherwise the body runs. A skipped body must
                // call skipToGroupEnd so the composer moves past the group's stored slots.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    SettingsSection(
                        t7.a_2.r(SectionTitleStrings.tmdbSectionTitle, composer, 0),
                        isTv,
                        null,
                        r1.i_2.d(648293895, SettingsContent5(isTv, settings, 4), composer),
                        composer,
                        3072,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val apiKey = settings.apiKey
                    val repository = TmdbSettingsRepository
                    // changed and rememberedValue must be called in the same order on every pass,
                    // because the composer reads its stored slots by position; changed reports
                    // whether the repository differs from the one seen last time.
                    val repositoryChanged = composer.changed(repository)
                    var onApiKeyChange = composer.rememberedValue()
                    // A reference is built on first composition, when nothing is stored yet
                    // (Composer.Empty), or after the repository changed; otherwise the stored
                    // instance is reused, so ApiKeyField gets the same callback object across
                    // recompositions.
                    if (repositoryChanged || onApiKeyChange == Composer.Empty) {
                        onApiKeyChange = SettingsCallbackRef(
                            1,
                            repository,
                            TmdbSettingsRepository::class.java,
                            "setApiKey",
                            "setApiKey(Ljava/lang/String;)V",
                            0,
                            11
                        )
                        composer.updateRememberedValue(onApiKeyChange)
                    }
                    // The composer stores the value as Any?, so it is cast back to a String
                    // callback for the field.
                    @Suppress("UNCHECKED_CAST")
                    val onValueChange = onApiKeyChange as (String) -> Unit
                    ApiKeyField(0, composer, apiKey, onValueChange, isTv)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    SettingsSection(
                        t7.a_2.r(SectionTitleStrings.apiKeySectionTitle, composer, 0),
                        isTv,
                        null,
                        r1.i_2.d(89616894, SettingsContent5(isTv, settings, 3), composer),
                        composer,
                        3072,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    SettingsGroup(
                        isTv,
                        null,
                        r1.i_2.d(95357631, SettingsContent5(isTv, settings, 1), composer),
                        composer,
                        384
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    SettingsGroup(
                        isTv,
                        null,
                        r1.i_2.d(299696904, SettingsContent5(settings, isTv), composer),
                        composer,
                        384
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val title = t7.a_2.r(TmdbStrings.enableTitle, composer, 0)
                    val subtitle = t7.a_2.r(TmdbStrings.enableSubtitle, composer, 0)
                    val checked = settings.enabled
                    val configured = settings.isConfigured
                    val repository = TmdbSettingsRepository
                    val repositoryChanged = composer.changed(repository)
                    var onEnabledChange = composer.rememberedValue()
                    // Same remember pattern as the API key step, here bound to setEnabled with its
                    // Boolean signature.
                    if (repositoryChanged || onEnabledChange == Composer.Empty) {
                        val reference = SettingsCallbackRef(
                            1,
                            repository,
                            TmdbSettingsRepository::class.java,
                            "setEnabled",
                            "setEnabled(Z)V",
                            0,
                            10
                        )
                        composer.updateRememberedValue(reference)
                        onEnabledChange = reference
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = onEnabledChange as (Boolean) -> Unit
                    SettingsToggleRow(title, subtitle, checked, configured, isTv, onCheckedChange, composer, 0, 0)
                    // Extra hint rows are only shown while the integration is not configured.
                    if (!settings.isConfigured) {
                        // Each branch opens a replace group with its own key: the unconfigured one
                        // wraps the hint rows and the configured one is empty. Switching between
                        // them therefore replaces that region instead of matching the divider and
                        // text against other content.
                        composer.startReplaceGroup(-966033910)
                        SettingsDivider(isTv, composer, 0)
                        SettingsInfoText(isTv, t7.a_2.r(TmdbStrings.notConfiguredHint, composer, 0), composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-965772518)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
