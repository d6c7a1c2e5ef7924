package app.settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import app.meta.MetaScreenSettings
import app.meta.MetaScreenSettingsUiState
import app.strings.AppStrings
import org.jetbrains.compose.resources.stringResource

internal fun LazyListScope.metaScreenSettingsItem(
    state: MetaScreenSettingsUiState,
    isInstalled: Boolean,
) {
    // stringResource is composable, so titles resolve inside item during composition, not when the
    // list is built.
    item {
        SettingsSection(
            title = stringResource(AppStrings.metaScreenSectionTitle.value),
            isInstalled = isInstalled,
        ) {
            // Each callback is wrapped in remember, so every recomposition passes the same lambda
            // instance instead of a new one. Every control and divider receives isInstalled. Each
            // toggle is enabled only when it is true.
            SettingsGroup(
                isInstalled = isInstalled,
                title = null,
                content = {
                    SettingsToggle(
                        title = stringResource(
                            AppStrings.cinematicBackgroundTitle.value
                        ),
                        subtitle = stringResource(
                            AppStrings.cinematicBackgroundSubtitle.value
                        ),
                        checked = state.cinematicBackground,
                        enabled = isInstalled,
                        onCheckedChange = remember {
                            { enabled: Boolean ->
                                MetaScreenSettings.setCinematicBackground(enabled)
                            }
                        },
                    )
                    SettingsDivider(isInstalled = isInstalled)
                    SettingsToggle(
                        title = stringResource(AppStrings.tabLayoutTitle.value),
                        subtitle = stringResource(
                            AppStrings.tabLayoutSubtitle.value
                        ),
                        checked = state.tabLayout,
                        enabled = isInstalled,
                        onCheckedChange = remember {
                            { enabled: Boolean ->
                                MetaScreenSettings.setTabLayout(enabled)
                            }
                        },
                    )
                    SettingsDivider(isInstalled = isInstalled)
                    SettingsEpisodeCardStyle(
                        isInstalled = isInstalled,
                        style = state.episodeCardStyle,
                        onStyleChange = remember(MetaScreenSettings) {
                            // This is a bound reference to the setter. Its remember is keyed on
                            // MetaScreenSettings, so it is rebuilt only when that key changes.
                            MetaScreenSettings::setEpisodeCardStyle
                        },
                    )
                    SettingsDivider(isInstalled = isInstalled)
                    SettingsToggle(
                        title = stringResource(
                            AppStrings.blurUnwatchedEpisodesTitle.value
                        ),
                        subtitle = stringResource(
                            AppStrings.blurUnwatchedEpisodesSubtitle.value
                        ),
                        checked = state.blurUnwatchedEpisodes,
                        enabled = isInstalled,
                        onCheckedChange = remember {
                            { enabled: Boolean ->
                                MetaScreenSettings.setBlurUnwatchedEpisodes(enabled)
                            }
                        },
                    )
                },
            )
        }
    }
}

/**
 * This reads items and tabLayout from the same MetaScreenSettingsUiState that
 * metaScreenSettingsItem uses, so both sections render from one state value.
 */
internal fun LazyListScope.metaItemsSettingsItem(
    state: MetaScreenSettingsUiState,
    isInstalled: Boolean,
) {
    item {
        SettingsSection(
            title = stringResource(AppStrings.metaItemsSectionTitle.value),
            isInstalled = isInstalled,
            icon = SettingsPaintbrushIcon,
        ) {
            SettingsGroup(
                isInstalled = isInstalled,
                title = null,
                content = { MetaSettingsItems(state.items, isInstalled, state.tabLayout) },
            )
        }
    }
}
