package app.bellebex

import app.storage.buildStreamCacheKey
import app.storage.updateStreamMetadata
import app.streams.StreamItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Process-wide state: one in-memory cache and one in-flight map shared by all callers.
 */
object BellebexLinkResolver {

    /** Bellebex backends. */
    private val torBox = TorBoxResolver()

    private val realBellebex = RealBellebexResolver()

    /** Scope for background resolution jobs. */
    private val logosScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Protects [linkCache] and [inFlightResolutions] from concurrent mutation. */
    private val mutex = Mutex()

    /** Cache of resolved bellebex URLs keyed by [buildStreamCacheKey]. */
    private val linkCache = mutableMapOf<String, CachedDirectBellebexResolve>()

    /**
     * Tracks which cache keys have a resolution in flight, so concurrent callers
     * await the same deferred instead of launching duplicate resolutions.
     */
    private val inFlightResolutions = mutableMapOf<String, Deferred<ResolveOutcome>>()

    /**
     * The caller must hold [mutex], since an expired entry is removed from [linkCache] here.
     * Expired entries are evicted only when read.
     */
    private fun getCachedUrl(cacheKey: String): StreamSuccess? {
        val cached = linkCache[cacheKey] ?: return null
        // Entries expire after 15 minutes
        val ageMs = System.currentTimeMillis() - cached.cachedAtMs
        // A negative age, as after the clock moves back, also counts as expired; 900_000 ms is 15
        // minutes.
        if (ageMs !in 0..900_000L) {
            linkCache.remove(cacheKey)
            return null
        }
        return cached.result
    }

    suspend fun getCachedUrlLocked(cacheKey: String): StreamSuccess? =
        mutex.withLock { getCachedUrl(cacheKey) }

    /**
     * Resolve a single stream using its attached bellebex provider.
     * Returns [Outcomes] when the provider is not supported.
     */
    suspend fun resolve(
        stream: StreamItem,
        season: Int?,
        episode: Int?
    ): ResolveOutcome {
        val service = BellebexApi.findByService(stream.clientResolve?.service)?.id
        return when(service) {
            "torbox" -> torBox.resolveStream(stream, season, episode)
            "realdebrid" -> realBellebex.resolveDownload(stream, season, episode)
            else -> Outcomes
        }
    }

    /**
     * If this stream has already been resolved (a [StreamSuccess] is cached
     * and not expired), return the stream updated with it.
     * Returns null if no cached entry or expired.
     */
    suspend fun getLink(stream: StreamItem, season: Int?, episode: Int?): StreamItem? {
        // A stream without a cache key never has a cached link.
        val cacheKey = buildStreamCacheKey(stream, season, episode) ?: return null
        val cached = getCachedUrlLocked(cacheKey)
        return if (cached != null) updateStreamMetadata(stream, cached) else null
    }

    private suspend fun resolveAndCache(stream: StreamItem, season: Int?, episode: Int?): ResolveOutcome {
        // Without a cache key the stream is resolved directly, with no caching and no sharing
        // between callers.
        val cacheKey = buildStreamCacheKey(stream, season, episode)
            ?: return resolve(stream, season, episode)

        // Check completed cache
        val cached = getCachedUrlLocked(cacheKey)
        if (cached != null) return cached

        // Join an already in-flight resolution for the same key, or create a new one
        var isOwner = false
        val deferred = logosScope.async(start = CoroutineStart.LAZY) {
            resolve(stream, season, episode)
        }
        val ownDeferred = mutex.withLock {
            // Re-check after acquiring lock — another caller may have finished while we waited
            val recheck = getCachedUrl(cacheKey)
            if (recheck != null) return@withLock Pair<Deferred<ResolveOutcome>?, StreamSuccess?>(null, recheck)

            // Only the caller that registers its deferred becomes owner; the owner alone writes
            // the cache and clears the in-flight entry.
            val existing = inFlightResolutions[cacheKey]
            if (existing != null) Pair(existing, null) else {
                inFlightResolutions[cacheKey] = deferred
                isOwner = true
                Pair(deferred, null)
            }
        }

        // If cache was populated while we waited, cancel our deferred and return
        if (ownDeferred.second != null) {
            deferred.cancel()
            return ownDeferred.second!!
        }

        val target = ownDeferred.first ?: return Outcomes

        // If we're not the owner, cancel the deferred we created
        if (!isOwner) deferred.cancel()
        if (isOwner) target.start()

        val result = try {
            val outcome = target.await()
            // Only successes are cached, so any other outcome is resolved again on the next call.
            if (isOwner && outcome is StreamSuccess) {
                mutex.withLock {
                    linkCache[cacheKey] = CachedDirectBellebexResolve(outcome, System.currentTimeMillis())
                }
            }
            outcome
        } catch (e: Throwable) {
            // A joining caller rethrows without touching the map; only the owner clears it.
            if (!isOwner) throw e
            mutex.withLock {
                // The identity check keeps a newer resolution registered under the same key from
                // being removed.
                if (inFlightResolutions[cacheKey] === target) inFlightResolutions.remove(cacheKey)
            }
            throw e
        }
        if (!isOwner) return result
        // Runs after the cache write, so a caller that no longer finds the in-flight entry finds
        // the cached success instead.
        mutex.withLock { if (inFlightResolutions[cacheKey] === target) inFlightResolutions.remove(cacheKey) }
        return result
    }

    /**
     * Resolve [stream] to a direct URL via the appropriate bellebex provider.
     *
     * If the stream is not a bellebex source, or already has a stream URL,
     * it is returned as [Success] immediately.
     *
     * Resolved URLs are cached keyed by [buildStreamCacheKey].
     */
    suspend fun resolveResult(
        stream: StreamItem,
        season: Int?,
        episode: Int?
    ): ResolveResult {
        if (!stream.isBellebex() || stream.getStreamUrl() != null) return Success(stream)
        val resolved = resolveAndCache(stream, season, episode)
        // The when has no else branch, so each ResolveOutcome kind needs its own case here.
        return when (resolved) {
            is StreamSuccess -> Success(updateStreamMetadata(stream, resolved))
            SkipOutcome -> MoviePayload
            FallbackOutcome -> StaleState.INSTANCE
            Outcomes -> DrataVoData
        }
    }
}
