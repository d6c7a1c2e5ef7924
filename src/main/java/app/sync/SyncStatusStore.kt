package app.sync

import kotlinx.coroutines.flow.MutableStateFlow

/** Where the cloud sync of the active profile's data stands, as far as the home tab reacts to it. */
enum class SyncStatus { IDLE, ADDONS_UPDATED }

data class SyncStatusUiState(val status: SyncStatus = SyncStatus.IDLE)

/**
 * The cloud sync's status (the home tab calls it SyncStatusRepository). The profile sync that
 * SyncManager runs (NavTab) pulls watched marks, the settings blob and collections, which the home
 * tab reads from their stores; no file names a call that syncs the installed addons, so nothing in
 * the build moves it to ADDONS_UPDATED.
 */
object SyncStatusStore {
    val uiState = MutableStateFlow(SyncStatusUiState())
}

typealias SyncStatusRepository = SyncStatusStore
