package r8

import android.content.SharedPreferences
import app.dratavo.ProgressMode
import app.streams.SourceScope
import app.streams.SyncParams
import kotlin.reflect.KMutableProperty0

/**
 * The player settings' writer, which no file held (the parked setters call it `PlayerPreferences`): a setter
 * loads the holder [ItemEntryAlt] first and, on a real change, sets its field, publishes the new snapshot and
 * stores the value under the key that [PreferenceReader] reads it from.
 */
object PreferenceWriter {
    private fun <T> write(field: KMutableProperty0<T>, value: T, store: SharedPreferences.Editor.() -> Unit) {
        ItemEntryAlt.init()
        if (field.get() == value) return
        field.set(value)
        ItemEntryAlt.publish()
        PreferenceReader.prefs?.edit()?.apply(store)?.apply()
    }

    private fun SharedPreferences.Editor.putOrRemove(key: String, value: String?) {
        if (value == null) remove(key) else putString(key, value)
    }

    fun setAudioLanguage(language: String?) = (LanguageUtils.normalize(language) ?: "device").let {
        write(ItemEntryAlt::audioDecoder, it) { putString("audio_decoder", it) }
    }

    fun setSecondaryAudioLanguage(language: String?) = LanguageUtils.normalize(language).let {
        write(ItemEntryAlt::apiToken, it) { putOrRemove("api_token", it) }
    }

    fun setSubtitleLanguage(language: String?) = (LanguageUtils.normalize(language) ?: "none").let {
        write(ItemEntryAlt::subtitleSource, it) { putString("subtitle_source", it) }
    }

    fun setSecondarySubtitleLanguage(language: String?) = LanguageUtils.normalize(language).let {
        write(ItemEntryAlt::proxyUrl, it) { putOrRemove("proxy_url", it) }
    }

    fun setAutoPlayMode(mode: SyncParams) = write(ItemEntryAlt::syncMode, mode) { putString("sync_mode", mode.name) }

    fun setAutoPlaySourceScope(scope: SourceScope) = write(ItemEntryAlt::syncCaller, scope) { putString("sync_caller", scope.name) }

    fun setAutoPlayAddonFilter(names: Set<String>) = write(ItemEntryAlt::hiddenTitles, names) { putStringSet("hidden_titles", names) }

    fun setAutoPlayPluginFilter(names: Set<String>) = write(ItemEntryAlt::visibleTitles, names) { putStringSet("visible_titles", names) }

    fun setSourceFilterPattern(pattern: String) = write(ItemEntryAlt::defaultTitle, pattern) { putString("default_title", pattern) }

    fun setAutoPlayTimeoutSeconds(seconds: Int) = write(ItemEntryAlt::retryCount, seconds) { putInt("retry_count", seconds) }

    fun setThresholdMode(mode: ProgressMode) = write(ItemEntryAlt::progressMode, mode) { putString("progress_mode", mode.name) }

    fun setThresholdPercent(percent: Float) = write(ItemEntryAlt::maxPlaybackPercent, percent) { putFloat("max_playback_percent", percent) }

    fun setThresholdMinutes(minutes: Float) = write(ItemEntryAlt::maxSpeed, minutes) { putFloat("max_speed", minutes) }
}
