package app.trakt

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

// Trakt DTOs that the tree names and serializes (by hand-written serializers) but doesn't declare;
// the fields and keys are those serializers' descriptors.

/** A comment author's stats: the rating they gave the title. */
@Serializable
data class TraktCommentUserStatsDto(val rating: Int? = null)

/** The episode part of a scrobble request. */
@Serializable
data class TraktEpisodeBody(val title: String? = null, val season: Int? = null, val number: Int? = null)

/** One watched episode of a show's season in /sync/watched/shows. */
@Serializable
data class TraktWatchedShowEpisode(val number: Int? = null, val plays: Int? = null, @SerialName("last_watched_at") val lastWatchedAt: String? = null)

typealias TraktCommentUserStats = TraktCommentUserStatsDto
typealias TraktWatchedEpisode = TraktWatchedShowEpisode
typealias TraktListIds = PublicTraktListIdsDto
typealias TraktListItemMutationDto = TraktListMovieRequestItemDto
typealias TraktShow = TraktMovieBody

/** The scrobble request's movie serializer. */
object TraktMovieBodySerializer : KSerializer<TraktMovieBody> by TraktMovieBody.serializer()

/** The scrobble request's show serializer: a show body has a movie body's keys. */
object TraktShowSerializer : KSerializer<TraktShow> by TraktShow.serializer()

/** An item of a Trakt list (users/…/lists/…/items): when it was listed and its movie or show. */
@Serializable(with = TraktListItemDtoSerializer::class)
data class TraktListItemDto(val listedAt: String? = null, val movie: TraktMediaDto? = null, val show: TraktMediaDto? = null) {
    /** The decoding constructor [TraktListItemDtoSerializer] calls, with the mask of the keys read. */
    constructor(seen: Int, listedAt: String?, movie: TraktMediaDto?, show: TraktMediaDto?) : this(listedAt, movie, show)
}

/** A list mutation's movies and shows as list items (TraktListItemsRequestSerializer's descriptor). */
@Serializable(with = TraktListItemsRequestSerializer::class)
internal data class TraktListItemsRequest(val movies: List<TraktListItemDto>? = null, val shows: List<TraktListItemDto>? = null) {
    /** The decoding constructor the serializer calls, with the mask of the keys read. */
    constructor(seen: Int, movies: List<TraktListItemDto>?, shows: List<TraktListItemDto>?) : this(movies, shows)

    companion object {
        val `$childSerializers`: Array<Lazy<KSerializer<List<TraktListItemDto>>>> =
            arrayOf(lazy { ListSerializer(TraktListItemDto.serializer()) }, lazy { ListSerializer(TraktListItemDto.serializer()) })
    }
}
