/*
 * Request body with two optional lists, movies and shows, encoded by
 * TraktHistoryAddRequestDtoSerializer, which takes both list serializers from the companion's lazy
 * array.
 */
package app.trakt.sync

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = TraktHistoryAddRequestDtoSerializer::class)
internal data class TraktHistoryAddRequestDto(
    val movies: List<TraktHistoryMovieRequestDto>? = null,
    val shows: List<TraktSyncShowDto>? = null
) {
	companion object {
			/**
			 * PUBLICATION mode builds each list serializer on first use and keeps one shared value
			 * afterwards.
			 */
			internal val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TraktHistoryMovieRequestDto.serializer()) }, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TraktSyncShowDto.serializer()) })
	}
}
