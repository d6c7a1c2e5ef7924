/*
 * Hand-written serializer for TmdbListResponse, a page of TMDB list results with four optional
 * nullable elements: name, page, total_pages and items. The items serializer comes from the lazy
 * slot TmdbListResponse.serializers[3], cached in childSerializers and cast to a
 * List<TmdbListItem> serializer, while the other three use built-in String and Int serializers.
 * Encoding writes each element only if it is non-null or the format forces defaults. Decoding
 * accepts elements in whatever order the decoder yields them, sets one bit per element in seen1,
 * and hands the values and that mask to a TmdbListResponse constructor.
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object TmdbListResponseSerializer : GeneratedSerializer<TmdbListResponse> {
    /**
     * Array of lazies, read only at index 3 below; the property shares its name with the
     * childSerializers() override, which builds a separate array.
     */
    private val childSerializers = TmdbListResponse.serializers

    /**
     * Element order fixes the indices used throughout: 0 name, 1 page, 2 total_pages, 3 items, so
     * the Kotlin field totalPages travels under the serial name total_pages.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.quatetix.app.features.collection.TmdbListResponse",
            this,
            4,
        ).apply {
            addElement("name", isOptional = true)
            addElement("page", isOptional = true)
            addElement("total_pages", isOptional = true)
            addElement("items", isOptional = true)
        }

    /**
     * Every entry is wrapped in nullable so it matches fields that may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            (childSerializers[3].value as KSerializer<List<TmdbListItem>>).nullable,
        )

    override fun serialize(
        encoder: Encoder,
        value: TmdbListResponse,
    ) {
        encoder.encodeStructure(descriptor) {
            // A null name is skipped unless defaults are forced, in which case an explicit null is
            // written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    value.name,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.page != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    1,
                    Int.serializer(),
                    value.page,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.totalPages != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    2,
                    Int.serializer(),
                    value.totalPages,
                )
            }
            // Same rule for items: a null list is omitted unless the format forces defaults.
            if (shouldEncodeElementDefault(descriptor, 3) || value.items != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    3,
                    childSerializers[3].value as KSerializer<List<TmdbListItem>>,
                    value.items,
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): TmdbListResponse =
        decoder.decodeStructure(descriptor) {
            var name: String? = null
            var page: Int? = null
            var totalPages: Int? = null
            var items: List<TmdbListItem>? = null
            // Bit i marks that element i was read; input holding only page and items gives 0b1010,
            // which is 10.
            var seen1 = 0
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        name =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = String.serializer(),
                                previousValue = name,
                            )
                        // The bit is set even when the decoded value is an explicit null, so
                        // presence and value are tracked separately.
                        seen1 = seen1 or (1 shl 0)
                    }

                    1 -> {
                        page =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 1,
                                deserializer = Int.serializer(),
                                previousValue = page,
                            )
                        seen1 = seen1 or (1 shl 1)
                    }

                    2 -> {
                        totalPages =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 2,
                                deserializer = Int.serializer(),
                                previousValue = totalPages,
                            )
                        seen1 = seen1 or (1 shl 2)
                    }

                    3 -> {
                        items =
                            decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 3,
                                deserializer = childSerializers[3].value as KSerializer<List<TmdbListItem>>,
                                previousValue = items,
                            )
                        seen1 = seen1 or (1 shl 3)
                    }

                    // DECODE_DONE ends the loop; any other unexpected index throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // Elements never read are still null here; seen1 is what lets the constructor tell
            // those apart from explicit nulls.
            TmdbListResponse(
                seen1 = seen1,
                name = name,
                page = page,
                totalPages = totalPages,
                items = items,
            )
        }
}
