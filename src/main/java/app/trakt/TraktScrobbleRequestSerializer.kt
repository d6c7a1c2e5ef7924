/*
 * Converts TraktScrobbleRequest to and from an object with three optional nested elements (movie,
 * show and episode) and one required Float, progress. Each nested element is handled by its own
 * serializer wrapped with nullable, so a missing or null object becomes null. Deserialize records
 * which indices were read in a bitmask and, after the loop, checks bit 8 to reject input without
 * progress, since the local's 0.0f seed would otherwise hide the omission. Serialize always writes
 * progress and writes each nested object only when it is non-null or the format encodes defaults.
 */
package app.trakt

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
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
public object TraktScrobbleRequestSerializer :
    GeneratedSerializer<TraktScrobbleRequest> {
    /**
     * The order defines indices 0..3. Progress is the only element marked as not optional, which
     * tells formats it must be present.
     */
    public override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            serialName = "com.quatetix.app.features.trakt.TraktScrobbleRequest",
        ) {
            element(
                elementName = "movie",
                descriptor = TraktMovieBodySerializer.nullable.descriptor,
                isOptional = true,
            )
            element(
                elementName = "show",
                descriptor = TraktShowSerializer.nullable.descriptor,
                isOptional = true,
            )
            element(
                elementName = "episode",
                descriptor = TraktEpisodeBodySerializer.nullable.descriptor,
                isOptional = true,
            )
            element(
                elementName = "progress",
                descriptor = Float.serializer().descriptor,
                isOptional = false,
            )
        }

    /**
     * Same order as the descriptor. The nested entries are the same serializer objects that
     * deserialize and serialize call directly.
     */
    public override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            TraktMovieBodySerializer.nullable,
            TraktShowSerializer.nullable,
            TraktEpisodeBodySerializer.nullable,
            Float.serializer(),
        )


    public override fun deserialize(decoder: Decoder): TraktScrobbleRequest {
        // Bitmask of the elements read: 1 for movie, 2 for show, 4 for episode, 8 for progress.
        // Only bit 8 is checked, because the other fields may be absent.
        var seenMarker: Int
        decoder.beginStructure(descriptor = descriptor).run {
            var movie: TraktMovieBody? = null
            var show: TraktShow? = null
            var episode: TraktEpisodeBody? = null
            // 0.0f is only a placeholder for the loop. Without the check after endStructure, input
            // lacking progress would produce progress 0.0 with no error.
            var progress: Float = 0.0f
            seenMarker =
                0
            var index: Int
            var keepLoop: Boolean = true
            while (keepLoop) {
                index = decodeElementIndex(descriptor = descriptor)
                when (index) {
                    DECODE_DONE -> keepLoop = false

                    0 -> {
                        // The nested object is decoded through TraktMovieBodySerializer, and a
                        // null value on the wire yields null.
                        movie =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = TraktMovieBodySerializer,
                                previousValue =
                                    movie,
                            )
                        seenMarker = seenMarker or 1
                    }

                    1 -> {
                        show =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 1,
                                deserializer = TraktShowSerializer,
                                previousValue =
                                    show,
                            )
                        seenMarker = seenMarker or 2
                    }

                    2 -> {
                        episode =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 2,
                                deserializer = TraktEpisodeBodySerializer,
                                previousValue =
                                    episode,
                            )
                        seenMarker = seenMarker or 4
                    }

                    3 -> {
                        // Read as a non-null Float by the decoder, with no fallback value.
                        progress =
                            decodeFloatElement(
                                descriptor = descriptor,
                                index = 3,
                            )
                        // Setting bit 8 is what marks progress as present. An explicit 0.0 passes
                        // the later check, but an absent key does not.
                        seenMarker = seenMarker or 8
                    }

                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            endStructure(descriptor = descriptor)
            // progress has no default value, so it must be present in the input
            if ((seenMarker and 8) == 0) {
                // Example: input with only a movie object leaves seenMarker at 1, so 1 and 8 is 0
                // and this throws, naming progress and the descriptor's serial name.
                throw MissingFieldException("progress", descriptor.serialName)
            }
            return TraktScrobbleRequest(
                movie = movie,
                show = show,
                episode = episode,
                progress = progress,
            )
        }
    }

    public override fun serialize(
        encoder: Encoder,
        value: TraktScrobbleRequest,
    ) {
        // The nested objects are written in index order before progress, matching the descriptor.
        encoder.beginStructure(descriptor = descriptor).apply {
            if (shouldEncodeElementDefault(this@TraktScrobbleRequestSerializer.descriptor, 0) ||
                value.movie !=
                null
            ) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = TraktMovieBodySerializer,
                    value = value.movie,
                )
            }
            if (shouldEncodeElementDefault(this@TraktScrobbleRequestSerializer.descriptor, 1) || value.show != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    serializer = TraktShowSerializer,
                    value = value.show,
                )
            }
            if (shouldEncodeElementDefault(this@TraktScrobbleRequestSerializer.descriptor, 2) ||
                value.episode !=
                null
            ) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = TraktEpisodeBodySerializer,
                    value = value.episode,
                )
            }
            // Written unconditionally because progress is required. A progress of 0.0 still
            // appears in the output, so deserialize accepts it back.
            encodeFloatElement(
                descriptor = descriptor,
                index = 3,
                value = value.progress,
            )
            endStructure(descriptor = descriptor)
        }
    }
}
