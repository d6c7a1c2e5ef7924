/*
 * Function object that performs one fixed action on a shared MutableState, chosen by id. Most ids
 * write a constant into the state: false, null, true, a NavTab or a screen name string. Id 0
 * terminates the process, and id 10 removes the ContinueWatchingItem held in the state from
 * continue watching. Id 14 records terms acceptance in prefs, and ids 15 and 16 return the current
 * value instead of changing it. Any id outside 0 to 28 sets the state to true.
 */
package app.navigation

import android.os.Process
import androidx.compose.runtime.MutableState
import app.content.buildContentKey
import app.storage.prefs
import app.trakt.TraktProgressRepository
import app.watched.WatchedSyncJob
import app.watchprogress.ContinueWatchingItem
import app.watchprogress.ContinueWatchingStore
import app.watchprogress.WatchProgressStore
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

public class StateResetAction(
    public val state: MutableState<Any?>,
    public val id: Int
) : () -> Any? {
    public override fun invoke(): Any? {
        when (id) {
            0 -> {
                state.value = false
                // The state is set to false first, then the app's own process is killed;
                // exitProcess(0) runs only if killProcess returns.
                Process.killProcess(Process.myPid())
                exitProcess(0)
            }
            1 -> state.value = false
            2 -> state.value = null
            3 -> state.value = true
            4 -> state.value = NavTab.Home
            5 -> state.value = NavTab.Library
            6 -> state.value = NavTab.Settings
            7 -> state.value = NavTab.Settings
            8 -> state.value = null
            9 -> state.value = null
            10 -> {
                // Removes the selected item from continue watching
                val item = state.value as ContinueWatchingItem?
                if (item != null) {
                    val contentId = item.contentId
                    // Next-up items are hidden by adding a dismissed key built from id, season and
                    // episode. Other items are hidden by deleting their watch progress entries.
                    if (item.isNextUp) {
                        val key = buildContentKey(contentId, item.season, item.episode)
                        ContinueWatchingStore.ensureLoaded()
                        val trimmedKey = key.trim()
                        // A key that is blank after trimming dismisses nothing.
                        if (!trimmedKey.isBlank()) {
                            val stateFlow = ContinueWatchingStore.stateFlow
                            val dismissedKeys = stateFlow.value.dismissedKeys
                            // An already-dismissed key causes no state change or save.
                            if (!dismissedKeys.contains(trimmedKey)) {
                                stateFlow.value = stateFlow.value.copy(dismissedKeys = dismissedKeys + trimmedKey)
                                ContinueWatchingStore.saveToPreferences()
                            }
                        }
                    } else {
                        WatchProgressStore.ensureLoaded()
                        val trimmedId = contentId.trim()
                        if (!trimmedId.isBlank()) {
                            // Every progress entry whose contentId equals the trimmed id is
                            // matched; when none match, nothing happens.
                            val matching = WatchProgressStore.allEntries().filter { it.contentId == trimmedId }
                            if (matching.isNotEmpty()) {
                                // With remote sync on, progress is removed through
                                // TraktProgressRepository and a remote removal is launched in the
                                // store's scope. The local entries are not removed in this branch.
                                if (WatchProgressStore.isRemoteSyncEnabled()) {
                                    TraktProgressRepository.removeProgress(trimmedId, null, null)
                                    WatchProgressStore.publishState()
                                    WatchProgressStore.scope.launch {
                                        WatchedSyncJob.removeRemote(trimmedId)
                                    }
                                } else {
                                    // Without remote sync, each matched entry is dropped by key,
                                    // and then the state is published and saved locally.
                                    for (entry in matching) {
                                        WatchProgressStore.entriesByKey.remove(entry.key)
                                    }
                                    WatchProgressStore.publishState()
                                    WatchProgressStore.saveLocal()
                                    if (!WatchProgressStore.isRemoteSyncEnabled()) {
                                        // The background job receives the list of matches captured
                                        // before the local removal.
                                        WatchProgressStore.scope.launch {
                                            WatchedSyncJob.deleteEntries(matching)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            11 -> state.value = "ProfileSelection"
            12 -> state.value = "ProfileSelection"
            13 -> state.value = "ProfileSelection"
            14 -> {
                // When prefs is null nothing is stored, but the state still moves to "Splash".
                val value = prefs
                value?.edit()
                    ?.putBoolean("AuroraTermsAccepted_v1", true)
                    ?.putLong("AuroraTermsAcceptedAt_v1", System.currentTimeMillis())
                    ?.apply()
                state.value = "Splash"
            }
            // Returns the current value without changing it; checkNotNull throws
            // IllegalStateException if the state holds null.
            15 -> return checkNotNull(state.value as w2.d0_2?)
            16 -> return checkNotNull(state.value as w2.d0_2?)
            17 -> state.value = null
            18 -> state.value = false
            19 -> state.value = false
            20 -> state.value = false
            21 -> state.value = false
            22 -> state.value = false
            23 -> state.value = true
            24 -> state.value = true
            25 -> state.value = true
            26 -> state.value = null
            27 -> state.value = false
            28 -> state.value = null
            else -> state.value = true
        }
        // Every branch except 15 and 16 returns Unit.
        return Unit
    }
}
