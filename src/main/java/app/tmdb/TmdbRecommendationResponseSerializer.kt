/*
 * Converts TmdbRecommendationResponse to and from a structure with a single optional results list.
 * The list serializer comes from TmdbRecommendationResponse.lazySerializers[0]. childSerializers,
 * serialize and deserialize all read that same slot, so they stay in step with the one descriptor
 * element. An empty list is treated as the default: it is left out on write and restored on read
 * when the key is missing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tmdb

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object TmdbRecommendationResponseSerializer : GeneratedSerializer<TmdbRecommendationResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.tmdb.TmdbRecommendationResponse", this, 1).apply {
            addElement("results", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(TmdbRecommendationResponse.lazySerializers[0].value)

    override fun serialize(
        encoder: Encoder,
        value: TmdbRecommendationResponse,
    ) {
        var output: CompositeEncoder = encoder.beginStructure(descriptor)
        val old0 = value.results
        val new0 = emptyList<TmdbRecommendedNode>()
        // The check uses list equality, so any empty list counts as the default. With results = []
        // nothing is written unless the encoder encodes defaults, while a one-item list is always
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || (old0 != new0)) {
            output.encodeSerializableElement(descriptor, 0, TmdbRecommendationResponse.lazySerializers[0].value, old0)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TmdbRecommendationResponse {
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        val index0 = 0
        var localResults: List<TmdbRecommendedNode>? = null
        var readAll: Boolean = true
        while (readAll) {
            val index = input.decodeElementIndex(descriptor)
            // Only index 0 is known; any other index except DECODE_DONE throws
            // UnknownFieldException.
            when (index) {
                index0 -> {
                    localResults = input.decodeSerializableElement(descriptor, 0, TmdbRecommendationResponse.lazySerializers[0].value, localResults)
                }
                CompositeDecoder.DECODE_DONE -> {
                    readAll = false
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // A response without a results key yields an empty list, never null.
        return TmdbRecommendationResponse(
            results = localResults ?: emptyList<TmdbRecommendedNode>(),
        )
    }
}
