/*
 * Converts a company search result to and from a kotlinx.serialization format as a three-element
 * structure: a required integer id and two optional nullable strings, name and origin_country. The
 * descriptor built in init fixes indices 0 to 2, which childSerializers, serialize and deserialize
 * all share. Decoding reads elements in any order, tracks the ones it has seen in a bit mask and
 * passes that mask with the values to the constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.collection

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.descriptors.SerialDescriptor as Annotated
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TmdbCompanySearchResultSerializer : GeneratedSerializer<TmdbCompanySearchResult> {

    override val descriptor: Annotated

    init {
        val descriptor = PluginGeneratedSerialDescriptor(
            "com.quatetix.app.features.collection.TmdbCompanySearchResult",
            this,
            3
        )
        // false makes id required, unlike the two optional strings after it.
        descriptor.addElement("id", false)
        descriptor.addElement("name", true)
        descriptor.addElement("origin_country", true)
        this.descriptor = descriptor
    }

    /**
     * id uses the plain int serializer rather than a nullable one, matching its non-null field.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        (StringSerializer).nullable,
        (StringSerializer).nullable
    )

    override fun serialize(
        encoder: Encoder,
        value: TmdbCompanySearchResult
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val myValue_0 = value.id
        val myValue_2 = value.originCountry
        val myValue_1 = value.name
        // id is written unconditionally; only the nullable strings go through the null and
        // defaults check below.
        composite.encodeIntElement(descriptor, 0, myValue_0)
        // A null name or origin country is left out unless the encoder asks for defaults to be
        // written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || myValue_1 != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, myValue_1)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || myValue_2 != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, myValue_2)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TmdbCompanySearchResult {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // int starts at 0, so if id never appears the constructor receives 0 with bit 1 clear in
        // the mask.
        var int = 0
        var string: String? = null
        var string2: String? = null
        // Bits 1, 2 and 4 stand for id, name and origin_country; input with only id and
        // origin_country ends with 1 or 4 = 5.
        var bitMask0 = 0

        while (true) {
            val elementIndex = composite.decodeElementIndex(descriptor)
            if (elementIndex == CompositeDecoder.DECODE_DONE) {
                break
            }
            when (elementIndex) {
                0 -> {
                    // id is read as a primitive int with no previous value, so a repeated id
                    // simply replaces the earlier one.
                    int = composite.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    // The current string is passed as the previous value; a repeated name
                    // overwrites it and leaves bit 2 set.
                    string = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        string
                    )
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    string2 = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        string2
                    )
                    bitMask0 = bitMask0 or 4
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // The structure is closed before the result is built from the mask and the three decoded
        // values.
        composite.endStructure(descriptor)
        return TmdbCompanySearchResult(
            bitMask0,
            int,
            string,
            string2
        )
    }
}
