package app.sync

import kotlinx.coroutines.flow.MutableStateFlow

/** Where the cloud sync of the active profile's data stands, as far as the home tab reacts to it. */
enum class SyncStatus { IDLE, ADDONS_UPDATED }

data class SyncStatusUiState(val status: SyncStatus = SyncStatus.IDLE)

/**
 * The cloud sync's status (the home tab calls it SyncStatusRepository). The sync itself
 * (app/sync/SyncManager.java) stays parked, so nothing in the build moves it from IDLE yet.
 */
object SyncStatusStore {
    val uiState = MutableStateFlow(SyncStatusUiState())
}

typealias SyncStatusRepository = SyncStatusStore
