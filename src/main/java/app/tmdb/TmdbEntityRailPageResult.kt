/*
 * Carries one fetched page of previews and whether another page exists.
 */
package app.tmdb

data class TmdbEntityRailPageResult(
    val items: List<app.home.MetaPreview>,
    val hasMore: Boolean,
)
