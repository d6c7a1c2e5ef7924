/*
 * Converts TmdbCollectionResponse, made of an optional name and an optional parts list, through
 * kotlinx.serialization's internal generated-serializer API. deserialize records which keys
 * arrived in a bit mask and passes that mask to the constructor together with the decoded values.
 * serialize writes each element only when the format check passes or the value is not its empty
 * form.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TmdbCollectionResponseSerializer : GeneratedSerializer<TmdbCollectionResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.quatetix.app.features.tmdb.TmdbCollectionResponse",
        this,
        2,
    ).apply {
        addElement("name", true)
        addElement("parts", true)
    }

    /**
     * Element 0 is a nullable string. Element 1 reuses the companion's serializer at index 1,
     * which deserialize and serialize fetch again for the same slot.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, TmdbCollectionResponse.childSerializers[1].value)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): TmdbCollectionResponse {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val serializers = TmdbCollectionResponse.childSerializers
        var continueDecoding = true
        // bit mask of the elements present in the input, so missing ones get their defaults
        var seen = 0
        var name: String? = null
        var parts: List<*>? = null

        while (continueDecoding) {
            // A returned index of -1 is CompositeDecoder.DECODE_DONE and ends the loop, while any
            // other unknown index throws.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> continueDecoding = false
                0 -> {
                    name = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, name)
                    seen = seen or 1
                }
                1 -> {
                    parts = input.decodeSerializableElement(
                        descriptor,
                        1,
                        serializers[1].value as KSerializer<List<*>>,
                        parts
                    )
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The seen mask goes to the constructor between name and parts; for example, input with
        // only "parts" passes 2 along with a null name.
        return TmdbCollectionResponse(name, seen, parts)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: TmdbCollectionResponse) {
        val name = value.name
        val parts = value.parts
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val serializers = TmdbCollectionResponse.childSerializers
        // Apart from the format check, a non-null name is enough to write element 0. Likewise, a
        // parts list that differs from an empty list is enough to write element 1.
        if (output.shouldEncodeElementDefault(descriptor) || name != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, name)
        }
        if (output.shouldEncodeElementDefault(descriptor) || parts != emptyList<Any>()) {
            output.encodeSerializableElement(
                descriptor,
                1,
                serializers[1].value as KSerializer<List<*>>,
                parts
            )
        }
        output.endStructure(descriptor)
    }
}
