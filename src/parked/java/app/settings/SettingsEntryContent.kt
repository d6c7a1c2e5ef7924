/*
 * Supplies the content of the settings entries for one integration. Each kind either renders a
 * container or a leaf. Kind 0 is a section titled with the enabled title, and it nests kind 3,
 * which is a group that nests kind 4. Kind 1 is a section titled with the API key title, and it
 * nests kind 2, which is a group that nests kind 5. Kind 4 shows the enable toggle card and a hint
 * when no key is set. Kind 5 shows the API key link. The enabled flag and the settings object are
 * passed unchanged down each nesting step.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.privavia.PrivaViaSettings
import app.privavia.PrivaViaSettingsManager
import app.strings.IntegrationStrings
import org.jetbrains.compose.resources.stringResource

/** Content lambdas of the settings entries; [kind] selects which one runs. */
@Suppress("UNCHECKED_CAST")
internal class SettingsEntryContent(
    private val enabled: Boolean,
    private val settings: PrivaViaSettings,
    private val kind: Int
) : (Any, Composer, Int) -> Unit {

    /**
     * Fixes the kind at 4, which is the toggle card leaf. Kind 3 uses this to build its child.
     */
    constructor(settings: PrivaViaSettings, enabled: Boolean) : this(enabled, settings, 4)

    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        // Asks the composer whether this content must run; when it may skip, the rest of the group
        // is skipped and nothing below runs.
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            // Builds the enabled section. Its body is a new instance of kind 3 that shares the
            // same enabled flag and settings.
            0 -> SettingsSection(
                stringResource(IntegrationStrings.enabledSectionTitle.value, composer, 0),
                enabled,
                null,
                rememberComposableLambda(1952008073, true, SettingsEntryContent(enabled, settings, 3), composer, 54),
                composer,
                3072,
                4
            )
            // Builds the API key section. Its body is kind 2, which then wraps the key link of
            // kind 5.
            1 -> SettingsSection(
                stringResource(IntegrationStrings.apiKeySectionTitle.value, composer, 0),
                enabled,
                null,
                rememberComposableLambda(1518176626, true, SettingsEntryContent(enabled, settings, 2), composer, 54),
                composer,
                3072,
                4
            )
            2 -> SettingsGroup(
                enabled,
                null,
                rememberComposableLambda(-1836107311, true, SettingsEntryContent(enabled, settings, 5), composer, 54),
                composer,
                384
            )
            3 -> SettingsGroup(
                enabled,
                null,
                rememberComposableLambda(-1215724632, true, SettingsEntryContent(settings, enabled), composer, 54),
                composer,
                384
            )
            4 -> {
                val title = stringResource(IntegrationStrings.enabledTitle.value, composer, 0)
                val summary = stringResource(IntegrationStrings.enabledSubtitle.value, composer, 0)
                val isEnabled = settings.enabled
                val apiKey = settings.apiKey
                // The card shows the verified mark once the key holds any non-whitespace
                // character. An empty or all-space key hides it.
                val showVerified = !apiKey.isBlank()
                val manager = PrivaViaSettingsManager
                val managerChanged = composer.changed(manager)
                // The setEnabled reference is remembered. It is rebuilt only when the manager
                // object differs from the previous pass or when nothing has been stored yet, so
                // the card gets the same callback across recompositions.
                var onToggle = composer.rememberedValue()
                if (managerChanged || onToggle === Composer.Empty) {
                    val reference = manager::setEnabled
                    composer.updateRememberedValue(reference)
                    onToggle = reference
                }
                SettingsGroupCard(
                    title,
                    summary,
                    isEnabled,
                    showVerified,
                    enabled,
                    onToggle as (Boolean) -> Unit,
                    composer,
                    0,
                    0
                )
                // The missing-key hint and its divider appear only when the key is blank, which is
                // exactly when showVerified is false.
                if (apiKey.isBlank()) {
                    // Each branch opens its own replace group with a distinct key. This lets the
                    // composer tell the hint and no-hint layouts apart when the key changes.
                    composer.startReplaceGroup(1807197768)
                    SettingsDivider(enabled, composer, 0)
                    PrivaViaConnectionStatus(
                        enabled,
                        stringResource(IntegrationStrings.apiKeyMissingHint.value, composer, 0),
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1807461082)
                    composer.endReplaceGroup()
                }
            }
            else -> {
                val apiKey = settings.apiKey
                val manager = PrivaViaSettingsManager
                val managerChanged = composer.changed(manager)
                // The setApiKey reference is remembered under the same rule as the toggle
                // callback, so saving a key always goes through one stable function object.
                var onSave = composer.rememberedValue()
                if (managerChanged || onSave === Composer.Empty) {
                    onSave = manager::setApiKey
                    composer.updateRememberedValue(onSave)
                }
                PrivaViaApiKeyLink(0, composer, apiKey, onSave as (String) -> Unit, enabled)
            }
        }
    }
}
