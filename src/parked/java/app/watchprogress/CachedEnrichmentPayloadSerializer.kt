/*
 * Hand-written kotlinx.serialization serializer for CachedEnrichmentPayload, with two optional
 * list elements. childSerializers, deserialize and serialize all take their element serializers
 * from the payload's companion lazySerializers, so each element uses one shared instance.
 * deserialize loops over element indices until the decoder signals completion. It marks each list
 * it reads in a bit mask, then hands the mask and the lists to the payload's mask constructor.
 * serialize leaves out any list equal to an empty list, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.watchprogress

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CachedEnrichmentPayloadSerializer : GeneratedSerializer<CachedEnrichmentPayload> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.watchprogress.CachedEnrichmentPayload", this, 2).apply {
            // Both elements are optional, so a payload encoded with neither list is valid input.
            addElement("nextUp", true)
            addElement("inProgress", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = CachedEnrichmentPayload.lazySerializers
        return arrayOf<KSerializer<*>>(serializers[0].value, serializers[1].value)
    }

    override fun deserialize(decoder: Decoder): CachedEnrichmentPayload {
        val composite = decoder.beginStructure(descriptor)
        val serializers = CachedEnrichmentPayload.lazySerializers
        var nextUp: List<Stream>? = null
        var reading = true
        // Bit mask of the elements read from the input
        var seen = 0
        var inProgress: List<Stream>? = null
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    // Any earlier nextUp is passed as the old value, so a repeated element is
                    // decoded with the previous result available to the decoder.
                    nextUp = composite.decodeSerializableElement(descriptor, 0, serializers[0].value, nextUp)
                    seen = seen or 1
                }
                1 -> {
                    inProgress = composite.decodeSerializableElement(descriptor, 1, serializers[1].value, inProgress)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // For example, input with only inProgress gives seen = 2; nextUp stays null, and the
        // constructor uses emptyList instead of dereferencing it.
        return CachedEnrichmentPayload(seen, nextUp, inProgress)
    }

    override fun serialize(encoder: Encoder, value: CachedEnrichmentPayload) {
        val inProgress = value.inProgress
        val nextUp = value.nextUp
        val composite = encoder.beginStructure(descriptor)
        val serializers = CachedEnrichmentPayload.lazySerializers
        // The != test compares list contents, so any empty list counts as the default; a payload
        // with an empty nextUp and one inProgress entry writes only inProgress.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || nextUp != emptyList<Stream>()) {
            composite.encodeSerializableElement(descriptor, 0, serializers[0].value, nextUp)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || inProgress != emptyList<Stream>()) {
            composite.encodeSerializableElement(descriptor, 1, serializers[1].value, inProgress)
        }
        composite.endStructure(descriptor)
    }
}
