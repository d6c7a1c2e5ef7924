package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.layout.box.Arrangement
import app.profiles.AvatarCatalogItem
import app.profiles.ProfileState
import app.profile.avatarColor
import app.search.SearchActions
import app.search.showHistoryList
import kotlin.reflect.KFunction1

/**
 * kind selects which body runs: 0 draws the profile header, and every other value draws the search
 * history list. Both cast p2 to Composer, so the caller must pass the composer in that position.
 */
@Suppress("UNCHECKED_CAST")
internal class SearchScreenContent(
    private val detailsState: MutableState<*>,
    private val sectionsState: State<*>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> {
            val composer = p2 as Composer
            val activeProfile = (detailsState.value as ProfileState).activeProfile
            // The avatar lookup runs only when the active profile has an avatarId. An id missing
            // from the catalog gives a null avatar, and with no active profile the colour is null
            // as well.
            val avatar = activeProfile?.avatarId
                ?.let { id -> (sectionsState.value as List<AvatarCatalogItem>).find { avatar -> avatar.id == id } }
            val color = activeProfile?.let { profile ->
                avatarColor(profile, avatar)
            }
            ProfileHeader(
                activeProfile = activeProfile,
                avatarColor = color,
                verticalArrangement = Arrangement.Default,
                composer = composer,
                flags = 384,
            )
            Unit
        }
        else -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            // Skip recomposition when the parameters did not change
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val history = sectionsState.value as List<Any?>
                // rememberedValue reads the next remembered slot in sequence. The two cached
                // callbacks must therefore stay in this order and be read on every executed
                // composition, or each read would get the other's slot.
                val detailsChanged = composer.changed(detailsState)
                var cacheHooks = composer.rememberedValue()
                // The callback is rebuilt only when detailsState is a different instance or on
                // first composition (empty slot). Otherwise the list keeps receiving the same
                // callback object.
                if (detailsChanged || cacheHooks == Composer.Empty) {
                    cacheHooks = SetSubtitleUriCoroutine(detailsState, 13)
                    composer.updateRememberedValue(cacheHooks)
                }
                val searchActions = SearchActions
                val actionsChanged = composer.changedInstance(searchActions)
                var removeSearch = composer.rememberedValue()
                // The bound removeSearch reference is cached so the list gets an equal instance
                // across recompositions unless SearchActions itself changes.
                if (actionsChanged || removeSearch == Composer.Empty) {
                    val fn = searchActions::removeSearch
                    composer.updateRememberedValue(fn)
                    removeSearch = fn
                }
                showHistoryList(
                    history,
                    cacheHooks as (String) -> Unit,
                    removeSearch as KFunction1<String, Unit>,
                    null,
                    composer,
                    0,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
