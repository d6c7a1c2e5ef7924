package app.collection

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/** A person's cast credit from TMDB, as [TmdbPersonCreditCastSerializer] reads and writes it; id is required. */
@Serializable(with = TmdbPersonCreditCastSerializer::class)
data class TmdbPersonCreditCast(
    val id: Int,
    val mediaType: String? = null,
    val title: String? = null,
    val name: String? = null,
    val originalTitle: String? = null,
    val originalName: String? = null,
    val overview: String? = null,
    val posterPath: String? = null,
    val backdropPath: String? = null,
    val releaseDate: String? = null,
    val firstAirDate: String? = null,
    val voteAverage: Double? = null,
    val voteCount: Int? = null,
    val popularity: Double? = null,
) {
    /** The serializer's constructor: bit i of [seen] is set for each element i that was read. */
    @OptIn(ExperimentalSerializationApi::class)
    constructor(
        seen: Int, id: Int, mediaType: String?, title: String?, name: String?, originalTitle: String?,
        originalName: String?, overview: String?, posterPath: String?, backdropPath: String?,
        releaseDate: String?, firstAirDate: String?, voteAverage: Double?, voteCount: Int?, popularity: Double?,
    ) : this(
        id, mediaType, title, name, originalTitle, originalName, overview, posterPath, backdropPath,
        releaseDate, firstAirDate, voteAverage, voteCount, popularity,
    ) {
        if (seen and 1 == 0) throw MissingFieldException("id", TmdbPersonCreditCastSerializer.descriptor.serialName)
    }
}
