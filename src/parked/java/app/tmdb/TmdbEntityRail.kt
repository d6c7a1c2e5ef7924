package app.tmdb

/**
 * Defaults describe page 1, not loading, with no further pages.
 */
data class TmdbEntityRail(
    val mediaType: TmdbMediaType,
    val railType: TmdbEntityRailType,
    val items: List<GestureAction>,
    val currentPage: Int = 1,
    val hasMore: Boolean = false,
    val isLoading: Boolean = false,
)
