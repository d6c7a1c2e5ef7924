/*
 * Converts TraktSeasonEpisodeDto to and from kotlinx.serialization formats by hand, with three
 * optional elements: number and season as nullable Int, and title as nullable String. The
 * descriptor's index order 0 to 2 is shared by childSerializers, deserialize and serialize.
 * Decoding fills three locals from keys in any order and builds the DTO only at the end. Encoding
 * leaves out null fields unless the format encodes defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.trakt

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

object TraktSeasonEpisodeSerializer : GeneratedSerializer<TraktSeasonEpisodeDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.TraktSeasonEpisodeDto", this, 3).apply {
            // These elements are optional, so a missing number, season or title decodes as null
            // instead of failing.
            addElement("number", true)
            addElement("season", true)
            addElement("title", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            Int.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): TraktSeasonEpisodeDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var index = 0
        var number: Int? = null
        var season: Int? = null
        var title: String? = null
        // The loop ends when decodeElementIndex returns DECODE_DONE (-1), and any index other than
        // 0, 1 or 2 throws UnknownFieldException.
        while (index != -1) {
            index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> index = -1
                0 -> {
                    number = composite.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), number)
                }
                1 -> {
                    season = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), season)
                }
                2 -> {
                    title = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), title)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Keys never seen stay null. For example, input holding only season 2 gives number = null,
        // season = 2 and title = null.
        return TraktSeasonEpisodeDto(number, season, title)
    }

    override fun serialize(encoder: Encoder, value: TraktSeasonEpisodeDto) {
        val title = value.title
        val season = value.season
        val number = value.number
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Fields are written in index order, and a null field is omitted unless
        // shouldEncodeElementDefault says the format wants defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || number != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), number)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || season != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), season)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || title != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), title)
        }
        // Closes the structure opened at beginStructure, and must come after every element is
        // written.
        composite.endStructure(descriptor)
    }
}
