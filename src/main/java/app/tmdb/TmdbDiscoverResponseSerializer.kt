/*
 * Converts TmdbDiscoverResponse to and from kotlinx.serialization formats as four optional
 * elements: page, results, total_pages and total_results. The results element uses a serializer
 * taken lazily from TmdbDiscoverResponse.serializers at index 1, while the three counters use
 * nullable int serializers. Decoding accepts the elements in any order and substitutes an empty
 * list when results is absent. Encoding omits null counters and an empty results list unless the
 * encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tmdb

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
public object TmdbDiscoverResponseSerializer : GeneratedSerializer<TmdbDiscoverResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.tmdb.TmdbDiscoverResponse", this, 4).apply {
        addElement("page", isOptional = true)
        addElement("results", isOptional = true)
        addElement("total_pages", isOptional = true)
        addElement("total_results", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slot 1 of the shared lazy array is read; its value is forced here and in the other
        // two methods, and its position must match the results index in the descriptor.
        val array: Array<Lazy<KSerializer<*>>> = TmdbDiscoverResponse.serializers
        val nullableIntSerializer = IntSerializer.nullable
        return arrayOf(
            nullableIntSerializer,
            array[1].value,
            nullableIntSerializer,
            nullableIntSerializer
        )
    }

    override fun deserialize(decoder: Decoder): TmdbDiscoverResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val array: Array<Lazy<KSerializer<*>>> = TmdbDiscoverResponse.serializers
        var bitMask: Int = 0
        var page: Int? = null
        // Held as List<*> because the serializer comes from an untyped array; the element type is
        // asserted only when the object is built.
        var results: List<*>? = null
        var totalPages: Int? = null
        var totalResults: Int? = null
        var reading = true
        while (reading) {
            // An index outside 0 to 3 throws UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    reading = false
                    continue
                }

                0 -> {
                    page = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer, page)
                    bitMask = bitMask or 1
                    continue
                }

                1 -> {
                    // Unlike the counters, results goes through decodeSerializableElement, so null
                    // handling is left to the serializer from the shared array.
                    results = compositeDecoder.decodeSerializableElement(descriptor, 1, array[1].value as KSerializer<List<*>>, results)
                    bitMask = bitMask or 2
                    continue
                }

                2 -> {
                    totalPages = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer, totalPages)
                    bitMask = bitMask or 4
                    continue
                }

                3 -> {
                    totalResults = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer, totalResults)
                    bitMask = bitMask or 8
                    continue
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input {"page":2,"total_pages":9} leaves results null here, so it becomes an
        // empty list, page is 2, totalPages is 9 and totalResults stays null.
        return TmdbDiscoverResponse(
            page = page,
            results = (results ?: emptyList<TmdbDiscoverResult>()) as List<TmdbDiscoverResult>,
            totalPages = totalPages,
            totalResults = totalResults
        )
    }

    override fun serialize(encoder: Encoder, value: TmdbDiscoverResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val array: Array<Lazy<KSerializer<*>>> = TmdbDiscoverResponse.serializers
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.page != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, IntSerializer, value.page)
        }
        // The comparison uses list equality, so any empty results list is skipped, not only the
        // one created by the default.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.results != emptyList<Any?>()) {
            // The cast restores a typed serializer for the untyped slot so the list can be passed
            // to encodeSerializableElement.
            compositeEncoder.encodeSerializableElement(descriptor, 1, array[1].value as KSerializer<List<*>>, value.results)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.totalPages != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.totalPages)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.totalResults != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.totalResults)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
