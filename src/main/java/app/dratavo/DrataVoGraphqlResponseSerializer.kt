/*
 * Serializes DrataVoGraphqlResponse, whose single optional element, data, is delegated to
 * DrataVoDataSerializer. deserialize walks element indices until DECODE_DONE and builds the
 * response from whatever data value was read. serialize writes data only when it is non-null or
 * the format asks for defaults. Index 0 must mean data in the descriptor, in childSerializers and
 * in both methods.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.dratavo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DrataVoGraphqlResponseSerializer : GeneratedSerializer<DrataVoGraphqlResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.quatetix.app.features.player.skip.DrataVoGraphqlResponse",
            this,
            1,
        ).apply {
            addElement("data", isOptional = true)
        }

    /**
     * The nullable wrapper matches the nullable data property and its null default.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DrataVoDataSerializer.nullable)

    override fun deserialize(decoder: Decoder): DrataVoGraphqlResponse {
        val descriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)

        var seen0 = 0
        var dataValue: DrataVoData? = null
        var done = true
        while (done) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = false
                // A repeated data key is decoded again with the earlier value passed as
                // previousValue. Any index other than 0 or DECODE_DONE throws
                // UnknownFieldException.
                0 -> {
                    dataValue =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            DrataVoDataSerializer,
                            dataValue,
                        )
                    seen0 = seen0 or 0x1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // If data never appeared, the response holds null, the same as the constructor default.
        return DrataVoGraphqlResponse(dataValue)
    }

    override fun serialize(
        encoder: Encoder,
        value: DrataVoGraphqlResponse,
    ) {
        val obj = value
        val dataValue = obj.data
        val descriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // When data is null and the format skips defaults, nothing is written inside the
        // structure, leaving an empty object.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || dataValue != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                DrataVoDataSerializer,
                dataValue,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
