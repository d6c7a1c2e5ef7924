/*
 * Holds a movie record for kotlinx.serialization in which every field is optional and null when
 * absent. The companion keeps one lazily built element serializer per property, in constructor
 * order, so a separate serializer can fetch them by index. The secondary constructor takes a
 * leading int and then the same eight values.
 */
package app.trakt

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * With every default null, input missing any key still decodes, and an absent genres list stays
 * null rather than empty.
 */
@Serializable
data class PublicTraktMovieDto(
    val title: String? = null,
    val year: Int? = null,
    val ids: TraktExternalIds? = null,
    val overview: String? = null,
    val released: String? = null,
    val rating: Double? = null,
    val genres: List<String>? = null,
    val images: TraktImagesDto? = null,
) {
    /** Built by [PublicTraktMovieDtoSerializer]; every element defaults to null, so [seen1] changes nothing. */
    constructor(
        seen1: Int, title: String?, year: Int?, ids: TraktExternalIds?, overview: String?, released: String?,
        rating: Double?, genres: List<String>?, images: TraktImagesDto?,
    ) : this(title, year, ids, overview, released, rating, genres, images)

    /**
     * Index 5 is the Double rating serializer and index 6 the genres list serializer, since
     * released sits at index 4.
     */
    companion object {
        /** The element serializers by descriptor index, created on first use; [PublicTraktMovieDtoSerializer] reads them. */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy { String.serializer() }, lazy { Int.serializer() }, lazy { TraktExternalIds.serializer() },
            lazy { String.serializer() }, lazy { String.serializer() }, lazy { Double.serializer() },
            lazy { ListSerializer(String.serializer()) }, lazy { TraktImagesDto.serializer() },
        )
    }
}
