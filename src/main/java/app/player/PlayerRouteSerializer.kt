/*
 * Encodes and decodes PlayerRoute as a structure with one required Long element, launchId. It uses
 * the library's internal generated-serializer classes, which the file-level suppression makes
 * reachable.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.player

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PlayerRouteSerializer : GeneratedSerializer<PlayerRoute> {
    /**
     * Element index 0 is launchId, and false marks it as not optional. serialize, deserialize and
     * childSerializers all rely on that single index.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.player.PlayerRoute", this, 1).apply {
            addElement("launchId", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer())

    override fun serialize(encoder: Encoder, value: PlayerRoute) {
        val descriptor = this.descriptor
        val structuredEncoder = encoder.beginStructure(descriptor)
        structuredEncoder.encodeLongElement(descriptor, 0, value.launchId)
        structuredEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerRoute {
        val descriptor = this.descriptor
        val structuredDecoder = decoder.beginStructure(descriptor)
        // seen0 records whether launchId arrived. If the decoder reports DECODE_DONE before
        // element 0, launchId stays 0L and seen0 stays 0, and both values go to the PlayerRoute
        // constructor.
        var launchId = 0L
        var seen0 = 0
        var decoding = true
        while (decoding) {
            val index = structuredDecoder.decodeElementIndex(descriptor)
            // Any index the decoder reports other than 0 or DECODE_DONE throws
            // UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    launchId = structuredDecoder.decodeLongElement(descriptor, 0)
                    seen0 = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structuredDecoder.endStructure(descriptor)
        return PlayerRoute(seen0, launchId)
    }
}
