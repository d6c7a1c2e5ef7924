/*
 * Reads and writes TraktHistoryShowRequestDto, a show entry with optional title and year, required
 * ids and an optional season list, against a four-element descriptor built by hand. The seasons
 * element nests further: its lazily built list serializer hands each entry to the season DTO's
 * serializer, which in turn handles episodes. Decoding records seen indices in a bit mask and
 * fails when ids is absent. Encoding writes ids every time and the other elements only when they
 * are non-null or the format encodes defaults. TraktHistoryRemoveRequestDtoSerializer uses this
 * object for its shows list.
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
object TraktHistoryShowRequestDtoSerializer : GeneratedSerializer<TraktHistoryShowRequestDto> {
    /**
     * The index order title, year, ids, seasons is relied on by childSerializers, by both
     * when-branches and by serialize; only ids is flagged as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.watching.sync.TraktHistoryShowRequestDto", this, 4).apply {
            addElement("title", true)
            addElement("year", true)
            addElement("ids", false)
            addElement("seasons", true)
        }

    private val seasonsSerializer: KSerializer<List<TraktHistorySeasonRequestDto>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ListSerializer(TraktHistorySeasonRequestDto.serializer())
    }

    /**
     * The returned serializers must line up with the descriptor indices, because the descriptor
     * draws its element descriptors from here.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            Int.serializer().nullable,
            TraktIdsSerializer,
            seasonsSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): TraktHistoryShowRequestDto {
        val decoder2 = decoder.beginStructure(descriptor)

        var title: String? = null
        var year: Int? = null
        var ids: TraktIds? = null
        var seasons: List<TraktHistorySeasonRequestDto>? = null
        var bitMask = 0
        var done = false
        while (!done) {
            when (val index = decoder2.decodeElementIndex(descriptor)) {
                0 -> {
                    title = decoder2.decodeNullableSerializableElement(descriptor, 0, String.serializer(), title)
                    bitMask = bitMask or (1 shl 0)
                }
                1 -> {
                    year = decoder2.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), year)
                    bitMask = bitMask or (1 shl 1)
                }
                2 -> {
                    // Decoded through the non-nullable path, so once bit 2 is set, ids holds a
                    // value.
                    ids = decoder2.decodeSerializableElement(descriptor, 2, TraktIdsSerializer, ids)
                    bitMask = bitMask or (1 shl 2)
                }
                3 -> {
                    seasons = decoder2.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        seasonsSerializer,
                        seasons,
                    )
                    bitMask = bitMask or (1 shl 3)
                }
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(index)
            }
        }
        decoder2.endStructure(descriptor)
        // "ids" is the only required element
        if ((bitMask and (1 shl 2)) != (1 shl 2)) {
            // Example: input with title, year and seasons but no ids gives bitMask 11, and 11 and
            // 4 is 0, so a MissingFieldException naming ids is thrown before the constructor runs.
            throwMissingFieldException(bitMask, 1 shl 2, descriptor)
        }
        // requireNotNull only narrows the type here, since the mask check already ensures ids was
        // read.
        return TraktHistoryShowRequestDto(
            title = title,
            year = year,
            ids = requireNotNull(ids) { "ids" },
            seasons = seasons,
        )
    }

    override fun serialize(encoder: Encoder, value: TraktHistoryShowRequestDto) {
        val year = value.year
        val title = value.title
        val ids = value.ids
        val seasons = value.seasons
        val encoder2 = encoder.beginStructure(descriptor)

        if ((encoder2.shouldEncodeElementDefault(descriptor, 0) || title != null)) {
            encoder2.encodeNullableSerializableElement(descriptor, 0, String.serializer(), title)
        }
        if ((encoder2.shouldEncodeElementDefault(descriptor, 1) || year != null)) {
            encoder2.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), year)
        }
        // ids is written every time, between year and seasons, which keeps descriptor order.
        encoder2.encodeSerializableElement(descriptor, 2, TraktIdsSerializer, ids)
        // A null seasons list is skipped unless the format encodes defaults, in which case null is
        // written.
        if ((encoder2.shouldEncodeElementDefault(descriptor, 3) || seasons != null)) {
            encoder2.encodeNullableSerializableElement(
                descriptor,
                3,
                seasonsSerializer,
                seasons
            )
        }
        encoder2.endStructure(descriptor)
    }
}
