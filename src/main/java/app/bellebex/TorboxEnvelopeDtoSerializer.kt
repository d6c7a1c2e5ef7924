// The serializer relies on the serialization runtime's plugin-internal classes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bellebex

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Generic serializer for TorboxEnvelopeDto<T>. The payload type's serializer is passed in and used
 * only for the data element; success, error and detail have fixed serializers.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class TorboxEnvelopeDtoSerializer<T>(
    typeSerial0: KSerializer<T>
) : GeneratedSerializer<TorboxEnvelopeDto<T>> {
    /**
     * Built in init with the same four elements whatever T is.
     */
    override val descriptor: SerialDescriptor
    /**
     * Serializer for T, kept so that childSerializers, deserialize, serialize and
     * typeParametersSerializers can all reach it.
     */
    private val typeSerial0: KSerializer<T>

    init {
        // Element order fixes the indexes: 0 success, 1 data, 2 error, 3 detail. All four are
        // optional, so missing keys decode as null.
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.quatetix.app.features.bellebex.TorboxEnvelopeDto",
            this,
            4
        )
        serialDescriptor.addElement("success", true)
        serialDescriptor.addElement("data", true)
        serialDescriptor.addElement("error", true)
        serialDescriptor.addElement("detail", true)
        descriptor = serialDescriptor
        this.typeSerial0 = typeSerial0
    }

    /**
     * Nullable forms in index order. The T serializer is cast to KSerializer<Any> so that
     * .nullable can wrap it.
     */
    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            BooleanSerializer.nullable,
            (typeSerial0 as KSerializer<Any>).nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }

    /**
     * Loops until DECODE_DONE, storing each element by its index. For
     * {"success":false,"error":"x"} it returns success=false, data=null, error="x", detail=null.
     */
    override fun deserialize(decoder: Decoder): TorboxEnvelopeDto<T> {
        val descriptor: SerialDescriptor = this.descriptor
        var decodeElementIndex: Int
        // obj holds data as Any? and is cast back to T? on return. obj4 holds error and obj3 holds
        // detail, so their names do not follow index order.
        var obj: Any? = null
        var obj2: Boolean? = null
        var obj3: String? = null
        var obj4: String? = null
        var z: Boolean = true
        val beginStructure = decoder.beginStructure(descriptor)
        while (z) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                CompositeDecoder.DECODE_DONE -> z = false
                0 -> {
                    obj2 =
                        beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            BooleanSerializer,
                            obj2
                        )
                }

                1 -> {
                    // The payload is decoded through the injected serializer, so its accepted
                    // shape is whatever T's serializer reads.
                    obj = beginStructure.decodeNullableSerializableElement(
                        descriptor, 1, typeSerial0 as KSerializer<Any>, obj
                    )
                }

                2 -> {
                    obj4 =
                        beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer,
                            obj4
                        )
                }

                3 -> {
                    obj3 =
                        beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            StringSerializer,
                            obj3
                        )
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // Closes the structure once the loop ends. The result is built by name, pairing obj4 with
        // error and obj3 with detail.
        beginStructure.endStructure(descriptor)
        return TorboxEnvelopeDto(
            success = obj2,
            data = obj as T?,
            error = obj4,
            detail = obj3
        )
    }

    /**
     * Skips a null field unless the encoder asks for defaults. data goes through the injected T
     * serializer, matching deserialize.
     */
    override fun serialize(encoder: Encoder, value: TorboxEnvelopeDto<T>) {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.success != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                0,
                BooleanSerializer,
                value.success
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.data != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 1, typeSerial0 as KSerializer<Any>, value.data
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.error != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                2,
                StringSerializer,
                value.error
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || value.detail != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                3,
                StringSerializer,
                value.detail
            )
        }
        beginStructure.endStructure(descriptor)
    }

    /**
     * Exposes the T serializer so the runtime can see the serializer for this type's argument.
     */
    override fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> {
        return arrayOf(typeSerial0)
    }

}
