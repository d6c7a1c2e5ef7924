package app.tmdb

import kotlinx.serialization.Serializable

@Serializable
data class TmdbDiscoverResult(
    val id: Int,
    val title: String? = null,
    val name: String? = null,
    val originalTitle: String? = null,
    val originalName: String? = null,
    val posterPath: String? = null,
    val backdropPath: String? = null,
    val overview: String? = null,
    val releaseDate: String? = null,
    val firstAirDate: String? = null,
    val voteAverage: Double? = null,
    val voteCount: Int? = null,
) {
    companion object {
    }
}
