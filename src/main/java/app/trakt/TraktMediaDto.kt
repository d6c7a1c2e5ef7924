package app.trakt

import app.storage.createStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any missing JSON key still decodes.
 */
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
    /** Element serializers by descriptor index, created on first use; [TraktMediaDtoSerializer] reads the genres list's. */
    companion object {
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { TraktIdsDto.serializer() },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { Double.serializer() },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { TraktImagesSerializer },
        )
    }
}
