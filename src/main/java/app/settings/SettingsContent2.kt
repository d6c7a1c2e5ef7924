/*
 * Builds two settings composables from state passed in by the caller. PlayerSettingsContent reads
 * the current PlayerSettings from a State and shows rows whose clicks only set one of the given
 * MutableState dialog flags to true. The one setting written directly is the delay, sent to
 * PreferenceWriter when a slider drag ends. Which rows appear depends on the mode and the source
 * scope. AboutSectionContent draws wrapping chips, reports picks through onChipSelected and limits
 * each group by the counts in chipCounts.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import app.meta.MetaScreenSectionItem
import app.player.PlayerSettings
import app.streams.SourceScope
import app.streams.SyncParams
import r8.PreferenceWriter
import kotlin.math.roundToInt

/**
 * Settings group for the selection mode, its regex pattern, the delay slider
 * and the source scope with its plugin and addon lists.
 */
@Composable
internal fun PlayerSettingsContent(
    isTvLayout: Boolean,
    selectedTabState: State<PlayerSettings>,
    showModeDialog: MutableState<Boolean>,
    showRegexDialog: MutableState<Boolean>,
    hapticFeedback: HapticFeedback,
    showSourceScopeDialog: MutableState<Boolean>,
    showPluginsDialog: MutableState<Boolean>,
    showAddonsDialog: MutableState<Boolean>
) {
    // Every row below is emitted inside this group in order, with a SettingsDivider before each
    // row after the first.
    SettingsGroup(isTvLayout) {
        // Selection mode
        val modeLabel = when (selectedTabState.value.mode) {
            // This when has no else branch, so the compiler requires these cases to cover every
            // mode value; each maps to a label key, which label then resolves.
            SyncParams.MANUAL -> "settings_playback_stream_selection_mode_manual"
            SyncParams.RETURN_NAME -> "settings_playback_stream_selection_mode_first_stream"
            SyncParams.REGEX_MATCH -> "settings_playback_stream_selection_mode_regex"
        }

        // remember keeps one click lambda across recompositions; it only sets the flag to true and
        // nothing in this function sets it back.
        SettingsItem(
            header = label("settings_playback_stream_selection_mode"),
            content = label(modeLabel),
            isEnabled = isTvLayout,
            onItemClick = remember { { showModeDialog.value = true } }
        )

        // In MANUAL mode only the mode row is shown, and the regex, delay, source scope, plugins
        // and addons rows are all left out.
        if (selectedTabState.value.mode != SyncParams.MANUAL) {
            val isRegexActive = selectedTabState.value.mode == SyncParams.REGEX_MATCH
            // The regex row appears only for REGEX_MATCH, so RETURN_NAME goes straight from the
            // mode row to the delay slider.
            if (isRegexActive) {
                SettingsDivider(isTvLayout)
                val regexPlaceholder = label("settings_playback_regex_placeholder")
                val regexTitle = label("settings_playback_regex_pattern")
                // A pattern that is empty or only whitespace shows the placeholder text instead of
                // the pattern.
                SettingsItem(
                    header = regexTitle,
                    content = selectedTabState.value.regexPattern.ifBlank { regexPlaceholder },
                    isEnabled = isTvLayout,
                    onItemClick = remember { { showRegexDialog.value = true } }
                )
            }

            SettingsDivider(isTvLayout)

            // Delay slider
            val delay = selectedTabState.value.delay
            // The ends of the slider range get their own wording: 0 shows the instant label, 11
            // shows the unlimited label, and for example 5 passes 5 into the seconds label.
            val delayLabel = when (delay) {
                0 -> label("settings_playback_timeout_instant")
                11 -> label("settings_playback_timeout_unlimited")
                else -> label("settings_playback_timeout_seconds", delay)
            }

            // Horizontal padding is 18dp on the TV layout and 16dp otherwise.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = if (isTvLayout) 18.dp else 16.dp, vertical = 10.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the title and description all width left over after the
                    // value label, which keeps its own content width at the end of the row.
                    Column(modifier = Modifier.weight(1f).padding(end = 12.dp)) {
                        Text(
                            text = label("settings_playback_stream_timeout"),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        Text(
                            text = label("settings_playback_stream_timeout_description"),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    SettingsValueLabel(delayLabel, Modifier.wrapContentWidth())
                }

                // Keyed on delay, so when the stored delay changes this position resets to it,
                // while during a drag it holds the fractional thumb position.
                val sliderPosition = remember(delay) { mutableFloatStateOf(delay.toFloat()) }
                // Holds the last whole step reached, so a haptic tick fires only when the rounded
                // value changes: moving from 3.0 to 3.4 stays at step 3 with no tick, and reaching
                // 3.6 rounds to 4 and ticks once.
                val lastStep = remember(delay) { mutableStateOf(delay.toFloat()) }

                // The range 0 to 11 with steps = 11 - 1 = 10 gives 12 stops, one per whole second
                // from 0 to 11. On release the position is rounded and saved as an Int, so letting
                // go at 6.7 stores 7.
                Slider(
                    value = sliderPosition.floatValue,
                    onValueChange = { newValue ->
                        sliderPosition.floatValue = newValue
                        // Haptic tick each time the slider crosses onto another step
                        val step = newValue.roundToInt().toFloat()
                        if (step != lastStep.value) {
                            lastStep.value = step
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    valueRange = 0f..11f,
                    steps = (11f.roundToInt() - 1).coerceAtLeast(0),
                    onValueChangeFinished = {
                        sliderPosition.floatValue = sliderPosition.floatValue.roundToInt().toFloat()
                        PreferenceWriter.setAutoPlayTimeoutSeconds(sliderPosition.floatValue.toInt())
                    },
                    colors = SliderDefaults.colors(
                        thumbColor = MaterialTheme.colorScheme.primary,
                        activeTrackColor = MaterialTheme.colorScheme.primary
                    )
                )
            }

            // The source scope row shows whenever the mode is not MANUAL.
            SettingsDivider(isTvLayout)

            // Source scope
            val scopeLabel = when (selectedTabState.value.sourceScope) {
                // Any scope other than these two, including an all-sources value, falls to the
                // else branch and shows the all-sources label.
                SourceScope.ENABLED_PLUGINS_ONLY -> "settings_playback_source_scope_enabled_plugins_only"
                SourceScope.INSTALLED_ADDONS_ONLY -> "settings_playback_source_scope_installed_addons_only"
                else -> "settings_playback_source_scope_all_sources"
            }

            SettingsItem(
                header = label("settings_playback_source_scope"),
                content = label(scopeLabel),
                isEnabled = isTvLayout,
                onItemClick = remember { { showSourceScopeDialog.value = true } }
            )

            // The plugins row is left out only under ENABLED_PLUGINS_ONLY, so under the else scope
            // both the plugins row and the addons row appear.
            if (selectedTabState.value.sourceScope != SourceScope.ENABLED_PLUGINS_ONLY) {
                SettingsDivider(isTvLayout)
                // An empty selection reads as all plugins; otherwise the count is shown, so three
                // selected plugins pass 3 into the count label.
                val pluginsSummary = if (selectedTabState.value.selectedPlugins.isEmpty()) {
                    label("settings_playback_all_plugins")
                } else {
                    label("settings_playback_selected_count", selectedTabState.value.selectedPlugins.size)
                }
                SettingsItem(
                    header = label("settings_playback_allowed_plugins"),
                    content = pluginsSummary,
                    isEnabled = isTvLayout,
                    onItemClick = remember { { showPluginsDialog.value = true } }
                )
            }

            // The addons row is left out only under INSTALLED_ADDONS_ONLY, and its summary follows
            // the same empty-means-all rule as the plugins row.
            if (selectedTabState.value.sourceScope != SourceScope.INSTALLED_ADDONS_ONLY) {
                SettingsDivider(isTvLayout)
                val addonsSummary = if (selectedTabState.value.selectedAddons.isEmpty()) {
                    label("settings_playback_all_addons")
                } else {
                    label("settings_playback_selected_count", selectedTabState.value.selectedAddons.size)
                }
                SettingsItem(
                    header = label("settings_playback_allowed_addons"),
                    content = addonsSummary,
                    isEnabled = isTvLayout,
                    onItemClick = remember { { showAddonsDialog.value = true } }
                )
            }
        }
    }
}

/**
 * Filter chips: one chip without a filter and one per value 1 to 3.
 * A value chip is disabled once its count reaches 3, unless it is the selected one.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun AboutSectionContent(
    item: MetaScreenSectionItem,
    onChipSelected: (Int?) -> Unit,
    chipCounts: Map<Int, Int>
) {
    // FlowRow moves chips onto a new line when they no longer fit, with 8dp between chips and 4dp
    // between lines.
    FlowRow(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // A null tabGroup means the item belongs to no group, which selects the none chip.
        val selectedTab = item.tabGroup

        // This chip has no enabled argument and no limit check, and its click reports 0 rather
        // than null.
        SettingsFilterChip(
            label("settings_meta_none"),
            selectedTab == null,
            onClick = { onChipSelected(0) }
        )

        // 1 until 4 yields the numbers 1, 2 and 3, one chip each.
        for (number in 1 until 4) {
            // A number missing from chipCounts counts as 0 and is never limited.
            val count = chipCounts[number] ?: 0
            val isSelected = selectedTab != null && selectedTab == number
            // With counts {2: 3} and tabGroup 1, chip 2 is disabled; with tabGroup 2 the same chip
            // stays enabled because it is the selected one.
            val isLimitReached = count >= 3 && !isSelected
            // Positional arguments are the text, the selected flag and the enabled flag, in that
            // order.
            SettingsFilterChip(
                label("settings_meta_tab_group_format", number),
                isSelected,
                !isLimitReached,
                onClick = { onChipSelected(number) }
            )
        }
    }
}
