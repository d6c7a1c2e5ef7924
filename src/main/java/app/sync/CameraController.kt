package app.sync

import kotlinx.coroutines.flow.MutableStateFlow

/** One title the profile follows in its synced library. */
data class LibraryEntry(
    val id: String,
    val type: String,
    val title: String = "",
)

/** The synced library of the active profile; isEnabled is false until a sync has loaded it. */
data class LibrarySyncState(
    val isEnabled: Boolean = false,
    val items: List<LibraryEntry> = emptyList(),
)

/** Holds the synced library that the upcoming-episodes refresh reads its followed series from. */
object CameraController {
    val state = MutableStateFlow(LibrarySyncState())
}
