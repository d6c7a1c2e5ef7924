/*
 * Holds one rail of previews for a media type and rail type, with paging and loading flags.
 */
package app.tmdb

import app.home.MetaPreview

data class TmdbEntityRail(
    val mediaType: TmdbMediaType,
    val railType: TmdbEntityRailType,
    val items: List<MetaPreview>,
    val currentPage: Int = 1,
    val hasMore: Boolean = false,
    val isLoading: Boolean = false,
)
