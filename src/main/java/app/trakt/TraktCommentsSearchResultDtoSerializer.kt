/*
 * Encodes and decodes TraktCommentsSearchResultDto, a record of four nullable fields: type, score,
 * movie and show. The descriptor gives each field its index, and serialize and deserialize
 * dispatch on those same indices. The serializer treats null as each field's default, so a missing
 * key decodes to null and a null value is written only if the format asks for defaults. The movie
 * and show fields share the TraktCommentsSearchItemDto serializer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.trakt

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TraktCommentsSearchResultDtoSerializer : GeneratedSerializer<TraktCommentsSearchResultDto> {
    /**
     * All four elements are marked optional, so no key is required on input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.TraktCommentsSearchResultDto", this, 4).apply {
            addElement("type", true)
            addElement("score", true)
            addElement("movie", true)
            addElement("show", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // movie and show use the same nullable item serializer; the array order must match the
        // descriptor indices.
        val itemSerializer = TraktCommentsSearchItemDto.serializer().nullable
        return arrayOf(String.serializer().nullable, Double.serializer().nullable, itemSerializer, itemSerializer)
    }

    override fun serialize(encoder: Encoder, value: TraktCommentsSearchResultDto) {
        val output = encoder.beginStructure(descriptor)
        // Each field is skipped when null unless the format encodes defaults; e.g. with only score
        // set to 8.5, JSON with default settings writes just {"score":8.5}.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.type != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.type)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.score != null) {
            output.encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.score)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.movie != null) {
            output.encodeNullableSerializableElement(descriptor, 2, TraktCommentsSearchItemDto.serializer(), value.movie)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.show != null) {
            output.encodeNullableSerializableElement(descriptor, 3, TraktCommentsSearchItemDto.serializer(), value.show)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TraktCommentsSearchResultDto {
        val input = decoder.beginStructure(descriptor)
        var type: String? = null
        var score: Double? = null
        var movie: TraktCommentsSearchItemDto? = null
        var show: TraktCommentsSearchItemDto? = null
        var done = false

        while (!done) {
            when (val field = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                // The current value is passed as the previous value for the element, and an
                // explicit null in the input decodes to null.
                0 -> type = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), type)
                1 -> score = input.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), score)
                2 -> movie = input.decodeNullableSerializableElement(descriptor, 2, TraktCommentsSearchItemDto.serializer(), movie)
                3 -> show = input.decodeNullableSerializableElement(descriptor, 3, TraktCommentsSearchItemDto.serializer(), show)
                else -> throw UnknownFieldException(field)
            }
        }

        input.endStructure(descriptor)
        // Fields never seen in the input stay null, so an empty object yields a result with all
        // four fields null.
        return TraktCommentsSearchResultDto(type = type, score = score, movie = movie, show = show)
    }
}
