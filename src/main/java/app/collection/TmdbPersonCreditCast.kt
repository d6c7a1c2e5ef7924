@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.collection

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** A person's cast credit as TMDB lists it, written from [TmdbPersonCreditCastSerializer]: only id is required. */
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
    /** Built by the serializer; bit n of [seen] is set when element n was read. */
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen: Int, id: Int, mediaType: String?, title: String?, name: String?, originalTitle: String?,
        originalName: String?, overview: String?, posterPath: String?, backdropPath: String?, releaseDate: String?,
        firstAirDate: String?, voteAverage: Double?, voteCount: Int?, popularity: Double?,
    ) : this(
        id.also { if ((seen and 1) == 0) throwMissingFieldException(seen, 1, TmdbPersonCreditCastSerializer.descriptor) },
        mediaType, title, name, originalTitle, originalName, overview, posterPath, backdropPath, releaseDate,
        firstAirDate, voteAverage, voteCount, popularity,
    )
}
