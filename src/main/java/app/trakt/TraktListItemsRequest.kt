package app.trakt

import app.storage.createStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** The body of a request that adds items to, or removes them from, a Trakt list. */
@Serializable(with = TraktListItemsRequestSerializer::class)
internal data class TraktListItemsRequest(
    val movies: List<TraktListItemDto>? = null,
    val shows: List<TraktListItemDto>? = null,
) {
    /** Built by [TraktListItemsRequestSerializer]; bit n of [seen] marks element n as read, and both lists default to null. */
    constructor(seen: Int, movies: List<TraktListItemDto>?, shows: List<TraktListItemDto>?) : this(movies, shows)

    /** The two lists' serializers, created on first use; [TraktListItemsRequestSerializer] reads them. */
    companion object {
        val `$childSerializers`: Array<Lazy<KSerializer<List<TraktListItemDto>>>> = arrayOf(
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TraktListItemDtoSerializer) },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TraktListItemDtoSerializer) },
        )
    }
}
