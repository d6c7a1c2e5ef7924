/*
 * Serializes TraktCommentUserStatsDto as an object with a single optional, nullable Int element,
 * rating, at index 0. Decoding starts rating at null and sets it only if the key appears. Encoding
 * drops rating when it is null unless the format encodes defaults, so null and absent read back
 * the same.
 */
package app.trakt

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object TraktCommentUserStatsSerializer :
    GeneratedSerializer<TraktCommentUserStatsDto> {
    public override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            serialName = "com.quatetix.app.features.trakt.TraktCommentUserStatsDto",
        ) {
            element(
                elementName = "rating",
                descriptor = Int.serializer().nullable.descriptor,
                isOptional = true,
            )
        }

    /**
     * Must match the descriptor: one nullable Int at index 0.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable)


    /**
     * An empty object yields rating null, and an explicit null also yields null.
     */
    public override fun deserialize(decoder: Decoder): TraktCommentUserStatsDto {
        var seenMarker: Int
        decoder.beginStructure(descriptor = descriptor).run {
            var rating:
                Int? = null
            seenMarker = 0
            var index: Int
            var keepLoop: Boolean = true
            while (keepLoop) {
                index = decodeElementIndex(descriptor = descriptor)
                // Only index 0 exists, so any other index besides DECODE_DONE throws
                // SerializationException.
                when (index) {
                    DECODE_DONE -> keepLoop = false

                    0 -> {
                        // A repeated rating key overwrites the earlier value.
                        rating =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = Int.serializer(),
                                previousValue =
                                    rating,
                            )
                        seenMarker = seenMarker or 1
                    }

                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            // Runs after the loop so the decoder finishes the object before the DTO is built.
            endStructure(descriptor = descriptor)
            return TraktCommentUserStatsDto(rating = rating)
        }
    }

    public override fun serialize(
        encoder: Encoder,
        value: TraktCommentUserStatsDto,
    ) {
        encoder.beginStructure(descriptor = descriptor).apply {
            // Example: rating 8 is written as 8. Rating null is skipped unless
            // shouldEncodeElementDefault reports that defaults are encoded, in which case an
            // explicit null is written.
            if (shouldEncodeElementDefault(this@TraktCommentUserStatsSerializer.descriptor, 0) ||
                value.rating !=
                null
            ) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = Int.serializer(),
                    value = value.rating,
                )
            }
            endStructure(descriptor = descriptor)
        }
    }
}
