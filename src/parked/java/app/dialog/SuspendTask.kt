/*
 * SuspendTask is a suspend function object whose kind integer selects a branch, and each branch
 * casts target to the type it expects. A kind and target that do not match throw
 * ClassCastException. Every branch returns Unit except kind 8, which returns the loaded result.
 * Kind 0 repeats the start-up refresh from ShowController, and the shared started flag keeps the
 * two from both refreshing.
 */
package app.dialog

import android.content.Context
import app.addon.AppState
import app.audio.EpisodeReleaseNotifications
import app.cache.CacheEntry
import app.catalog.ui.CatalogApi
import app.collection.CollectionRepository
import app.collection.FolderDetailStore
import app.collection.openFolder
import app.collection.FolderDetailUiState
import app.collection.FolderTab
import app.collection.MediaType
import app.collection.TmdbComposables
import app.collection.TraktSortBy
import app.collection.TraktSortHow
import app.compose.ExpandableState
import app.core2.ConstraintsItem
import app.diskcache.DiskCache
import app.flags.DebugFlags
import app.functions.NotificationChannels
import app.io.BufferedSinks
import app.io.DiscardingSink
import app.jobs.LambdaDispatcher2
import app.loader.DataLoader
import app.logging.Logger
import app.navigation.FolderDetailRoute
import app.network.TrackingController
import app.player.ItemClickAction
import app.trakt.CoroutineBlock
import app.ui.util.catalogTypeLabel
import app.work2.CONSTRAINTS_TAG
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

// Runs one of several background tasks on [target], picked by [kind].
internal class SuspendTask(
    private val kind: Int,
    private val target: Any
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val controller = target as SyncController
                // The guard also checks DebugFlags, so nothing is refreshed when debug is off,
                // even if this task runs.
                if (!controller.started && DebugFlags.enabled) {
                    controller.started = true
                    controller.refresh(false, false)
                }
                Unit
            }
            1 -> {
                val state = target as ExpandableState
                state.reset()
                Unit
            }
            2 -> {
                val context = target as Context
                val manager = NotificationChannels.getInstance(context)
                EpisodeReleaseNotifications.cancelReleaseNotifications(manager)
                // After the notifications are cancelled, the stored ID set is removed, so the
                // preference no longer lists IDs whose notifications were cancelled.
                context
                    .getSharedPreferences("aurora_episode_release_notifications_platform", 0)
                    .edit()
                    .remove("scheduled_episode_release_ids")
                    .apply()
                Unit
            }
            3 -> {
                val tag = CONSTRAINTS_TAG
                val constraints = target as ConstraintsItem
                Logger.get().debug(tag, "Constraints changed for " + constraints)
                Unit
            }
            4 -> {
                val paths = target as List<String>
                // Example: [" a ", "", "a", "b"] trims to ["a", "", "a", "b"], filters to ["a",
                // "a", "b"] and becomes ["a", "b"] after distinct. An empty or all-blank list
                // resolves to an empty list.
                val trimmed = paths.map { it.trim() }
                val valid = trimmed.filter { !it.isBlank() }
                val resolved = valid.distinct()
                // Lists are compared by content and order, so the restart happens only when the
                // cleaned list actually differs.
                if (resolved != TrackingController.urls) {
                    TrackingController.urls = resolved
                    TrackingController.restart()
                }
                Unit
            }
            5 -> {
                val route = target as ItemClickAction
                // A null videoId makes this branch do nothing.
                route.videoId?.let { videoId ->
                    android.support.v4.media.session.b_2.A0(true)
                    android.support.v4.media.session.b_2.z0(videoId)
                }
                Unit
            }
            6 -> {
                openFolder(target as FolderDetailRoute)
                Unit
            }
            7 -> {
                val action = target as () -> Unit
                action.invoke()
                Unit
            }
            8 -> {
                val request = target as CacheEntry
                // The result is stored on the entry and also returned, so both the entry and the
                // caller can see it.
                request.result = DataLoader.load(request.source, request.options)
                request.result
            }
            else -> {
                // Every kind outside 0 to 8, including negative kinds, lands here.
                val cache = target as DiskCache
                synchronized(cache.lock) {
                    // The cache is skipped entirely when it is not yet initialized or is already
                    // closed, and the lock is released on return.
                    if (!cache.initialized || cache.closed) {
                        return Unit
                    }
                    try {
                        // A trim failure only sets a flag and is not thrown, so the journal check
                        // below still runs.
                        cache.trimToSize()
                    } catch (_: IOException) {
                        cache.trimFailed = true
                    }
                    try {
                        // The journal is rebuilt once the count reaches 2000. A count of 1999
                        // skips it.
                        if (cache.operationCount >= 2000) {
                            cache.rebuildJournal()
                        }
                    } catch (_: IOException) {
                        cache.rebuildFailed = true
                        // After a failed rebuild, journal writes go to a sink that discards them.
                        cache.journalWriter = BufferedSinks.buffer(DiscardingSink())
                    }
                }
                Unit
            }
        }
    }
}
