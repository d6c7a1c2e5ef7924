/*
 * Serializes StreamRoute as a structure with one Long element, launchId. serialize writes only
 * that element, while deserialize loops over element indices until DECODE_DONE and then builds
 * StreamRoute from a presence flag and the decoded value. The file-level suppressions and opt-ins
 * allow this object to implement the internal GeneratedSerializer interface.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object StreamRouteSerializer : GeneratedSerializer<StreamRoute> {

    /**
     * One required element at index 0; serialize and deserialize both address launchId by that
     * index.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.quatetix.app.StreamRoute") {
            element("launchId", Long.serializer().descriptor, isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer())

    override fun deserialize(decoder: Decoder): StreamRoute {
        val serialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        // If the input lacks launchId, both launchId and seenFields stay 0 and the loop still ends
        // on DECODE_DONE.
        var launchId = 0L
        var reading = true
        var seenFields = 0
        while (reading) {
            when (val index = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    launchId = compositeDecoder.decodeLongElement(serialDescriptor, 0)
                    // Marks launchId as read, e.g. input with launchId 42 yields StreamRoute(1,
                    // 42).
                    seenFields = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure follows the loop so the decoder can close the structure it opened.
        compositeDecoder.endStructure(serialDescriptor)
        return StreamRoute(seenFields, launchId)
    }

    override fun serialize(encoder: Encoder, value: StreamRoute) {
        val serialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        compositeEncoder.encodeLongElement(serialDescriptor, 0, value.launchId)
        compositeEncoder.endStructure(serialDescriptor)
    }
}
