/*
 * Converts WatchedSyncItem to and from a six-element structure whose snake_case keys (content_id,
 * content_type, title, season, episode, watched_at) map to the item's constructor arguments in
 * that order. Decoding collects elements into locals and records each one seen in a bitmask. It
 * then rejects input that lacks either required key before building the item. Encoding always
 * writes the two ids and skips the other fields when they hold their defaults, unless the format
 * asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.trakt.sync

import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object WatchedSyncItemSerializer : GeneratedSerializer<WatchedSyncItem> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.watching.sync.WatchedSyncItem", this, 6).apply {
            // false marks content_id and content_type as required; the other four are optional and
            // fall back to defaults when absent.
            addElement("content_id", false)
            addElement("content_type", false)
            addElement("title", true)
            addElement("season", true)
            addElement("episode", true)
            addElement("watched_at", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer(), Int.serializer().nullable, Int.serializer().nullable, Long.serializer())

    override fun deserialize(decoder: Decoder): WatchedSyncItem {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var contentId: String? = null
        var contentType: String? = null
        var title: String? = null
        var season: Int? = null
        var episode: Int? = null
        // Starts at 0L, so a missing watched_at yields the same value that serialize treats as the
        // default and omits.
        var watchedAt: Long = 0L
        // Bit n is set when element n is decoded, for example 0x01 for content_id and 0x20 for
        // watched_at.
        var seen = 0
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { contentId = composite.decodeStringElement(desc, 0); seen = seen or 0x01 }
                1 -> { contentType = composite.decodeStringElement(desc, 1); seen = seen or 0x02 }
                2 -> { title = composite.decodeStringElement(desc, 2); seen = seen or 0x04 }
                3 -> { season = composite.decodeNullableSerializableElement(desc, 3, Int.serializer(), season); seen = seen or 0x08 }
                4 -> { episode = composite.decodeNullableSerializableElement(desc, 4, Int.serializer(), episode); seen = seen or 0x10 }
                5 -> { watchedAt = composite.decodeLongElement(desc, 5); seen = seen or 0x20 }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // content_id and content_type are required
        if ((seen and 0x03) != 0x03) throwMissingFieldException(seen, 0x03, desc)
        // The mask check above means both casts succeed. For example, input with only content_id
        // gives seen 0x01, and 0x01 and 0x03 is 0x01, so decoding throws a missing-field error for
        // content_type. An absent title becomes an empty string.
        return WatchedSyncItem(contentId as String, contentType as String, title ?: "", season, episode, watchedAt)
    }

    override fun serialize(encoder: Encoder, value: WatchedSyncItem) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.contentId)
        output.encodeStringElement(desc, 1, value.contentType)
        if (output.shouldEncodeElementDefault(desc, 2) || value.title != "")
            output.encodeStringElement(desc, 2, value.title)
        if (output.shouldEncodeElementDefault(desc, 3) || value.season != null)
            output.encodeNullableSerializableElement(desc, 3, Int.serializer(), value.season)
        if (output.shouldEncodeElementDefault(desc, 4) || value.episode != null)
            output.encodeNullableSerializableElement(desc, 4, Int.serializer(), value.episode)
        // A zero watchedAt is omitted, and decoding restores it as 0L, so a round trip keeps the
        // value.
        if (output.shouldEncodeElementDefault(desc, 5) || value.watchedAt != 0L)
            output.encodeLongElement(desc, 5, value.watchedAt)
        output.endStructure(desc)
    }
}
