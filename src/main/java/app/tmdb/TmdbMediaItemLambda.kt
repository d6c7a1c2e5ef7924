/*
 * Turns one cast credit of a person into a MetaPreview for display. It looks up details in the
 * requested language to fill in the logo and any missing images, and yields null when no image can
 * be found.
 */
package app.tmdb

import app.home.MetaPreview

internal suspend fun TmdbPersonCreditCast.toTmdbMediaItem(mediaType: String, language: String, fallbackName: String): MetaPreview? {
    // Any mediaType other than "movie" is handled as TV and typed "series".
    val isMovie = mediaType == "movie"
    val tmdbId = id
    val details = TmdbApi.fetchDetailsSection(tmdbId, if (isMovie) "movie" else "tv", language)
    // Poster falls back to the backdrop, then to the fetched details; without any image there is no item.
    val posterUrl = buildImageUrl(posterPath, "w500") ?: buildImageUrl(backdropPath, "w780") ?: details?.backdrop ?: return null
    val banner = buildImageUrl(backdropPath, "w780") ?: details?.backdrop
    // Only the year goes into releaseInfo, so "2019-05-31" gives "2019", while the full date stays
    // in rawReleaseDate.
    val date = if (isMovie) releaseDate else airDate
    return MetaPreview(
        id = "tmdb:$tmdbId",
        type = if (isMovie) "movie" else "series",
        name = fallbackName,
        poster = posterUrl,
        banner = banner,
        logo = details?.logo,
        description = overview?.takeIf { it.isNotBlank() },
        releaseInfo = date?.take(4),
        rawReleaseDate = date,
        popularity = popularity,
    )
}
