package r8

import android.content.SharedPreferences

/**
 * The player settings' stored values, as the settings holder [ItemEntryAlt] reads them: each from the player
 * preferences that MainActivity hands over (`player.PlayerSettings.prefs`), under the reader's name in snake case
 * (`readSeekStep` reads "seek_step"); an absent value reads as null, so the holder keeps its default.
 */
object PreferenceReader {
    @JvmStatic val prefs: SharedPreferences? get() = player.PlayerSettings.prefs

    private fun <T> read(key: String, get: SharedPreferences.(String) -> T): T? = prefs?.takeIf { it.contains(key) }?.get(key)
    private fun bool(key: String) = read(key) { getBoolean(it, false) }
    private fun string(key: String) = read(key) { getString(it, null) }
    private fun int(key: String) = read(key) { getInt(it, 0) }
    private fun float(key: String) = read(key) { getFloat(it, 0f) }
    private fun strings(key: String) = read(key) { getStringSet(it, null)?.toSet() }

    @JvmStatic fun readUseCustomStyle() = bool("use_custom_style")
    @JvmStatic fun readFitMode() = string("fit_mode")
    @JvmStatic fun readHardwareDecoding() = bool("hardware_decoding")
    @JvmStatic fun readPlaybackSpeed() = float("playback_speed")
    @JvmStatic fun readSmartLayout() = bool("smart_layout")
    @JvmStatic fun readAudioSource() = string("audio_source")
    @JvmStatic fun readAudioDecoder() = string("audio_decoder")
    @JvmStatic fun readApiToken() = string("api_token")
    @JvmStatic fun readSubtitleSource() = string("subtitle_source")
    @JvmStatic fun readProxyUrl() = string("proxy_url")
    @JvmStatic fun readTextColor() = string("text_color")
    @JvmStatic fun readOutlineEnabled() = bool("outline_enabled")
    @JvmStatic fun readFontSize() = int("font_size")
    @JvmStatic fun readBottomOffset() = int("bottom_offset")
    @JvmStatic fun readDebugOverlay() = bool("debug_overlay")
    @JvmStatic fun readSubtitleSize() = int("subtitle_size")
    @JvmStatic fun readSeekStep() = int("seek_step")
    @JvmStatic fun readShowAdvanced() = bool("show_advanced")
    @JvmStatic fun readForceSingleStream() = bool("force_single_stream")
    @JvmStatic fun readSyncMode() = string("sync_mode")
    @JvmStatic fun readSyncCaller() = string("sync_caller")
    @JvmStatic fun readHiddenTitles() = strings("hidden_titles")
    @JvmStatic fun readVisibleTitles() = strings("visible_titles")
    @JvmStatic fun readDefaultTitle() = string("default_title")
    @JvmStatic fun readRetryCount() = int("retry_count")
    @JvmStatic fun readNotifyNewEpisode() = bool("notify_new_episode")
    @JvmStatic fun readAutoPlayNext() = bool("auto_play_next")
    @JvmStatic fun readProfileId() = string("profile_id")
    @JvmStatic fun readAutoSkipEnabled() = bool("auto_skip_enabled")
    @JvmStatic fun readShowSkipButton() = bool("show_skip_button")
    @JvmStatic fun readProgressMode() = string("progress_mode")
    @JvmStatic fun readMaxPlaybackPercent() = float("max_playback_percent")
    @JvmStatic fun readMaxSpeed() = float("max_speed")
    @JvmStatic fun readUseSystemBrightness() = bool("use_system_brightness")
    @JvmStatic fun readSubtitleRenderMode() = string("subtitle_render_mode")
}

/** The settings holder's cleaning of a stored text: trimmed, and null when blank. */
object LanguageUtils {
    @JvmStatic fun normalize(value: String?): String? = value?.trim()?.ifBlank { null }
}
