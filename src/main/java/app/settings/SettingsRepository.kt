package app.settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** How the stream list is filtered. */
enum class StreamFilterMode { Disabled, Basic, Regex }

/** The app settings the streams screen reads: its stream filter. */
data class AppSettings(
    val hideIncompatibleStreams: Boolean = false,
    val streamFilterMode: StreamFilterMode = StreamFilterMode.Disabled,
    val streamFilterRegex: String = "",
)

/**
 * The app settings as the streams screen reads them. No settings page in the tree writes the stream filter,
 * so they keep their defaults and there is nothing to load.
 */
object SettingsRepository {
    val settings: StateFlow<AppSettings> = MutableStateFlow(AppSettings())

    fun ensureLoaded() = Unit
}
