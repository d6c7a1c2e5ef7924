/*
 * Builds a MetaPreview from one TMDB crew credit and asks TmdbApi for extra artwork, which
 * supplies the backdrop and logo fallbacks. The preview's name always comes from fallbackName, not
 * from the credit.
 */
package app.tmdb

import app.home.MetaPreview

// variant 0 builds a movie preview, any other value a series preview
internal class MediaDetailsSuspend(
    private val params: TmdbPersonCreditCrew,
    private val mediaKey: String,
    private val fallbackName: String,
    private val variant: Int
) {

    suspend operator fun invoke(): MetaPreview? {
        val movie = variant == 0
        val tmdbId = params.id
        val posterPath = params.backdropPath
        val year = if (movie) params.releaseDate else params.firstAirDate
        val artwork = TmdbApi.fetchDetailsSection(
            id = tmdbId,
            mediaType = if (movie) "movie" else "tv",
            tmdbApiKey = mediaKey,
        )
        // The poster tries the credit's poster at w500, then its backdrop at w780, then the
        // fetched backdrop. If none of them exists, no preview is returned.
        val poster = buildImageUrl(params.posterPath, "w500")
            ?: buildImageUrl(posterPath, "w780")
            ?: artwork?.backdrop
            ?: return null

        // releaseInfo keeps the first four characters of the date, so "2019-05-03" gives "2019",
        // and a blank overview becomes null.
        return MetaPreview(
            id = "tmdb:$tmdbId",
            type = if (movie) "movie" else "series",
            name = fallbackName,
            poster = poster,
            banner = buildImageUrl(posterPath, "w780") ?: artwork?.backdrop,
            description = params.overview?.takeIf(String::isNotBlank),
            releaseInfo = year?.take(4),
            logo = artwork?.logo,
            rawReleaseDate = year,
            popularity = params.popularity,
        )
    }
}
