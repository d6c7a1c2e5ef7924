package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import app.addon.AppState
import app.dratavo.ProgressMode
import app.player.PlayerSettings
import app.streams.SourceScope
import app.streams.SyncParams
import app.strings.StringTable
import com.quatetix.app.features.plugins.PluginRepository
import java.util.Locale
import kotlin.math.roundToInt
import org.jetbrains.compose.resources.stringResource
import r8.ItemEntryAlt
import r8.PreferenceWriter

// The auto-play group (PlayerSettingsContent) reads the player settings under these names.
internal val PlayerSettings.mode: SyncParams get() = autoPlayMode
internal val PlayerSettings.regexPattern: String get() = sourceFilterPattern
internal val PlayerSettings.delay: Int get() = autoPlayTimeoutSeconds
internal val PlayerSettings.sourceScope: SourceScope get() = autoPlayPreference
internal val PlayerSettings.selectedPlugins: Set<String> get() = autoPlayPluginFilter
internal val PlayerSettings.selectedAddons: Set<String> get() = autoPlayAddonFilter

/** The string table's entry for [key], formatted with [args]. */
@Composable
internal fun label(key: String, vararg args: Any): String = stringResource(StringTable[key], *args)

/** A row that opens its choice: its title and current value (the auto-play group's rows). */
@Composable
internal fun SettingsItem(header: String, content: String, isEnabled: Boolean, onItemClick: () -> Unit) =
    SettingsRow(header, content, isEnabled, onItemClick)

@Composable
internal fun SettingsValueLabel(text: String, modifier: Modifier) =
    Text(text, modifier, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge)

@Composable
internal fun SettingsFilterChip(label: String, selected: Boolean, enabled: Boolean = true, onClick: () -> Unit) =
    FilterChip(selected, onClick, { Text(label) }, enabled = enabled)

/** A slider row: its title and value, the slider over [range] in whole steps; the value is handed on once let go. */
@Composable
private fun SettingsSliderRow(title: String, value: Float, range: ClosedFloatingPointRange<Float>, valueLabel: @Composable (Int) -> String, onChange: (Float) -> Unit) {
    var position by remember(value) { mutableFloatStateOf(value) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            SettingsValueLabel(valueLabel(position.roundToInt()), Modifier)
        }
        Slider(position, { position = it }, valueRange = range, steps = (range.endInclusive - range.start).toInt() - 1,
            onValueChangeFinished = { onChange(position.roundToInt().toFloat()) })
    }
}

/** The track languages a language preference offers after its words (device, default, none, forced). */
private val trackLanguages = listOf("en", "es", "fr", "de", "it", "pt", "ru", "ja", "ko", "zh", "ar", "hi", "tr", "nl", "pl", "sv")

/** A track-language preference: its title key, its value, the words it offers and its setter. */
private class LanguagePreference(val titleKey: String, val value: String?, val words: List<String?>, val set: (String?) -> Unit)

private val autoPlayModeKeys = mapOf(
    SyncParams.MANUAL to "settings_playback_stream_selection_mode_manual",
    SyncParams.RETURN_NAME to "settings_playback_stream_selection_mode_first_stream",
    SyncParams.REGEX_MATCH to "settings_playback_stream_selection_mode_regex",
)

private val sourceScopeKeys = mapOf(
    SourceScope.ALL_SOURCES to "settings_playback_source_scope_all_sources",
    SourceScope.INSTALLED_ADDONS_ONLY to "settings_playback_source_scope_installed_addons_only",
    SourceScope.ENABLED_PLUGINS_ONLY to "settings_playback_source_scope_enabled_plugins_only",
)

private val thresholdModeKeys = mapOf(
    ProgressMode.PERCENTAGE to "settings_playback_threshold_mode_percentage",
    ProgressMode.TIME_REMAINING to "settings_playback_threshold_mode_minutes_before_end",
)

/** The playback page's rows for the settings search. */
internal val playbackSearchRows = listOf(
    PlaybackSearchRow("audio_language", "settings_playback_preferred_audio_language", "", "settings_playback_section_subtitle_audio"),
    PlaybackSearchRow("secondary_audio_language", "settings_playback_secondary_audio_language", "", "settings_playback_section_subtitle_audio"),
    PlaybackSearchRow("subtitle_language", "settings_playback_preferred_subtitle_language", "", "settings_playback_section_subtitle_audio"),
    PlaybackSearchRow("secondary_subtitle_language", "settings_playback_secondary_subtitle_language", "", "settings_playback_section_subtitle_audio"),
    PlaybackSearchRow("stream_selection_mode", "settings_playback_stream_selection_mode", "", "settings_playback_section_stream_auto_play"),
    PlaybackSearchRow("regex_pattern", "settings_playback_regex_pattern", "", "settings_playback_section_stream_auto_play"),
    PlaybackSearchRow("stream_timeout", "settings_playback_stream_timeout", "settings_playback_stream_timeout_description", "settings_playback_section_stream_auto_play"),
    PlaybackSearchRow("source_scope", "settings_playback_source_scope", "", "settings_playback_section_stream_auto_play"),
    PlaybackSearchRow("allowed_addons", "settings_playback_allowed_addons", "", "settings_playback_section_stream_auto_play"),
    PlaybackSearchRow("allowed_plugins", "settings_playback_allowed_plugins", "", "settings_playback_section_stream_auto_play"),
    PlaybackSearchRow("threshold_mode", "settings_playback_threshold_mode", "", "settings_playback_section_next_episode"),
    PlaybackSearchRow("threshold_percentage", "settings_playback_threshold_percentage", "settings_playback_threshold_percentage_description", "settings_playback_section_next_episode"),
    PlaybackSearchRow("threshold_minutes", "settings_playback_threshold_minutes", "settings_playback_minutes_before_end_description", "settings_playback_section_next_episode"),
)

/**
 * The playback page: the player settings that the build reads (the player's track languages, the streams
 * screen's auto-play choice, the progress saving's watched threshold), from the holder [ItemEntryAlt] and
 * written through [PreferenceWriter]. A row's choice opens below its section.
 */
@Composable
internal fun PlaybackSettingsPage(isTvLayout: Boolean) {
    val settings = remember { ItemEntryAlt.init(); ItemEntryAlt.settingsFlow }.collectAsState()
    val current = settings.value
    var openChoice by remember { mutableStateOf<String?>(null) }

    val words = mapOf(
        null to label("settings_playback_not_set"), "device" to label("settings_playback_option_device_language"),
        "default" to label("settings_playback_option_default"), "none" to label("settings_playback_option_none"),
        "forced" to label("settings_playback_option_forced"),
    )
    val languageLabel = { code: String? -> words[code] ?: Locale.forLanguageTag(code!!).displayLanguage.ifEmpty { code } }
    val languages = listOf(
        LanguagePreference("settings_playback_preferred_audio_language", current.audioLanguage, listOf("device", "default"), PreferenceWriter::setAudioLanguage),
        LanguagePreference("settings_playback_secondary_audio_language", current.secondaryAudioLanguage, listOf(null), PreferenceWriter::setSecondaryAudioLanguage),
        LanguagePreference("settings_playback_preferred_subtitle_language", current.subtitleLanguage, listOf("none", "device", "forced"), PreferenceWriter::setSubtitleLanguage),
        LanguagePreference("settings_playback_secondary_subtitle_language", current.secondarySubtitleLanguage, listOf(null), PreferenceWriter::setSecondarySubtitleLanguage),
    )
    SettingsSection(label("settings_playback_section_subtitle_audio"), isTvLayout) {
        languages.forEachIndexed { index, preference ->
            if (index > 0) SettingsDivider(isTvLayout)
            SettingsRow(label(preference.titleKey), languageLabel(preference.value), isTvLayout) { openChoice = preference.titleKey }
        }
    }
    languages.firstOrNull { it.titleKey == openChoice }?.let { preference ->
        SettingsChoiceList(label(preference.titleKey), (preference.words + trackLanguages).map { it to languageLabel(it) }, preference.value, isTvLayout) {
            preference.set(it)
            openChoice = null
        }
    }

    // The auto-play group and its choices.
    val showModeDialog = remember { mutableStateOf(false) }
    val showRegexDialog = remember { mutableStateOf(false) }
    val showSourceScopeDialog = remember { mutableStateOf(false) }
    val showPluginsDialog = remember { mutableStateOf(false) }
    val showAddonsDialog = remember { mutableStateOf(false) }
    SettingsSection(label("settings_playback_section_stream_auto_play"), isTvLayout) {
        PlayerSettingsContent(isTvLayout, settings, showModeDialog, showRegexDialog, LocalHapticFeedback.current,
            showSourceScopeDialog, showPluginsDialog, showAddonsDialog)
    }
    if (showModeDialog.value) {
        SettingsChoiceList(label("settings_playback_stream_selection_mode"), SyncParams.entries.map { it to label(autoPlayModeKeys.getValue(it)) }, current.autoPlayMode, isTvLayout) {
            PreferenceWriter.setAutoPlayMode(it)
            showModeDialog.value = false
        }
    }
    if (showRegexDialog.value) {
        var pattern by remember { mutableStateOf(current.sourceFilterPattern) }
        val valid = runCatching { Regex(pattern) }.isSuccess
        SettingsSection(label("settings_playback_regex_pattern"), isTvLayout) {
            OutlinedTextField(pattern, { pattern = it }, Modifier.fillMaxWidth().padding(16.dp), isError = !valid,
                placeholder = { Text(label("settings_playback_regex_placeholder")) },
                supportingText = { if (!valid) Text(label("settings_playback_invalid_regex_pattern")) })
            SettingsRow(label("settings_playback_dialog_save_close"), null, isTvLayout) {
                if (valid) {
                    PreferenceWriter.setSourceFilterPattern(pattern.trim())
                    showRegexDialog.value = false
                }
            }
        }
    }
    if (showSourceScopeDialog.value) {
        SettingsChoiceList(label("settings_playback_source_scope"), SourceScope.entries.map { it to label(sourceScopeKeys.getValue(it)) }, current.autoPlayPreference, isTvLayout) {
            PreferenceWriter.setAutoPlaySourceScope(it)
            showSourceScopeDialog.value = false
        }
    }
    // The sources autoplay may pick from (none ticked: all): the installed addons, or the plugin store's providers
    // (their streams' source name).
    if (showAddonsDialog.value || showPluginsDialog.value) {
        val addons = showAddonsDialog.value
        val names = if (addons) AppState.state.collectAsState().value.addons.map { it.displayName() }
            else remember { PluginRepository.load() }.scrapers.map { it.name }
        val ticked = if (addons) current.autoPlayAddonFilter else current.autoPlayPluginFilter
        val setTicked = if (addons) PreferenceWriter::setAutoPlayAddonFilter else PreferenceWriter::setAutoPlayPluginFilter
        SettingsSection(label(if (addons) "settings_playback_allowed_addons" else "settings_playback_allowed_plugins"), isTvLayout) {
            if (names.isEmpty()) SettingsRow(label("settings_playback_no_items_available"), null, isTvLayout) {}
            for (name in names.distinct()) {
                SettingsControlRow(name, null, { setTicked(if (name in ticked) ticked - name else ticked + name) }) { Checkbox(name in ticked, null) }
            }
            SettingsDivider(isTvLayout)
            SettingsRow(label("settings_playback_dialog_close"), null, isTvLayout) {
                showAddonsDialog.value = false
                showPluginsDialog.value = false
            }
        }
    }

    // The watched threshold, which the progress saving reads: a share of the duration or the minutes left.
    SettingsSection(label("settings_playback_section_next_episode"), isTvLayout) {
        SettingsRow(label("settings_playback_threshold_mode"), label(thresholdModeKeys.getValue(current.thresholdMode)), isTvLayout) {
            openChoice = "threshold"
        }
        SettingsDivider(isTvLayout)
        if (current.thresholdMode == ProgressMode.PERCENTAGE) {
            SettingsSliderRow(label("settings_playback_threshold_percentage"), current.thresholdPercent, 50f..100f,
                { label("settings_playback_threshold_percentage_value", it) }, PreferenceWriter::setThresholdPercent)
        } else {
            SettingsSliderRow(label("settings_playback_threshold_minutes"), current.thresholdMinutes, 1f..15f,
                { label("settings_playback_minutes_value", it) }, PreferenceWriter::setThresholdMinutes)
        }
    }
    if (openChoice == "threshold") {
        SettingsChoiceList(label("settings_playback_threshold_mode"), ProgressMode.entries.map { it to label(thresholdModeKeys.getValue(it)) }, current.thresholdMode, isTvLayout) {
            PreferenceWriter.setThresholdMode(it)
            openChoice = null
        }
    }
}
