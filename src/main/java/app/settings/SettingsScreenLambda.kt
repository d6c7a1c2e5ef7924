/*
 * Builds two Compose settings sections for the metadata screen from a MetaScreenSettingsUiState
 * snapshot. The appearance section reads its checked values and card style from the state, but its
 * callbacks write directly to MetaScreenSettings, so a row shows a change only once a new state is
 * passed in. The sections section hands the state's items and tab layout flag to
 * MetaSettingsItems. Both look up their titles through StringTable by key and pass isInstalled on
 * as the layout flag.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.meta.MetaScreenSettings
import app.meta.MetaScreenSettingsUiState
import app.strings.StringTable
import org.jetbrains.compose.resources.stringResource

/**
 * Shows three switches and the episode card style picker in a fixed order, with a SettingsDivider
 * between each pair of neighbouring controls.
 */
@Composable
internal fun metaScreenSettingsItem(
    state: MetaScreenSettingsUiState,
    isInstalled: Boolean,
) {
        SettingsSection(
            title = stringResource(StringTable["settings_meta_section_appearance"]),
            isTvLayout = isInstalled,
        ) {
            // Each callback is wrapped in remember, so every recomposition passes the same lambda
            // instance instead of a new one. Every control and divider receives isInstalled, the
            // TV layout's flag.
            SettingsGroup(
                isTvLayout = isInstalled,
                modifier = null,
                content = {
                    SettingsSwitchRow(
                        title = stringResource(
                            StringTable["settings_meta_cinematic_background"]
                        ),
                        description = stringResource(
                            StringTable["settings_meta_cinematic_background_description"]
                        ),
                        checked = state.cinematicBackground,
                        isTvLayout = isInstalled,
                        onCheckedChange = remember {
                            { enabled: Boolean ->
                                MetaScreenSettings.setCinematicBackground(enabled)
                            }
                        },
                    )
                    SettingsDivider(isInstalled)
                    SettingsSwitchRow(
                        title = stringResource(StringTable["settings_meta_tab_layout"]),
                        description = stringResource(
                            StringTable["settings_meta_tab_layout_description"]
                        ),
                        checked = state.tabLayout,
                        isTvLayout = isInstalled,
                        onCheckedChange = remember {
                            { enabled: Boolean ->
                                MetaScreenSettings.setTabLayout(enabled)
                            }
                        },
                    )
                    SettingsDivider(isInstalled)
                    SettingsEpisodeCardStyle(
                        isTvLayout = isInstalled,
                        style = state.episodeCardStyle,
                        onStyleChange = remember(MetaScreenSettings) {
                            // Passes a bound reference to the MetaScreenSettings object directly
                            // as the callback instead of wrapping it in a lambda; keying remember
                            // on that object keeps the same reference across recompositions.
                            MetaScreenSettings::setEpisodeCardStyle
                        },
                    )
                    SettingsDivider(isInstalled)
                    SettingsSwitchRow(
                        title = stringResource(
                            StringTable["settings_meta_blur_unwatched_episodes"]
                        ),
                        description = stringResource(
                            StringTable["settings_meta_blur_unwatched_episodes_description"]
                        ),
                        checked = state.blurUnwatchedEpisodes,
                        isTvLayout = isInstalled,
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

/**
 * Holds only the item list, with no dividers or extra controls around it.
 */
@Composable
internal fun metaItemsSettingsItem(
    state: MetaScreenSettingsUiState,
    isInstalled: Boolean,
) {
        SettingsSection(
            title = stringResource(StringTable["settings_meta_section_sections"]),
            isTvLayout = isInstalled,
        ) {
            SettingsGroup(
                isTvLayout = isInstalled,
                modifier = null,
                content = { MetaSettingsItems(state.items, isInstalled, state.tabLayout) },
            )
        }
}
