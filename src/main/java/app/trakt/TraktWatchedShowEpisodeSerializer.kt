/*
 * Serializes TraktWatchedShowEpisode as an object with three optional, nullable elements: the Ints
 * number and plays, and a String read from the snake_case key last_watched_at into the
 * lastWatchedAt property. Decoding seeds all three with null and fills each as its key appears
 * until DECODE_DONE, so an empty object is valid. Encoding writes only non-null fields unless the
 * format encodes defaults. The descriptor order 0..2 is the index shared by childSerializers, the
 * when branches and the encode calls.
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
public object TraktWatchedShowEpisodeSerializer :
    GeneratedSerializer<TraktWatchedShowEpisode> {
    /**
     * The element names are the wire keys. last_watched_at differs from the property name, and
     * this serializer is where the two are paired.
     */
    public override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            serialName = "com.quatetix.app.features.trakt.TraktWatchedShowEpisode",
        ) {
            element(
                elementName = "number",
                descriptor = Int.serializer().nullable.descriptor,
                isOptional = true,
            )
            element(
                elementName = "plays",
                descriptor = Int.serializer().nullable.descriptor,
                isOptional = true,
            )
            // The timestamp is kept as a raw String. This serializer does no date parsing or
            // format check, so any string value is accepted.
            element(
                elementName = "last_watched_at",
                descriptor = String.serializer().nullable.descriptor,
                isOptional = true,
            )
        }

    public override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
        )


    /**
     * Example: input with number 5 and plays 2 but no timestamp yields number 5, plays 2 and
     * lastWatchedAt null.
     */
    public override fun deserialize(decoder: Decoder): TraktWatchedShowEpisode {
        var seenMarker: Int
        decoder.beginStructure(descriptor = descriptor).run {
            var number: Int? = null
            var plays: Int? = null
            var lastWatchedAt: String? = null
            seenMarker =
                0
            var index: Int
            var keepLoop: Boolean = true
            while (keepLoop) {
                index = decodeElementIndex(descriptor = descriptor)
                // Indices other than 0..2 and DECODE_DONE throw SerializationException.
                when (index) {
                    DECODE_DONE -> keepLoop = false

                    0 -> {
                        // Each branch overwrites its local, so when a key repeats, the last value
                        // read is kept. An explicit null is accepted for every element.
                        number =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = Int.serializer(),
                                previousValue =
                                    number,
                            )
                        seenMarker = seenMarker or 1
                    }

                    1 -> {
                        plays =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 1,
                                deserializer = Int.serializer(),
                                previousValue =
                                    plays,
                            )
                        seenMarker = seenMarker or 2
                    }

                    2 -> {
                        lastWatchedAt =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 2,
                                deserializer = String.serializer(),
                                previousValue =
                                    lastWatchedAt,
                            )
                        seenMarker = seenMarker or 4
                    }

                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            // Called after the loop so the decoder ends the object before the result is built.
            endStructure(descriptor = descriptor)
            return TraktWatchedShowEpisode(
                number = number,
                plays = plays,
                lastWatchedAt = lastWatchedAt,
            )
        }
    }

    public override fun serialize(
        encoder: Encoder,
        value: TraktWatchedShowEpisode,
    ) {
        // Each field is skipped when null unless shouldEncodeElementDefault is true. With defaults
        // off, an episode with all fields null writes an empty object, which decodes back to the
        // same values.
        encoder.beginStructure(descriptor = descriptor).apply {
            if (shouldEncodeElementDefault(this@TraktWatchedShowEpisodeSerializer.descriptor, 0) ||
                value.number !=
                null
            ) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = Int.serializer(),
                    value = value.number,
                )
            }
            if (shouldEncodeElementDefault(this@TraktWatchedShowEpisodeSerializer.descriptor, 1) ||
                value.plays !=
                null
            ) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    serializer = Int.serializer(),
                    value = value.plays,
                )
            }
            if (shouldEncodeElementDefault(this@TraktWatchedShowEpisodeSerializer.descriptor, 2) ||
                value.lastWatchedAt !=
                null
            ) {
                // Writes the String back under last_watched_at exactly as held, with no formatting
                // applied.
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = String.serializer(),
                    value = value.lastWatchedAt,
                )
            }
            endStructure(descriptor = descriptor)
        }
    }
}
