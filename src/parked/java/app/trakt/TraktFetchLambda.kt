/*
 * A suspend function object that is invoked with a CoroutineScope and picks its work from the
 * variant set by each public constructor. Variant 0 fetches list items, variant 1 looks up media
 * and variant 2 runs two fetches in parallel. Each constructor fills only the fields its branch
 * reads and leaves the rest null, which the branches assume with !!. Variants 0 and 1 do their
 * work under the caller's Mutex, so callers that share one mutex run their requests one at a time.
 * The return type is Any?, so callers must cast the result for the variant they built.
 */
package app.trakt

import app.meta.MediaDetails
import app.tmdb.TmdbFetchContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale

// Synthetic suspend lambda for async/withLock/withTimeout paths in Trakt data flows.
internal class TraktFetchLambda private constructor(
    private val variant: Int,
    private val listTab: TraktListTab?,
    private val mutex: Mutex?,
    private val params: Map<String, String>?,
    private val mediaType: String?,
    private val mediaId: String?,
    private val query: String?,
    private val page: Int,
    private val firstTarget: String?,
    private val secondTarget: String?,
) : suspend (CoroutineScope) -> Any? {

    constructor(listTab: TraktListTab, mutex: Mutex, params: Map<String, String>) :
        this(0, listTab, mutex, params, null, null, null, 0, null, null)

    constructor(mutex: Mutex, mediaType: String, mediaId: String) :
        this(1, null, mutex, null, mediaType, mediaId, null, 0, null, null)

    constructor(query: String?, page: Int, firstTarget: String?, secondTarget: String?) :
        this(2, null, null, null, null, null, query, page, firstTarget, secondTarget)

    override suspend fun invoke(
        p1: CoroutineScope,
    ): Any? {
        when (this.variant) {
            0 -> {
                // Items of the tab's Trakt list, fetched while holding the mutex.
                val listId = listTab!!.traktListId?.toString() ?: ""
                // A null or blank list id returns an empty list at once, without taking the lock.
                if (listId.isBlank()) return emptyList<Any?>()
                return mutex!!.withLock {
                    TraktRequests.fetchItems(listId, params!!)
                }
            }

            1 -> {
                // Looks up details for a movie or series within a 3.5 second limit.
                return mutex!!.withLock {
                    val lowered = mediaType!!.lowercase(Locale.ROOT)
                    // The check ignores case using the ROOT locale: "FILM" maps to "movie", while
                    // anything else, such as "tv", maps to "series".
                    val type = if (lowered != "movie" && lowered != "film") "series" else "movie"
                    // On timeout, details becomes null, but the result still pairs the original
                    // mediaType (not lowercased) and mediaId.
                    val details: MediaDetails? = withTimeoutOrNull(3500L, TraktMediaLookup(1, type, mediaId, null))
                    Pair(Pair(mediaType, mediaId), details)
                }
            }

            else -> {
                // Runs both fetches concurrently and pairs their results.
                val firstResult = p1.async(block = TmdbFetchContinuation(query, page, firstTarget, null, 4))
                val secondResult = p1.async(block = TmdbFetchContinuation(query, page, secondTarget, null, 5))
                // Both jobs start before either await, so they overlap, and the pair always puts
                // the firstTarget result first, whichever finishes first.
                return Pair(firstResult.await(), secondResult.await())
            }

        }
    }
}
