/*
 * Converts TmdbVideosResponse to and from a structure whose only element is an optional results
 * list. The list serializer is read from TmdbVideosResponse.lazySerializers[0] in
 * childSerializers, serialize and deserialize alike, so all three agree with the single descriptor
 * element. An empty list acts as the default in both directions: it is skipped on write, and it is
 * substituted on read when results is missing.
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
internal object TmdbVideosResponseSerializer : GeneratedSerializer<TmdbVideosResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.tmdb.TmdbVideosResponse", this, 1).apply {
            addElement("results", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(TmdbVideosResponse.lazySerializers[0].value)

    override fun serialize(
        encoder: Encoder,
        value: TmdbVideosResponse,
    ) {
        var output: CompositeEncoder = encoder.beginStructure(descriptor)
        val old0 = value.results
        val new0 = emptyList<TmdbVideoResultResponse>()
        // The comparison is by list equality: an empty list is written only when the encoder
        // encodes defaults, while a list holding one video is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || (old0 != new0)) {
            output.encodeSerializableElement(descriptor, 0, TmdbVideosResponse.lazySerializers[0].value, old0)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TmdbVideosResponse {
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        val index0 = 0
        var localResults: List<TmdbVideoResultResponse>? = null
        var readAll: Boolean = true
        while (readAll) {
            val index = input.decodeElementIndex(descriptor)
            // Only index 0 is handled; an unexpected index throws UnknownFieldException, and
            // DECODE_DONE ends the loop.
            when (index) {
                index0 -> {
                    localResults = input.decodeSerializableElement(descriptor, 0, TmdbVideosResponse.lazySerializers[0].value, localResults)
                }
                CompositeDecoder.DECODE_DONE -> {
                    readAll = false
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // When results never appeared, the response gets an empty list rather than null.
        return TmdbVideosResponse(
            results = localResults ?: emptyList<TmdbVideoResultResponse>(),
        )
    }
}
