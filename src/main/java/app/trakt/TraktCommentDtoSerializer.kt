/*
 * Converts TraktCommentDto to and from any kotlinx.serialization format through nine named
 * elements, id first and user last. The descriptor built at init fixes each element's name and
 * index. deserialize reads elements in whatever order the decoder reports them and records each
 * index it sees as a bit in a mask. It then passes the mask and the nine values to the
 * TraktCommentDto constructor. serialize writes the elements in index order and skips any element
 * still at its default unless the format asks for defaults. The nested user stats and user objects
 * go through their own serializers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.trakt

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TraktCommentDtoSerializer : GeneratedSerializer<TraktCommentDto> {

    override val descriptor: SerialDescriptor

    init {
        // All nine elements are added with optional set to true, so the input may leave out any
        // key. Indexes 0 to 8 here must match the when branches below and the childSerializers
        // order.
        val serialDesc = PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.TraktCommentDto", TraktCommentDtoSerializer, 9)
        serialDesc.addElement("id", true)
        serialDesc.addElement("comment", true)
        serialDesc.addElement("spoiler", true)
        serialDesc.addElement("review", true)
        serialDesc.addElement("likes", true)
        serialDesc.addElement("created_at", true)
        serialDesc.addElement("updated_at", true)
        serialDesc.addElement("user_stats", true)
        serialDesc.addElement("user", true)
        descriptor = serialDesc
    }

    /**
     * These follow the same order as the descriptor. Only id is non-nullable, and deserialize
     * reads it with decodeLongElement, so an explicit null for id fails while null is accepted for
     * every other element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        BooleanSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        TraktCommentUserStatsSerializer.nullable,
        TraktCommentUserDtoSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): TraktCommentDto {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // These are the values used for keys the input omits: 0L for id and null for the rest.
        var localID = 0L
        var localComment: String? = null
        var localSpoiler: Boolean? = null
        var localReview: Boolean? = null
        var localLikes: Int? = null
        var localCreatedAt: String? = null
        var localUpdatedAt: String? = null
        var localUserStats: TraktCommentUserStats? = null
        var localUser: TraktUser? = null
        var decoding = 1
        // Bit i is set when element i is read. For input that holds only id and likes, the mask
        // ends as 1 or 16 = 17.
        var mask = 0

        // Runs until the decoder returns DECODE_DONE. A key that appears twice is decoded again,
        // with the earlier value passed in as the previous one.
        while (decoding != 0) {
            val index = composite.decodeElementIndex(desc)
            // Any index outside 0 to 8 throws UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = 0
                0 -> {
                    localID = composite.decodeLongElement(desc, 0)
                    mask = mask or 1
                }
                1 -> {
                    localComment = composite.decodeNullableSerializableElement(desc, 1, StringSerializer, localComment)
                    mask = mask or 2
                }
                2 -> {
                    localSpoiler = composite.decodeNullableSerializableElement(desc, 2, BooleanSerializer, localSpoiler)
                    mask = mask or 4
                }
                3 -> {
                    localReview = composite.decodeNullableSerializableElement(desc, 3, BooleanSerializer, localReview)
                    mask = mask or 8
                }
                4 -> {
                    localLikes = composite.decodeNullableSerializableElement(desc, 4, IntSerializer, localLikes)
                    mask = mask or 16
                }
                5 -> {
                    localCreatedAt = composite.decodeNullableSerializableElement(desc, 5, StringSerializer, localCreatedAt)
                    mask = mask or 32
                }
                6 -> {
                    localUpdatedAt = composite.decodeNullableSerializableElement(desc, 6, StringSerializer, localUpdatedAt)
                    mask = mask or 64
                }
                7 -> {
                    localUserStats = composite.decodeNullableSerializableElement(desc, 7, TraktCommentUserStatsSerializer, localUserStats)
                    mask = mask or 128
                }
                8 -> {
                    localUser = composite.decodeNullableSerializableElement(desc, 8, TraktCommentUserDtoSerializer, localUser)
                    mask = mask or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Ends the object before the result is built, so the decoder can consume or check the
        // close of the structure.
        composite.endStructure(desc)
        // The mask goes first, ahead of the nine values in element order.
        return TraktCommentDto(
            mask,
            localID,
            localComment,
            localSpoiler,
            localReview,
            localLikes,
            localCreatedAt,
            localUpdatedAt,
            localUserStats,
            localUser,
        )
    }

    /**
     * Copies every property into a local first, then writes elements 0 to 8 in order inside one
     * structure.
     */
    override fun serialize(encoder: Encoder, `value`: TraktCommentDto) {
        val user = value.user
        val userStats = value.userStats
        val updatedAt = value.updatedAt
        val createdAt = value.createdAt
        val likes = value.likes
        val review = value.review
        val spoiler = value.spoiler
        val comment = value.comment
        val id = value.id
        val desc = TraktCommentDtoSerializer.descriptor
        val composite = encoder.beginStructure(desc)
        // id is written when it is nonzero or when the format asks for default values. With
        // defaults off, an id of 0 is left out entirely.
        if (composite.shouldEncodeElementDefault(desc, 0) || id != 0L) {
            composite.encodeLongElement(desc, 0, id)
        }
        // Each nullable element follows the same rule, with null as its default. A null comment is
        // omitted unless defaults are requested, and in that case an explicit null is written.
        if (composite.shouldEncodeElementDefault(desc, 1) || comment != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer, comment)
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || spoiler != null) {
            composite.encodeNullableSerializableElement(desc, 2, BooleanSerializer, spoiler)
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || review != null) {
            composite.encodeNullableSerializableElement(desc, 3, BooleanSerializer, review)
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || likes != null) {
            composite.encodeNullableSerializableElement(desc, 4, IntSerializer, likes)
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || createdAt != null) {
            composite.encodeNullableSerializableElement(desc, 5, StringSerializer, createdAt)
        }
        if (composite.shouldEncodeElementDefault(desc, 6) || updatedAt != null) {
            composite.encodeNullableSerializableElement(desc, 6, StringSerializer, updatedAt)
        }
        if (composite.shouldEncodeElementDefault(desc, 7) || userStats != null) {
            composite.encodeNullableSerializableElement(desc, 7, TraktCommentUserStatsSerializer, userStats)
        }
        if (composite.shouldEncodeElementDefault(desc, 8) || user != null) {
            composite.encodeNullableSerializableElement(desc, 8, TraktCommentUserDtoSerializer, user)
        }
        composite.endStructure(desc)
    }
}
