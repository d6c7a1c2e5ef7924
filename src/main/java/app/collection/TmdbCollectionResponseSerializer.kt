/*
 * Converts a collection response to and from any kotlinx.serialization format as a structure of
 * four optional, nullable elements: name, poster_path, backdrop_path and parts. The descriptor
 * built once in init fixes each element's index, and childSerializers, serialize and deserialize
 * all address elements by those same indices, so the four must stay in step. Encoding leaves out a
 * null element unless the encoder asks for defaults. Decoding loops over whatever elements the
 * input holds, in any order, and hands the constructor a bit mask of the ones it saw along with
 * their values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.collection

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.descriptors.SerialDescriptor as Annotated
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TmdbCollectionResponseSerializer : GeneratedSerializer<TmdbCollectionResponse> {

    override val descriptor: Annotated

    init {
        // The element count of 4 must equal the number of addElement calls below, and passing this
        // object ties the descriptor to this serializer.
        val descriptor = PluginGeneratedSerialDescriptor(
            "com.quatetix.app.features.collection.TmdbCollectionResponse",
            this,
            4
        )
        // The second argument marks the element optional, so input may omit it; all four elements
        // here are optional.
        descriptor.addElement("name", true)
        descriptor.addElement("poster_path", true)
        descriptor.addElement("backdrop_path", true)
        descriptor.addElement("parts", true)
        this.descriptor = descriptor
    }

    /**
     * Order matches element indices 0 to 3: three nullable strings, then the parts serializer
     * taken from the class's serializers array and made nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (StringSerializer).nullable,
        (StringSerializer).nullable,
        (StringSerializer).nullable,
        (TmdbCollectionResponse.serializers[3].value as KSerializer<Any>).nullable
    )

    override fun serialize(
        encoder: Encoder,
        value: TmdbCollectionResponse
    ) {
        val myValue_3 = value.parts
        val myValue_2 = value.backdropPath
        val myValue_1 = value.posterPath
        val myValue_0 = value.name
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = TmdbCollectionResponse.serializers
        // A non-null field is always written, but a null one only when the encoder reports that
        // defaults should be encoded; for example, with name null and defaults off, index 0 is not
        // written at all.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || myValue_0 != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, myValue_0)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || myValue_1 != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, myValue_1)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || myValue_2 != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, myValue_2)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || myValue_3 != null) {
            // parts uses the same serializers-array entry as childSerializers, cast to
            // KSerializer<Any> so it accepts the field's value.
            composite.encodeNullableSerializableElement(descriptor, 3, serializers[3].value as KSerializer<Any>, myValue_3)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TmdbCollectionResponse {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = TmdbCollectionResponse.serializers
        var string: String? = null
        var string2: String? = null
        var string3: String? = null
        var list: List<*>? = null
        // Bits 1, 2, 4 and 8 record that elements 0 to 3 were read; input holding only name and
        // parts ends with 1 or 8 = 9.
        var bitMask0 = 0

        while (true) {
            // Elements arrive in input order, not index order, and the loop ends only when the
            // decoder returns DECODE_DONE.
            val elementIndex = composite.decodeElementIndex(descriptor)
            if (elementIndex == CompositeDecoder.DECODE_DONE) {
                break
            }
            when (elementIndex) {
                0 -> {
                    // The value decoded so far goes in as the previous value; if the same element
                    // appears twice, the later decode overwrites it and its bit simply stays set.
                    string = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        string
                    )
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    string2 = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        string2
                    )
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    string3 = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        string3
                    )
                    bitMask0 = bitMask0 or 4
                }

                // The decoded parts value is cast to List<*>? before it is stored.
                3 -> {
                    list = composite.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        serializers[3].value,
                        list
                    ) as List<*>?
                    bitMask0 = bitMask0 or 8
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // endStructure is called after the loop and before the object is built, so the decoder
        // finishes the structure first.
        composite.endStructure(descriptor)
        // Elements never seen stay null with their bits clear, while an element read as an
        // explicit null has its bit set, so the mask passed first lets absence and null reach the
        // constructor as different inputs.
        return TmdbCollectionResponse(
            bitMask0,
            string,
            string2,
            string3,
            list
        )
    }
}
