/*
 * Converts TmdbTvContentRatingsResponse, whose single optional element is the results list,
 * through kotlinx.serialization's internal generated-serializer API. The list serializer comes
 * from the companion's childSerializers rather than being built here. deserialize collects results
 * until the decoder reports done, and serialize omits an empty list unless defaults are encoded.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TmdbTvContentRatingsResponseSerializer : GeneratedSerializer<TmdbTvContentRatingsResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.quatetix.app.features.tmdb.TmdbTvContentRatingsResponse",
        this,
        1,
    ).apply {
        addElement("results", true)
    }

    /**
     * Reuses the serializer at index 0 of the companion's childSerializers, read through value, so
     * both directions share one list serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(TmdbTvContentRatingsResponse.childSerializers[0].value)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): TmdbTvContentRatingsResponse {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val serializers = TmdbTvContentRatingsResponse.childSerializers
        var continueDecoding = true
        // bit mask of the elements present in the input, so missing ones get their defaults
        var seen = 0
        // The local is typed List<*> because the element serializer is cast to a raw list
        // serializer. The cast to List<TmdbContentRating> happens once, at the end.
        var results: List<*>? = null

        while (continueDecoding) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> continueDecoding = false
                0 -> {
                    results = input.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0].value as KSerializer<List<*>>,
                        results
                    )
                    seen = 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // An absent results key gives an empty list rather than null, so {} decodes to an object
        // with no ratings.
        return TmdbTvContentRatingsResponse((results ?: emptyList<TmdbContentRating>()) as List<TmdbContentRating>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: TmdbTvContentRatingsResponse) {
        val results = value.results
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val serializers = TmdbTvContentRatingsResponse.childSerializers
        // List equality compares contents, so any empty results list is left out unless the format
        // encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || results != emptyList<Any>()) {
            output.encodeSerializableElement(
                descriptor,
                0,
                serializers[0].value as KSerializer<List<*>>,
                results
            )
        }
        output.endStructure(descriptor)
    }
}
