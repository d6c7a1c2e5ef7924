/*
 * Maps each ControlLayout key to whether its section shows, using only flags captured at
 * construction.
 */
package app.meta

import app.token.ControlLayout

/**
 * Decides which [ControlLayout] sections are visible.
 */
class KeyVisibilityPredicate(
    val hasHistory: Boolean,
    val state: ClickHandler,
    val isSeries: Boolean,
    val isAnimation: Boolean,
    val genres: List<String>,
    val tagline: String?,
    val hasCredits: Boolean,
    val isCollapsed: Boolean,
    val hasSeasons: Boolean,
    val hasEpisodes: Boolean,
    val hasRatings: Boolean,
) : (ControlLayout) -> Boolean {
    override fun invoke(key: ControlLayout): Boolean = when (key) {
        // These two sections show for every title.
        ControlLayout.POSTER, ControlLayout.META -> true

        ControlLayout.PROGRESS -> hasHistory
        // The play button needs at least one item in state.
        ControlLayout.PLAY_BUTTON -> state.items.isNotEmpty()

        // Example: a series that is not animation, has no genres and has the tagline "  " is
        // hidden, because a blank tagline does not count.
        ControlLayout.SERIES_INFO -> isSeries && (
                isAnimation || genres.isNotEmpty() || tagline?.isBlank() == false
                )

        ControlLayout.CREDITS -> hasCredits

        // COLLECTION_PARTS and EPISODES read isCollapsed in opposite senses, so both are never
        // visible together.
        ControlLayout.COLLECTION_PARTS -> isCollapsed

        ControlLayout.SEASON_SELECTOR -> hasSeasons
        ControlLayout.EPISODES -> !isCollapsed && hasEpisodes
        ControlLayout.RATINGS -> hasRatings
    }
}
