/*
 * Models one entry of a TMDB list with a required id and optional titles, overview, artwork paths,
 * dates and vote figures. Both title/releaseDate and name/firstAirDate are kept as separate
 * nullable fields, so either pair may be the one filled in.
 */
package app.collection

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/**
 * TmdbListItemSerializer builds instances through the flag constructor, which throws
 * MissingFieldException, naming id and the serial name, instead of defaulting a missing id.
 */
@Serializable(with = TmdbListItemSerializer::class)
data class TmdbListItem(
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
    /** What the serializer decoded; flags bit 0 says the required id was present. */
    constructor(
        flags: Int, id: Int, mediaType: String?, title: String?, name: String?, originalTitle: String?,
        originalName: String?, overview: String?, posterPath: String?, backdropPath: String?, releaseDate: String?,
        firstAirDate: String?, voteAverage: Double?, voteCount: Int?, popularity: Double?,
    ) : this(
        if (flags and 1 != 0) id else throw MissingFieldException("id", TmdbListItemSerializer.descriptor.serialName),
        mediaType, title, name, originalTitle, originalName, overview, posterPath, backdropPath, releaseDate,
        firstAirDate, voteAverage, voteCount, popularity,
    )
}
