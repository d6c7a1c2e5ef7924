/*
 * A kotlinx.serialization serializer for TraktListItemsRequest with two optional, nullable list
 * elements: "movies" at index 0 and "shows" at index 1. The element serializers come from
 * TraktListItemsRequest.`$childSerializers`, which are lazy values forced with .value. The
 * descriptor, childSerializers, deserialize and serialize therefore all share that index order.
 * Decoding records which elements it saw in a bit mask and hands the mask to the constructor with
 * the values. Encoding skips a null list unless the format asks for defaults. The file-level
 * suppression turns off visibility checks so that internal library members can be referenced.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.trakt

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object TraktListItemsRequestSerializer : GeneratedSerializer<TraktListItemsRequest> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.quatetix.app.features.trakt.TraktListItemsMutationRequestDto"
    ) {
        // The descriptor is built from childSerializers(), so the child descriptors match the
        // serializers that encoding and decoding use.
        val children = childSerializers()
        // Optional elements let the input leave out either key without decoding failing.
        element("movies", children[0].descriptor, isOptional = true)
        element("shows", children[1].descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Each entry is lazy, and .nullable wraps the forced serializer so that an explicit null
        // is accepted.
        val genericArgs = TraktListItemsRequest.`$childSerializers`
        return arrayOf(
            genericArgs[0].value.nullable,
            genericArgs[1].value.nullable
        )
    }

    override fun deserialize(decoder: Decoder): TraktListItemsRequest {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val genericArgs = TraktListItemsRequest.`$childSerializers`
        var movies: List<TraktListItemDto>? = null
        var shows: List<TraktListItemDto>? = null
        var decoding = true
        // Bit 0x01 marks movies as seen and 0x02 marks shows; for example, input with only "shows"
        // ends with a mask of 0x02 and movies still null.
        var bitMask = 0

        while (decoding) {
            // The loop reads indices in whatever order the format reports them until DECODE_DONE;
            // any index other than 0 or 1 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // The value decoded so far is passed back as the previous value for this
                    // element.
                    movies = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        genericArgs[0].value,
                        movies
                    )
                    bitMask = bitMask or 0x01
                }
                1 -> {
                    shows = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        genericArgs[1].value,
                        shows
                    )
                    bitMask = bitMask or 0x02
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure must follow the loop so the decoder closes the object it opened with
        // beginStructure.
        composite.endStructure(descriptor)
        return TraktListItemsRequest(
            bitMask,
            movies,
            shows
        )
    }

    override fun serialize(encoder: Encoder, value: TraktListItemsRequest) {
        val shows = value.shows
        val movies = value.movies
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val genericArgs = TraktListItemsRequest.`$childSerializers`

        // With the default Json settings, movies = null and shows = [x] writes only "shows"; a
        // format that encodes defaults writes both keys, including the null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || movies != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                genericArgs[0].value,
                movies
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || shows != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                genericArgs[1].value,
                shows
            )
        }

        composite.endStructure(descriptor)
    }
}
