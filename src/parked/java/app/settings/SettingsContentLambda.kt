/*
 * Adds one LazyListScope item holding a settings section titled from AppStrings, containing a
 * single untitled group whose content is PrivaViaSettingsContent, given the installed flag,
 * settings object and active flag unchanged.
 */
package app.settings

import androidx.compose.foundation.lazy.LazyListScope
import app.privavia.PrivaViaSettings
import app.strings.AppStrings
import org.jetbrains.compose.resources.stringResource

internal fun LazyListScope.privaViaSettingsItem(
    isInstalled: Boolean,
    settings: PrivaViaSettings,
    isActive: Boolean,
) {
    item {
        SettingsSection(
            title = stringResource(AppStrings.privaViaSectionTitle()),
            isInstalled = isInstalled,
        ) {
            SettingsGroup(
                isInstalled = isInstalled,
                title = null,
                content = { PrivaViaSettingsContent(isInstalled, settings, isActive) },
            )
        }
    }
}
