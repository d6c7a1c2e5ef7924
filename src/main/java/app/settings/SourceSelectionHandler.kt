/*
 * Callback that applies a chosen source mode to the Trakt settings and then updates a displayed
 * label. When kind is 0 the argument is read as a LibrarySourceMode, and any other kind reads it
 * as a WatchProgressSource. Both paths call ensureLoaded first and write and save only when the
 * value differs. They then set sourceLabel to traktValue or defaultValue and clear resetFlag.
 */
package app.settings

import app.library.LibrarySourceMode
import app.trakt.TraktSettings
import app.trakt.WatchProgressSource

class SourceSelectionHandler(
    val traktValue: String,
    val defaultValue: String,
    val sourceLabel: h1.b1<String>,
    val resetFlag: h1.b1<Boolean>,
    val kind: Int,
) : (Any) -> Unit {
    override fun invoke(traktModeRaw: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the argument's type doesn't match kind.
                val sourceMode = traktModeRaw as LibrarySourceMode
                TraktSettings.ensureLoaded()
                val stateFlow = TraktSettings.settingsState
                // The state is replaced with a copy rather than mutated, and an unchanged value
                // skips the save.
                if (stateFlow.value.librarySourceMode != sourceMode) {
                    stateFlow.value = stateFlow.value.copy(librarySourceMode = sourceMode)
                    TraktSettings.saveSettings()
                }
                // Any mode other than TRAKT shows defaultValue, whether or not a save happened.
                sourceLabel.value = if (sourceMode == LibrarySourceMode.TRAKT) traktValue else defaultValue
                resetFlag.value = false
            }
            else -> {
                val watchProgressSource = traktModeRaw as WatchProgressSource
                TraktSettings.ensureLoaded()
                val watchProgressFlow = TraktSettings.settingsState
                if (watchProgressFlow.value.watchProgressSource != watchProgressSource) {
                    watchProgressFlow.value = watchProgressFlow.value.copy(watchProgressSource = watchProgressSource)
                    TraktSettings.saveSettings()
                }
                sourceLabel.value = if (watchProgressSource == WatchProgressSource.TRAKT) traktValue else defaultValue
                resetFlag.value = false
            }
        }
    }
}
