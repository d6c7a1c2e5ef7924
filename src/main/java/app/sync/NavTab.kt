package app.sync

import app.auth.ActiveSessionState
import app.collection.CollectionRepository
import app.watched.WatchedRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The sync that SyncManager.triggerSync launches for the profile [profileIndex] once it is picked (the R8 lambda
 * group's body 0, the only one that a file names), signed in as [session]: the profile's watched marks, its
 * settings blob and its collections pulled from the app's cloud, each replacing what this device holds (a profile
 * that the cloud has no settings or collections for yet gets this device's), and the time of the sync kept.
 */
class NavTab(
    private val profileIndex: Int,
    session: ActiveSessionState,
    completion: Continuation<*>?,
    variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WatchedRepository.pullFromServer(profileIndex)
        try {
            ProfileSettingsSync.pullProfile(profileIndex)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SyncManager.syncLogger.w(e) { "Settings of profile $profileIndex not synced" }
        }
        // The picked profile's own list, which the cloud's replaces or receives.
        CollectionRepository.load()
        CollectionRepository.sync().join()
        SyncManager.lastSyncTime = System.currentTimeMillis()
    }
}
