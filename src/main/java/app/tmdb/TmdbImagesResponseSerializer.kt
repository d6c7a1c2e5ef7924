/*
 * Converts ImagesResponse to and from a one-element structure holding its logos list. The list
 * serializer comes from ImagesResponse.childSerializers, so childSerializers, deserialize and
 * serialize all use the same serializer for element 0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tmdb

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TmdbImagesResponseSerializer : GeneratedSerializer<ImagesResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.tmdb.TmdbImagesResponse", this, 1).apply {
            // Marked optional, so input without logos is accepted.
            addElement("logos", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ImagesResponse.childSerializers[0].value)

    override fun deserialize(decoder: Decoder): ImagesResponse {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = ImagesResponse.childSerializers
        var logos: List<TmdbImage>? = null
        var mask = 0
        var running = true
        while (running) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> running = false
                0 -> {
                    logos = composite.decodeSerializableElement(descriptor, 0, serializers[0].value, logos)
                    mask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // logos is null only when the element never arrived; that case becomes an empty list, so
        // the result never holds null.
        return ImagesResponse(logos ?: emptyList())
    }

    override fun serialize(encoder: Encoder, value: ImagesResponse) {
        val logos = value.logos
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = ImagesResponse.childSerializers
        // Writes logos when the list is non-empty or when shouldEncodeElementDefault is true. An
        // empty list comes back as empty whether it was written out or left out.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || logos != emptyList<TmdbImage>()) composite.encodeSerializableElement(descriptor, 0, serializers[0].value, logos)
        composite.endStructure(descriptor)
    }
}
