/*
 * Serializes and deserializes TmdbCompanyResponse by hand, in the shape of a compiler-generated
 * serializer, as an object with two optional nullable strings, "name" and "logo_path". The
 * descriptor fixes element order, and childSerializers, deserialize and serialize all rely on
 * indices 0 and 1 matching it. Decoding records which elements appeared in a bit mask and hands
 * that mask to the constructor. Encoding writes an element only when it is non-null or the format
 * asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.collection

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object TmdbCompanyResponseSerializer : GeneratedSerializer<TmdbCompanyResponse> {
    /**
     * Assigned exactly once in the init block below, so it is built when the object is first used.
     */
    public override val descriptor: SerialDescriptor

    init {
        val serialDesc = buildClassSerialDescriptor(
            "com.quatetix.app.features.collection.TmdbCompanyResponse"
        ) {
            // Being optional lets input without "name" decode instead of failing for a missing
            // field.
            element("name", String.serializer().nullable.descriptor, isOptional = true)
            element("logo_path", String.serializer().nullable.descriptor, isOptional = true)
        }
        this.descriptor = serialDesc
    }

    /**
     * Order must match the descriptor elements: index 0 is name and index 1 is logo_path.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer().nullable)
    }

    public override fun deserialize(decoder: Decoder): TmdbCompanyResponse {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var name: String? = null
        var decoding = true
        // Bit mask of the elements present in the input
        var seen = 0
        var logoPath: String? = null
        while (decoding) {
            // Indices arrive in input order, not descriptor order, so the loop accepts either
            // element at any time until DECODE_DONE.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // The previous value is passed as the old value, so a repeated key decodes
                    // again over it.
                    name = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
                    // Example: input with only "logo_path" ends with seen = 2, and input with both
                    // keys ends with seen = 3.
                    seen = seen or 1
                }

                1 -> {
                    logoPath = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), logoPath)
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure must be called after the loop so the decoder can finish the object before
        // the constructor runs.
        composite.endStructure(descriptor)
        // The mask is passed as the second argument, between name and logoPath.
        return TmdbCompanyResponse(name, seen, logoPath)
    }

    public override fun serialize(encoder: Encoder, value: TmdbCompanyResponse) {
        val logoPath = value.logoPath
        val name = value.name
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // A null name is skipped unless the format requests defaults, so two nulls can encode as
        // an empty object.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || name != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 1) || logoPath != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), logoPath)
        }

        composite.endStructure(descriptor)
    }
}
