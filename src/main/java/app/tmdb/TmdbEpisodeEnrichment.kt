/*
 * Carries episode details for display; every field is nullable but has no default.
 */
package app.tmdb

internal data class TmdbEpisodeEnrichment(
    val title: String?,
    val overview: String?,
    val thumbnail: String?,
    val seasonPoster: String?,
    val airDate: String?,
    val runtimeMinutes: Int?
)
