/*
 * Handles a season entry of the history request: a required integer number and an optional episode
 * list, matched by hand to a two-element descriptor. Decoding accepts the elements in any order,
 * tracks seen indices in a bit mask and rejects input that has no number. Encoding always writes
 * number, and writes episodes only when the list is present or the format encodes defaults.
 * Episodes go through the episode DTO's own serializer, wrapped in a list serializer that is built
 * lazily.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.trakt.sync

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TraktHistorySeasonRequestDtoSerializer : GeneratedSerializer<TraktHistorySeasonRequestDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.watching.sync.TraktHistorySeasonRequestDto", this, 2).apply {
            // number is marked required here, which matches the mask check in deserialize.
            addElement("number", false)
            addElement("episodes", true)
        }

    /**
     * Built on first use and then cached; PUBLICATION mode allows threads racing on first use to
     * build duplicates, of which one is kept.
     */
    private val episodesSerializer: KSerializer<List<TraktHistoryEpisodeRequestDto>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ListSerializer(TraktHistoryEpisodeRequestDto.serializer())
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            episodesSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): TraktHistorySeasonRequestDto {
        val decoder2 = decoder.beginStructure(descriptor)

        // Starts at 0, but that value is never returned, because the mask check below throws
        // unless number was read.
        var number = 0
        var episodes: List<TraktHistoryEpisodeRequestDto>? = null
        var bitMask = 0
        var done = false
        while (!done) {
            when (val index = decoder2.decodeElementIndex(descriptor)) {
                0 -> {
                    number = decoder2.decodeIntElement(descriptor, 0)
                    bitMask = bitMask or (1 shl 0)
                }
                1 -> {
                    episodes = decoder2.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        episodesSerializer,
                        episodes,
                    )
                    bitMask = bitMask or (1 shl 1)
                }
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(index)
            }
        }
        decoder2.endStructure(descriptor)
        // "number" is the only required element
        if ((bitMask and (1 shl 0)) != (1 shl 0)) {
            // Example: input holding only episodes leaves bitMask at 2, and 2 and 1 is 0, so a
            // MissingFieldException naming number is thrown.
            throwMissingFieldException(bitMask, 1 shl 0, descriptor)
        }
        return TraktHistorySeasonRequestDto(
            number = number,
            episodes = episodes,
        )
    }

    override fun serialize(encoder: Encoder, value: TraktHistorySeasonRequestDto) {
        val number = value.number
        val episodes = value.episodes
        val encoder2 = encoder.beginStructure(descriptor)

        // number has no default, so it is written every time, ahead of episodes to keep index
        // order.
        encoder2.encodeIntElement(descriptor, 0, number)
        // A null episodes list is left out unless the format requests default values.
        if ((encoder2.shouldEncodeElementDefault(descriptor, 1) || episodes != null)) {
            encoder2.encodeNullableSerializableElement(
                descriptor,
                1,
                episodesSerializer,
                episodes
            )
        }
        encoder2.endStructure(descriptor)
    }
}
