/*
 * Reads and writes TraktWatchedShowDto, one watched-show record with a play count, last watch
 * time, show media and a season list, against a four-element descriptor built by hand. Every
 * element is optional and defaults to null, so decoding keeps no bit mask and makes no
 * missing-field check: any subset of keys, including none, produces an object whose absent fields
 * are null. Encoding writes each element only when it is non-null or the format encodes defaults.
 * Nested data goes through TraktSyncMediaDtoSerializer for show and through a lazily built list of
 * TraktWatchedSeasonDto serializers for seasons.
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TraktWatchedShowDtoSerializer : GeneratedSerializer<TraktWatchedShowDto> {
    /**
     * The key for index 1 is last_watched_at. All four elements are flagged optional, which is why
     * deserialize checks none of them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.watching.sync.TraktWatchedShowDto", this, 4).apply {
            addElement("plays", true)
            addElement("last_watched_at", true)
            addElement("show", true)
            addElement("seasons", true)
        }

    private val seasonsSerializer: KSerializer<List<TraktWatchedSeasonDto>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ListSerializer(TraktWatchedSeasonDto.serializer())
    }

    /**
     * The order must match the descriptor indices: plays, last_watched_at, show, seasons.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer().nullable,
            String.serializer().nullable,
            TraktSyncMediaDtoSerializer.nullable,
            seasonsSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): TraktWatchedShowDto {
        val decoder2 = decoder.beginStructure(descriptor)

        var plays: Int? = null
        var lastWatchedAt: String? = null
        var show: TraktSyncMediaDto? = null
        var seasons: List<TraktWatchedSeasonDto>? = null
        var done = false
        while (!done) {
            // Keys may arrive in any order, and each branch overwrites its local, passing the
            // earlier value in case the key repeats. Anything other than indices 0 to 3 or
            // DECODE_DONE throws UnknownFieldException.
            when (val index = decoder2.decodeElementIndex(descriptor)) {
                0 -> {
                    plays = decoder2.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), plays)
                }
                1 -> {
                    lastWatchedAt = decoder2.decodeNullableSerializableElement(descriptor, 1, String.serializer(), lastWatchedAt)
                }
                2 -> {
                    show = decoder2.decodeNullableSerializableElement(descriptor, 2, TraktSyncMediaDtoSerializer, show)
                }
                3 -> {
                    seasons = decoder2.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        seasonsSerializer,
                        seasons,
                    )
                }
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(index)
            }
        }
        decoder2.endStructure(descriptor)
        // Example: input holding only plays 3 yields plays = 3, with lastWatchedAt, show and
        // seasons all null.
        return TraktWatchedShowDto(
            plays = plays,
            lastWatchedAt = lastWatchedAt,
            show = show,
            seasons = seasons,
        )
    }

    override fun serialize(encoder: Encoder, value: TraktWatchedShowDto) {
        val seasons = value.seasons
        val show = value.show
        val lastWatchedAt = value.lastWatchedAt
        val plays = value.plays
        val encoder2 = encoder.beginStructure(descriptor)

        if ((encoder2.shouldEncodeElementDefault(descriptor, 0) || plays != null)) {
            encoder2.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), plays)
        }
        if ((encoder2.shouldEncodeElementDefault(descriptor, 1) || lastWatchedAt != null)) {
            encoder2.encodeNullableSerializableElement(descriptor, 1, String.serializer(), lastWatchedAt)
        }
        // show and seasons follow the same rule as the scalar elements: they are left out when
        // null unless defaults are encoded.
        if ((encoder2.shouldEncodeElementDefault(descriptor, 2) || show != null)) {
            encoder2.encodeNullableSerializableElement(descriptor, 2, TraktSyncMediaDtoSerializer, show)
        }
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
