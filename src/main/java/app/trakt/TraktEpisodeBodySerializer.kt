/*
 * Serializes TraktEpisodeBody as an object of three optional, nullable elements: a String title
 * and the Ints season and number, at indices 0, 1 and 2. Decoding seeds all three with null and
 * fills those whose keys appear, in any order, until DECODE_DONE. Encoding writes each non-null
 * field and skips nulls unless the format encodes defaults. Because every field is optional, an
 * empty object is valid and gives all three fields null. The index positions tie the descriptor,
 * childSerializers, the when branches and the encode calls together, so they must change in step.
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
public object TraktEpisodeBodySerializer :
    GeneratedSerializer<TraktEpisodeBody> {
    /**
     * The order here defines the indices 0..2 used by every branch and encode call below. The
     * element names are the wire keys.
     */
    public override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            serialName = "com.quatetix.app.features.trakt.TraktEpisodeBody",
        ) {
            element(
                elementName = "title",
                descriptor = String.serializer().nullable.descriptor,
                isOptional = true,
            )
            element(
                elementName = "season",
                descriptor = Int.serializer().nullable.descriptor,
                isOptional = true,
            )
            element(
                elementName = "number",
                descriptor = Int.serializer().nullable.descriptor,
                isOptional = true,
            )
        }

    /**
     * Index-aligned with the descriptor, so formats can look up element serializers through it.
     */
    public override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
        )


    /**
     * Example: input with number 3 and season 2 but no title gives title null, season 2 and number
     * 3. Key order in the input does not matter because each branch is chosen by index.
     */
    public override fun deserialize(decoder: Decoder): TraktEpisodeBody {
        var seenMarker: Int
        decoder.beginStructure(descriptor = descriptor).run {
            var title: String? = null
            var season: Int? = null
            var number: Int? = null
            seenMarker =
                0
            var index: Int
            var keepLoop: Boolean = true
            while (keepLoop) {
                index = decodeElementIndex(descriptor = descriptor)
                // Any index other than 0..2 or DECODE_DONE ends decoding with
                // SerializationException.
                when (index) {
                    DECODE_DONE -> keepLoop = false

                    0 -> {
                        title =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = String.serializer(),
                                previousValue =
                                    title,
                            )
                        seenMarker = seenMarker or 1
                    }

                    1 -> {
                        // Season and number use the nullable path, so an explicit null is accepted
                        // and kept as null instead of failing.
                        season =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 1,
                                deserializer = Int.serializer(),
                                previousValue =
                                    season,
                            )
                        seenMarker = seenMarker or 2
                    }

                    2 -> {
                        number =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 2,
                                deserializer = Int.serializer(),
                                previousValue =
                                    number,
                            )
                        seenMarker = seenMarker or 4
                    }

                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            // Finishes the object in the decoder. Building the result before this would skip the
            // decoder's end-of-object handling.
            endStructure(descriptor = descriptor)
            return TraktEpisodeBody(
                title = title,
                season = season,
                number = number,
            )
        }
    }

    public override fun serialize(
        encoder: Encoder,
        value: TraktEpisodeBody,
    ) {
        // Fields are written in index order, and each null field is left out unless
        // shouldEncodeElementDefault is true for this format.
        encoder.beginStructure(descriptor = descriptor).apply {
            if (shouldEncodeElementDefault(this@TraktEpisodeBodySerializer.descriptor, 0) ||
                value.title !=
                null
            ) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = String.serializer(),
                    value = value.title,
                )
            }
            if (shouldEncodeElementDefault(this@TraktEpisodeBodySerializer.descriptor, 1) ||
                value.season !=
                null
            ) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    serializer = Int.serializer(),
                    value = value.season,
                )
            }
            // Example: with season 1 and number null, season is written and number is omitted when
            // defaults are off. Reading that output back restores number as null.
            if (shouldEncodeElementDefault(this@TraktEpisodeBodySerializer.descriptor, 2) ||
                value.number !=
                null
            ) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = Int.serializer(),
                    value = value.number,
                )
            }
            endStructure(descriptor = descriptor)
        }
    }
}
