/*
 * Implements the internal GeneratedSerializer contract for TmdbPersonCombinedCreditsResponse
 * through an anonymous descriptor with two elements: cast at index 0 and crew at index 1. The
 * descriptor, deserialize and serialize all fetch the element serializers from
 * TmdbPersonCombinedCreditsResponse.serializers by those indices, so that array's order must match
 * them. Decoding loops over element indices until DECODE_DONE before building the result. Encoding
 * asks the encoder about defaults before writing each list. The file-level suppressions and
 * opt-ins are what permit referencing the internal API.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.tmdb

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for [TmdbPersonCombinedCreditsResponse]. Both lists are optional:
 * missing ones decode as empty, empty ones are skipped when encoding.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object PersonCombinedCreditsResponseSerializer : GeneratedSerializer<TmdbPersonCombinedCreditsResponse> {

    override val descriptor: SerialDescriptor =
        object : SerialDescriptor {
            // A fixed string that does not follow this file's package; formats that record type
            // names write it as-is.
            override val serialName: String =
                "com.quatetix.app.features.tmdb.TmdbPersonCombinedCreditsResponse"
            override val kind: SerialKind = StructureKind.CLASS
            // Must stay equal to the number of names mapped by getElementName and getElementIndex;
            // a new field needs all three updated plus childSerializers.
            override val elementsCount: Int = 2
            override fun getElementName(index: Int): String =
                when (index) {
                    0 -> "cast"
                    1 -> "crew"
                    else -> error("Illegal index $index")
                }

            // Unrecognised keys map to UNKNOWN_NAME, and the decoder's configuration decides
            // whether they are skipped or rejected.
            override fun getElementIndex(name: String): Int =
                when (name) {
                    "cast" -> 0
                    "crew" -> 1
                    else -> CompositeDecoder.UNKNOWN_NAME
                }

            override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

            // Goes through childSerializers on every call, which forces both lazy serializers on
            // first use.
            override fun getElementDescriptor(index: Int): SerialDescriptor =
                childSerializers()[index].descriptor

            // Both elements are optional, so a decoder never requires cast or crew to be present.
            override fun isElementOptional(index: Int): Boolean = true
        }

    /**
     * Reading .value builds each serializer on first access; index 0 must be the cast serializer
     * and index 1 the crew one.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            TmdbPersonCombinedCreditsResponse.serializers[0].value as KSerializer<*>,
            TmdbPersonCombinedCreditsResponse.serializers[1].value as KSerializer<*>
        )

    override fun deserialize(decoder: Decoder): TmdbPersonCombinedCreditsResponse {
        val composite = decoder.beginStructure(descriptor)
        // Both start null so that an absent key can be told apart from a decoded list until the
        // result is built.
        var cast: List<TmdbPersonRoleResponse>? = null
        var crew: List<TmdbPersonRoleResponse>? = null
        var readSuccessfully = true
        while (readSuccessfully) {
            // Returns the next present element's index in input order, so keys may arrive in any
            // order; a repeated key hands its earlier list over as previousValue.
            when (val element = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    cast =
                        composite.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer =
                                TmdbPersonCombinedCreditsResponse.serializers[0].value
                                    as KSerializer<List<TmdbPersonRoleResponse>>,
                            previousValue = cast
                        )
                }

                1 -> {
                    crew =
                        composite.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer =
                                TmdbPersonCombinedCreditsResponse.serializers[1].value
                                    as KSerializer<List<TmdbPersonRoleResponse>>,
                            previousValue = crew
                        )
                }

                // Ends the loop; only this case stops reading, while any other unexpected index
                // throws.
                CompositeDecoder.DECODE_DONE -> readSuccessfully = false

                else -> throw UnknownFieldException(element)
            }
        }
        // Called only after DECODE_DONE, so the decoder can finish consuming the object.
        composite.endStructure(descriptor)
        // Example: input {"crew":[r]} leaves cast null, which yields cast = [] and crew = [r].
        return TmdbPersonCombinedCreditsResponse(
            cast = cast ?: emptyList(),
            crew = crew ?: emptyList()
        )
    }

    override fun serialize(encoder: Encoder, value: TmdbPersonCombinedCreditsResponse) {
        val composite = encoder.beginStructure(descriptor)
        // The list comparison is by equality, so any empty cast counts as default; with defaults
        // off, {cast=[], crew=[x]} writes only the crew key.
        if (composite.shouldEncodeElementDefault(descriptor, 0) ||
            value.cast != emptyList<TmdbPersonRoleResponse>()
        ) {
            composite.encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer =
                    TmdbPersonCombinedCreditsResponse.serializers[0].value
                        as KSerializer<List<TmdbPersonRoleResponse>>,
                value = value.cast
            )
        }
        // Applies the same rule to crew, independently of whether cast was written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) ||
            value.crew != emptyList<TmdbPersonRoleResponse>()
        ) {
            composite.encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer =
                    TmdbPersonCombinedCreditsResponse.serializers[1].value
                        as KSerializer<List<TmdbPersonRoleResponse>>,
                value = value.crew
            )
        }
        // Closes the object after zero, one or two elements; with both lists empty and defaults
        // off, the result is an empty object.
        composite.endStructure(descriptor)
    }
}
