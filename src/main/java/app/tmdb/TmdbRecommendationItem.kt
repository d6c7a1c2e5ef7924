package app.tmdb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One entry of a recommendations or similar-titles page. */
@Serializable
data class TmdbRecommendationItem(
    val id: Int = 0,
    @SerialName("media_type") val mediaType: String? = null,
    val title: String? = null,
    val name: String? = null,
    @SerialName("original_title") val originalTitle: String? = null,
    @SerialName("original_name") val originalName: String? = null,
    @SerialName("poster_path") val posterPath: String? = null,
    @SerialName("backdrop_path") val backdropPath: String? = null,
    val overview: String? = null,
    @SerialName("release_date") val releaseDate: String? = null,
    @SerialName("first_air_date") val firstAirDate: String? = null,
    @SerialName("vote_average") val voteAverage: Double? = null,
)

/** One country's entry of a movie's release dates, with the certifications given there. */
@Serializable
internal data class TmdbMovieReleaseDateCountry(
    @SerialName("iso_3166_1") val iso31661: String? = null,
    @SerialName("release_dates") val releaseDates: List<TmdbReleaseDate>? = null,
)

/** A title's keywords: movies list them under "keywords", series under "results". */
@Serializable
internal data class TmdbKeywordsResponse(
    val keywords: List<TmdbNamedItem> = emptyList(),
    val results: List<TmdbNamedItem> = emptyList(),
)
