/*
 * Converts TraktHistoryEpisodeItem to and from a structured format under the keys watched_at, show
 * and episode. The descriptor fixes each key's index (0, 1, 2). The deserialize loop and the
 * serialize guards both depend on that order. Nested show and episode values are handed to
 * TraktMediaSerializer and TraktEpisodeSerializer. The file-level suppression allows use of
 * GeneratedSerializer and PluginGeneratedSerialDescriptor from the kotlinx internal package.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.trakt

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object TraktHistoryEpisodeItemSerializer : GeneratedSerializer<TraktHistoryEpisodeItem> {
    /**
     * Adding the elements in this order fixes their indices. The true flag marks each one
     * optional, so a missing key leaves its property null instead of failing the decode.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.TraktHistoryEpisodeItem", this, 3).run {
        addElement("watched_at", true)
        addElement("show", true)
        addElement("episode", true)
        this
    }

    /**
     * Each entry sits at the same position as its descriptor element: the watched_at string at 0,
     * the show at 1 and the episode at 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, TraktMediaSerializer.nullable, TraktEpisodeSerializer.nullable)

    override fun deserialize(decoder: Decoder): TraktHistoryEpisodeItem {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var string: String? = null
        var loop = true
        var mediaString: TraktMedia? = null
        var episode: TraktEpisode? = null
        
        // Keys are read in whatever order the input gives until DECODE_DONE. Passing the previous
        // value means a repeated key is decoded again over it. Any index outside 0–2 throws.
        while (loop) {
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> string = composite.decodeNullableSerializableElement(desc, index, String.serializer(), string)
                1 -> mediaString = composite.decodeNullableSerializableElement(desc, index, TraktMediaSerializer, mediaString)
                2 -> episode = composite.decodeNullableSerializableElement(desc, index, TraktEpisodeSerializer, episode)
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // Closing the structure after the loop ends the object's reading before the item is built
        // from whatever fields were found.
        composite.endStructure(desc)
        return TraktHistoryEpisodeItem(string, mediaString, episode)
    }

    override fun serialize(encoder: Encoder, value: TraktHistoryEpisodeItem) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // A null field is written only if the format asks for default values. Otherwise, for
        // example, a null show produces no show key at all.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.watchedAt != null) {
            composite.encodeNullableSerializableElement(desc, 0, String.serializer(), value.watchedAt)
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || value.show != null) {
            composite.encodeNullableSerializableElement(desc, 1, TraktMediaSerializer, value.show)
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || value.episode != null) {
            composite.encodeNullableSerializableElement(desc, 2, TraktEpisodeSerializer, value.episode)
        }
        composite.endStructure(desc)
    }
}
