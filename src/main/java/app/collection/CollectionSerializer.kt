/*
 * Serializes Collection2 to and from kotlinx.serialization formats as a structure of seven indexed
 * elements: id, title, backdropImageUrl, pinToTop, viewMode, showAllTab and folders. The
 * descriptor fixes each element's index, and childSerializers, deserialize and serialize all rely
 * on that same index order. Decoding accepts elements in any order and records which ones arrived
 * in a bitmask that goes to the Collection2 constructor. Encoding always writes id and title, and
 * skips the other fields when they hold their default values unless the format asks for defaults.
 * The file-level suppressions let it use internal library types such as
 * PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.collection

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CollectionSerializer :
    GeneratedSerializer<Collection2> {
    /**
     * The order of the addElement calls sets the element indices 0 to 6. The flag marks id and
     * title as required and the other five as optional, so input may leave them out.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.quatetix.app.features.collection.Collection",
            CollectionSerializer,
            7,
        ).apply {
            addElement("id", false)
            addElement("title", false)
            addElement("backdropImageUrl", true)
            addElement("pinToTop", true)
            addElement("viewMode", true)
            addElement("showAllTab", true)
            addElement("folders", true)
        }

    /**
     * Returns the serializers in descriptor index order: String for 0, 1 and 4, nullable String
     * for 2, Boolean for 3 and 5, and the folders entry from Collection2.serializers for 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArr = Collection2.serializers
        val serializer2 = String.serializer()
        val serializer3 = Boolean.serializer()
        return arrayOf(
            serializer2,
            serializer2,
            serializer2.nullable,
            serializer3,
            serializer2,
            serializer3,
            kSerializerArr[6].value,
        )
    }

    override fun deserialize(decoder: Decoder): Collection2 {
        val descriptor = this.descriptor
        val dgDecoder = decoder.beginStructure(descriptor)
        val kSerializerArr = Collection2.serializers
        // Locals map to fields as follows: value3 id, value4 title, obj backdropImageUrl, value6
        // pinToTop, value viewMode, value5 showAllTab, value2 folders. Fields absent from the
        // input stay null or false.
        var value: String? = null
        var value2: List<Any?>? = null
        var value3: String? = null
        var obj: String? = null
        var value4: String? = null
        var value5: Boolean = false
        var value6: Boolean = false
        // Presence bitmask in which bit n is set once element n is decoded. For example, input
        // holding only id and title ends with 1 or 2 = 3.
        var index: Int = 0
        var z: Boolean = false
        // Reads elements until the decoder reports DECODE_DONE. Any index outside 0 to 6 throws
        // UnknownFieldException.
        while (!z) {
            val elementIndex = dgDecoder.decodeElementIndex(descriptor)
            when (elementIndex) {
                CompositeDecoder.DECODE_DONE ->

                    z = true

                0 -> {
                    value3 = dgDecoder.decodeStringElement(
                        descriptor,
                        0,
                    )
                    index = index or 1
                }

                1 -> {
                    value4 = dgDecoder.decodeStringElement(
                        descriptor,
                        1,
                    )
                    index = index or 2
                }

                2 -> {
                    // The current obj is passed as the previous value for this element, so a
                    // repeated key still goes through the nullable String serializer.
                    obj = dgDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        obj,
                    )
                    index = index or 4
                }

                3 -> {
                    value6 = dgDecoder.decodeBooleanElement(
                        descriptor,
                        3,
                    )
                    index = index or 8
                }

                4 -> {
                    value = dgDecoder.decodeStringElement(
                        descriptor,
                        4,
                    )
                    index = index or 16
                }

                5 -> {
                    value5 = dgDecoder.decodeBooleanElement(
                        descriptor,
                        5,
                    )
                    index = index or 32
                }

                6 -> {
                    // Uses the same serializer entry as childSerializers, then casts the result to
                    // a list.
                    value2 = dgDecoder.decodeSerializableElement(
                        descriptor,
                        6,
                        kSerializerArr[6].value,
                        value2,
                    ) as List<Any?>?
                    index = index or 64
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Closes the structure only after the loop has consumed every element.
        dgDecoder.endStructure(descriptor)
        // Arguments follow constructor order: the bitmask first, then id, title, backdropImageUrl,
        // pinToTop, viewMode, showAllTab and folders.
        return Collection2(
            index,
            value3,
            value4,
            obj,
            value6,
            value,
            value5,
            value2,
        )
    }

    override fun serialize(encoder: Encoder, collection: Collection2) {
        val descriptor = this.descriptor
        val dgEncoder = encoder.beginStructure(descriptor)
        val kSerializerArr = Collection2.serializers
        // id and title are written unconditionally, matching their required flag in the
        // descriptor.
        dgEncoder.encodeStringElement(
            descriptor,
            0,
            collection.id,
        )
        dgEncoder.encodeStringElement(
            descriptor,
            1,
            collection.title,
        )
        // A null backdropImageUrl is left out unless the format asks for defaults.
        if (dgEncoder.shouldEncodeElementDefault(descriptor, 2) || collection.backdropImageUrl != null) {
            dgEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer(),
                collection.backdropImageUrl,
            )
        }
        // pinToTop is written only when true, or when defaults are requested.
        if (dgEncoder.shouldEncodeElementDefault(descriptor, 3) || collection.pinToTop != false) {
            dgEncoder.encodeBooleanElement(
                descriptor,
                3,
                collection.pinToTop,
            )
        }
        // viewMode is skipped when it equals "TABBED_GRID", unless defaults are requested.
        if (dgEncoder.shouldEncodeElementDefault(descriptor, 4) || collection.viewMode != "TABBED_GRID") {
            dgEncoder.encodeStringElement(
                descriptor,
                4,
                collection.viewMode,
            )
        }
        // showAllTab is written only when false, or when defaults are requested.
        if (dgEncoder.shouldEncodeElementDefault(descriptor, 5) || !collection.showAllTab) {
            dgEncoder.encodeBooleanElement(
                descriptor,
                5,
                collection.showAllTab,
            )
        }
        // The list equality check means an empty folders list is left out unless defaults are
        // requested.
        if (
            dgEncoder.shouldEncodeElementDefault(descriptor, 6) ||
            collection.folders != emptyList<Any?>()
        ) {
            dgEncoder.encodeSerializableElement(
                descriptor,
                6,
                kSerializerArr[6].value,
                collection.folders,
            )
        }
        dgEncoder.endStructure(descriptor)
    }
}
