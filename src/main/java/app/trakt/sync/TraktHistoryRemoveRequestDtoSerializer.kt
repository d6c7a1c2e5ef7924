/*
 * Reads and writes the removal request body, an object with optional movies and shows lists,
 * against a two-element descriptor built by hand. The list serializers are built lazily and shared
 * by childSerializers, deserialize and serialize. Movie entries go through the movie DTO's own
 * serializer and show entries through TraktHistoryShowRequestDtoSerializer. Neither element is
 * required, so there is no bit mask: absent keys simply stay null, and an empty object decodes to
 * two null lists.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.trakt.sync

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TraktHistoryRemoveRequestDtoSerializer : GeneratedSerializer<TraktHistoryRemoveRequestDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.watching.sync.TraktHistoryRemoveRequestDto", this, 2).apply {
            addElement("movies", true)
            addElement("shows", true)
        }

    /**
     * PUBLICATION mode lets threads that reach this at the same moment each build a ListSerializer
     * without locking; all of them are equivalent and only the first one stored is kept.
     */
    private val moviesSerializer: KSerializer<List<TraktHistoryMovieRequestDto>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ListSerializer(TraktHistoryMovieRequestDto.serializer())
    }

    private val showsSerializer: KSerializer<List<TraktHistoryShowRequestDto>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ListSerializer(TraktHistoryShowRequestDtoSerializer)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            moviesSerializer.nullable,
            showsSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): TraktHistoryRemoveRequestDto {
        val decoder2 = decoder.beginStructure(descriptor)

        var movies: List<TraktHistoryMovieRequestDto>? = null
        var shows: List<TraktHistoryShowRequestDto>? = null
        var done = false
        while (!done) {
            // Indices follow the descriptor, with 0 for movies and 1 for shows; any other value
            // besides DECODE_DONE throws UnknownFieldException.
            when (val index = decoder2.decodeElementIndex(descriptor)) {
                0 -> {
                    // The list read so far is passed as the previous value, so a repeated key is
                    // handled however the format treats previous values.
                    movies = decoder2.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        moviesSerializer,
                        movies,
                    )
                }
                1 -> {
                    shows = decoder2.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        showsSerializer,
                        shows,
                    )
                }
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(index)
            }
        }
        decoder2.endStructure(descriptor)
        return TraktHistoryRemoveRequestDto(
            movies = movies,
            shows = shows,
        )
    }

    /**
     * Elements are written in index order, movies then shows, whatever order the locals are read
     * in. A null list is skipped unless the format encodes defaults, so with both lists null and
     * defaults off the output is an empty object.
     */
    override fun serialize(encoder: Encoder, value: TraktHistoryRemoveRequestDto) {
        val shows = value.shows
        val movies = value.movies
        val encoder2 = encoder.beginStructure(descriptor)

        if ((encoder2.shouldEncodeElementDefault(descriptor, 0) || movies != null)) {
            encoder2.encodeNullableSerializableElement(
                descriptor,
                0,
                moviesSerializer,
                movies
            )
        }
        if ((encoder2.shouldEncodeElementDefault(descriptor, 1) || shows != null)) {
            encoder2.encodeNullableSerializableElement(
                descriptor,
                1,
                showsSerializer,
                shows
            )
        }
        encoder2.endStructure(descriptor)
    }
}
