/*
 * Draws either a profile header or the recent-search list, chosen by kind, from the same two state
 * holders, which are read as different types depending on kind. For kind 0 the details state must
 * hold a ProfileState and the sections state a list of AvatarCatalogItem. For any other kind the
 * sections state must hold the history strings, and the details state receives the tapped query.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.profiles.AvatarCatalogItem
import app.profiles.ProfileState
import app.profile.avatarColor
import app.screen.ComposeComponents.Companion.showHistoryList
import app.search.SearchActions

/**
 * kind selects which body runs: 0 draws the profile header, and every other value draws the search
 * history list.
 */
@Suppress("UNCHECKED_CAST")
internal class SearchScreenContent(
    private val detailsState: MutableState<*>,
    private val sectionsState: State<*>,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val activeProfile = (detailsState.value as ProfileState).activeProfile
                // With no active profile, or with an avatarId not found in the list, avatar is
                // null; the color is still computed whenever a profile is active.
                val avatar = activeProfile?.avatarId
                    ?.let { id -> (sectionsState.value as List<AvatarCatalogItem>).find { avatar -> avatar.id == id } }
                val color = activeProfile?.let { profile ->
                    avatarColor(profile, avatar)
                }
                ProfileHeader(
                    activeProfile = activeProfile,
                    avatarColor = color,
                    verticalArrangement = Arrangement.Top,
                )
            }
            else -> {
                val history = sectionsState.value as List<String>
                // A recent search that is tapped becomes the query.
                val cacheHooks = remember(detailsState) { { query: String -> (detailsState as MutableState<Any?>).value = query } }
                val searchActions = SearchActions
                // Both callbacks are remembered, so recompositions hand showHistoryList the same
                // instances until their key changes.
                val removeSearch = remember(searchActions) { searchActions::removeSearch }
                showHistoryList(
                    history,
                    cacheHooks,
                    removeSearch,
                    null,
                )
            }
        }
    }
}
