/*
 * Fills a lazy list for one of three settings sub-screens. The screen depends on the kind given at
 * construction. Each branch adds one header item built from a StickyHeaderRenderer that carries
 * the back callback, then hands the same scope to a body builder. The body builder receives fields
 * read from the current UI state. The state's value is cast to the type that matches the kind, so
 * the kind and the state must agree. A mismatch throws ClassCastException while the list is being
 * built.
 */
package app.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.collection.StickyHeaderRenderer
import app.home.HomeCatalogSettingsUiState
import app.meta.MetaScreenSettingsUiState
import app.watchprogress.ContinueWatchingPreferencesUiState

/** List content of the settings sub-screens: a header item followed by the screen's body. */
@Suppress("UNCHECKED_CAST")
internal class AuroraScreenContent(
    private val onBack: () -> Unit,
    uiState: MutableState<*>,
    private val kind: Int
) : (LazyListScope) -> Unit {

    /**
     * Kept as a read-only State view because this class only reads the value and never writes it.
     */
    private val uiState: State<*> = uiState

    override fun invoke(value: LazyListScope) {
        // Kind 0 is the meta screen, kind 1 is the home catalog screen, and every other value is
        // the watch progress screen.
        when (kind) {
            0 -> {
                val header = StickyHeaderRenderer(8, onBack)
                // The header is added before the body so that it is the first item of the list.
                value.item(
                    content = composableLambdaInstance(-1897956644, true, header)
                        as @Composable LazyItemScope.() -> Unit
                )
                // Passes the whole meta state through and always passes false for the second
                // argument.
                MetaScreenBody(value, false, uiState.value as MetaScreenSettingsUiState)
            }
            1 -> {
                val header = StickyHeaderRenderer(4, onBack)
                value.item(
                    content = composableLambdaInstance(1940341654, true, header)
                        as @Composable LazyItemScope.() -> Unit
                )
                // Each field is cast again from the same state value, so all of them come from one
                // HomeCatalogSettingsUiState snapshot as long as the state is not replaced in the
                // meantime.
                HomeScreenBody(
                    scope = value,
                    reducedMotion = false,
                    heroEnabled = (uiState.value as HomeCatalogSettingsUiState).heroEnabled,
                    hideUnreleased = (uiState.value as HomeCatalogSettingsUiState).hideUnreleasedContent,
                    hideCategoryUnderline = (uiState.value as HomeCatalogSettingsUiState).hideCatalogUnderline,
                    catalogs = (uiState.value as HomeCatalogSettingsUiState).items
                )
            }
            else -> {
                // Any kind other than 0 or 1 lands here, so an unknown kind still expects a
                // ContinueWatchingPreferencesUiState.
                val header = StickyHeaderRenderer(6, onBack)
                value.item(
                    content = composableLambdaInstance(-362612667, true, header)
                        as @Composable LazyItemScope.() -> Unit
                )
                // Forwards eight continue-watching preferences field by field, and always passes
                // false for reducedMotion.
                WatchProgressScreenBody(
                    scope = value,
                    reducedMotion = false,
                    isVisible = (uiState.value as ContinueWatchingPreferencesUiState).isVisible,
                    continueWatchingStyle = (uiState.value as ContinueWatchingPreferencesUiState).style,
                    upNextFromFurthestEpisode = (uiState.value as ContinueWatchingPreferencesUiState).upNextFromFurthestEpisode,
                    useEpisodeThumbnails = (uiState.value as ContinueWatchingPreferencesUiState).useEpisodeThumbnails,
                    showUnairedNextUp = (uiState.value as ContinueWatchingPreferencesUiState).showUnairedNextUp,
                    blurNextUp = (uiState.value as ContinueWatchingPreferencesUiState).blurNextUp,
                    showResumePromptOnLaunch = (uiState.value as ContinueWatchingPreferencesUiState).showResumePromptOnLaunch,
                    sortMode = (uiState.value as ContinueWatchingPreferencesUiState).sortMode
                )
            }
        }
    }
}
