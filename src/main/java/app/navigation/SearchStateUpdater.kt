/*
 * Runs as a suspending effect body over three shared states, with variant choosing the reaction.
 * Variant 0 works with exactly one profile. While the trigger flag is true and the target route is
 * "ProfileSelection", it selects and syncs that profile, writes "Main" to the target and writes
 * false to the trigger. Any other variant records a finished search. A non-blank trimmed query
 * that equals the target, once results have loaded and are non-empty, goes to the front of
 * SearchHistory, which is then published and saved.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import app.profiles.Profile
import app.profiles.ProfileState
import app.profiles.SyncRegistry
import app.sync.SyncManager
import search.SearchHistory
import search.publish
import app.screen.SearchUiState

class SearchStateUpdater(
    private val trigger: MutableState<*>,
    private val target: MutableState<*>,
    private val source: State<*>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Picks the only available profile and leaves the selection screen
                if (trigger.value as Boolean && target.value == "ProfileSelection"
                    && (source.value as ProfileState).profiles.size == 1
                ) {
                    // first() is only reached when the size check found exactly one profile.
                    val profile = (source.value as ProfileState).profiles.first()
                    // The profile is selected before its sync starts. The trigger is cleared last,
                    // so later runs fail the check and do not repeat the switch.
                    SyncRegistry.selectProfile(profile.profileIndex)
                    SyncManager.triggerSync(profile.profileIndex)
                    (target as MutableState<Any?>).value = "Main"
                    (trigger as MutableState<Any?>).value = false
                }
            }
            else -> {
                // Here trigger must hold a String, and target must hold the already trimmed query
                // for the match to succeed.
                val query = (trigger.value as String).trim()
                if (!query.isBlank() && target.value == query
                    && !(source.value as SearchUiState).isLoading
                    && !(source.value as SearchUiState).results.isEmpty()
                ) {
                    if (!SearchHistory.isLoaded) {
                        SearchHistory.load()
                    }
                    val trimmed = query.trim()
                    // A one-character query such as "a" passes the blank check but is not stored.
                    if (trimmed.length >= 2) {
                        val current = SearchHistory.history
                        // Newest query first, at most 10 entries, no duplicates
                        val newHistory = buildList {
                            add(trimmed)
                            for (item in current) {
                                // With history [x, y, z] and query "y", the result is [y, x, z].
                                // The new query counts toward the 10 entries.
                                if (item != trimmed && size < 10) add(item)
                            }
                        }
                        // Publishes and saves only when the list really changed, so repeating the
                        // newest query writes nothing.
                        if (newHistory != SearchHistory.history) {
                            SearchHistory.history = newHistory
                            SearchHistory.historyUpdates.publish(SearchHistory.history)
                            SearchHistory.save()
                        }
                    }
                }
            }
        }
    }
}
