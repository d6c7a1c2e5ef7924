package app.collection

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Enums of a collection source that their callers describe and no file declares.

/** The kind of TMDB source a collection loads (ProviderFactory's serializer, the source sheet's modes in order). */
@Serializable
@SerialName("com.quatetix.app.features.collection.TmdbCollectionSourceType")
enum class PlaybackSession {
    DISCOVER, LIST, COMPANY, NETWORK, COLLECTION, PERSON, DIRECTOR;

    companion object {
        @JvmField
        val serializerLazy: Lazy<KSerializer<PlaybackSession>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}

/** The sort keys of a Trakt list source (SortResolver; the list sort chips). */
enum class ServiceNames(val value: String) {
    RANK("rank"), ADDED("added"), TITLE("title"), RELEASED("released"), RUNTIME("runtime"),
    POPULARITY("popularity"), PERCENTAGE("percentage"), VOTES("votes"),
}

/** The sort orders of a Trakt list source (SortResolver; the ascending and descending chips). */
enum class ListNames(val value: String) { ASC("asc"), DESC("desc") }
