/*
 * Holds the optional fields of a Trakt movie or show record, each defaulting to null so that
 * missing JSON keys decode cleanly.
 */
package app.trakt

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class TraktMediaDto(
    val title: String? = null,
    val year: Int? = null,
    val ids: TraktIdsDto? = null,
    val overview: String? = null,
    val rating: Double? = null,
    val genres: List<String>? = null,
    val images: TraktImagesDto? = null
) {
    /**
     * The array is in the same order as the constructor properties, so index 6 is images; each
     * serializer is created on first access rather than when the class loads.
     */
    companion object {
        /** Element serializers by descriptor index, read by [TraktMediaDtoSerializer]. */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy { String.serializer() }, lazy { Int.serializer() }, lazy { TraktIdsSerializer },
            lazy { String.serializer() }, lazy { Double.serializer() }, lazy { ListSerializer(String.serializer()) },
            lazy { TraktImagesSerializer },
        )
    }
}
