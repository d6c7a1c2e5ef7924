/*
 * Maps PublicTraktListSummaryDto to a nine-element structure and back, in the same shape the
 * serialization plugin would generate. The descriptor fixes each element's serial name and index.
 * serialize, childSerializers and deserialize all address elements by those same indices, so the
 * three must change together with the descriptor. Encoding writes each non-null field in index
 * order. Decoding reads whatever keys the format yields, in any order, records which ones arrived
 * in a bitmask, and passes that mask with the values to the DTO constructor. Nested ids, user and
 * images are handed to their own serializers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalSerializationApi::class)

package app.trakt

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

object PublicTraktListSummaryDtoSerializer : GeneratedSerializer<PublicTraktListSummaryDto> {
    /**
     * Element order here defines indices 0 to 8, so inserting or reordering a name shifts every
     * index used below. Every element is optional, so a missing key is not a decoding error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.quatetix.app.features.trakt.PublicTraktListSummaryDto",
        this,
        9
    ).apply {
        addElement("name", isOptional = true)
        addElement("description", isOptional = true)
        // Serial names use snake_case, so the key sort_by feeds the sortBy property.
        addElement("sort_by", isOptional = true)
        addElement("sort_how", isOptional = true)
        addElement("item_count", isOptional = true)
        addElement("likes", isOptional = true)
        addElement("ids", isOptional = true)
        addElement("user", isOptional = true)
        addElement("images", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: PublicTraktListSummaryDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // A field is written when it is non-null or when the encoder asks for defaults; otherwise
        // a null field is left out of the output entirely rather than written as null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.description != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.description)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.sortBy != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.sortBy)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.sortHow != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.sortHow)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.itemCount != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.itemCount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.likes != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.likes)
        }
        // Nested objects go through their own serializer objects, and a null ids is skipped under
        // the same rule as the scalar fields.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.ids != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                6,
                PublicTraktListIdsDtoSerializer,
                value.ids
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.user != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                7,
                PublicTraktUserDtoSerializer,
                value.user
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.images != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                8,
                PublicTraktListImagesSerializer,
                value.images
            )
        }
        // endStructure must follow the last element so the format can close the object.
        composite.endStructure(descriptor)
    }

    /**
     * Returned in descriptor index order, each wrapped as nullable because every property of the
     * DTO is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            PublicTraktListIdsDtoSerializer.nullable,
            PublicTraktUserDtoSerializer.nullable,
            PublicTraktListImagesSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): PublicTraktListSummaryDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // index is a seen-fields bitmask in which element i sets bit 1 shl i. Locals start null,
        // so an absent key leaves its field null.
        var shouldContinue = true
        var index = 0
        var name: String? = null
        var description: String? = null
        var sortBy: String? = null
        var sortHow: String? = null
        var itemCount: Int? = null
        var likes: Int? = null
        var ids: PublicTraktListIdsDto? = null
        var user: PublicTraktUserDto? = null
        var images: PublicTraktListImagesDto? = null
        // Loops until the decoder reports DECODE_DONE. Keys may arrive in any order, and each
        // branch stores its value and marks its bit.
        while (shouldContinue) {
            val elementIndex = composite.decodeElementIndex(descriptor)
            // Any index other than DECODE_DONE or 0 to 8 ends decoding with UnknownFieldException.
            when (elementIndex) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    // The current local is passed as the previousValue argument of
                    // decodeNullableSerializableElement.
                    name = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
                    index = index or 1
                }

                1 -> {
                    description =
                        composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), description)
                    index = index or 2
                }

                2 -> {
                    sortBy = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), sortBy)
                    index = index or 4
                }

                3 -> {
                    sortHow = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), sortHow)
                    index = index or 8
                }

                4 -> {
                    itemCount = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        Int.serializer(),
                        itemCount
                    )
                    index = index or 16
                }

                5 -> {
                    likes = composite.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        Int.serializer(),
                        likes
                    )
                    index = index or 32
                }

                6 -> {
                    ids = composite.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        PublicTraktListIdsDtoSerializer,
                        ids
                    )
                    index = index or 64
                }

                7 -> {
                    user = composite.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        PublicTraktUserDtoSerializer,
                        user
                    )
                    index = index or 128
                }

                8 -> {
                    images = composite.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        PublicTraktListImagesSerializer,
                        images
                    )
                    // Images sets bit 256, the highest of the nine. For input carrying only name
                    // and likes, the mask ends as 1 or 32 = 33.
                    index = index or 256
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // The structure is closed before the DTO is built, so the decoder finishes the object
        // first.
        composite.endStructure(descriptor)
        // The mask goes first, ahead of the nine values in descriptor order. Swapping two
        // arguments of the same type, such as name and description, would still compile but would
        // mix up the fields.
        return PublicTraktListSummaryDto(
            index,
            name,
            description,
            sortBy,
            sortHow,
            itemCount,
            likes,
            ids,
            user,
            images
        )
    }
}
