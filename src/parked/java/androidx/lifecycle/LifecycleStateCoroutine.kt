/*
 * Builds suspend blocks for coroutine callers: a lifecycle-bound repeat loop, two image-request
 * steps, a cached episode-ratings fetch, a comments load, watch-progress enrichment, PIN
 * verification, a mutator-mutex runner and an animation-scale flow body. Each function only
 * captures its arguments; nothing runs until the caller invokes the returned block. Results go
 * back through return values, Compose MutableState fields, a shared ratings cache guarded by its
 * mutex, and preferences.
 */
package androidx.lifecycle

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import app.meta.CachedRatings
import app.meta.EpisodeRatingsRepository
import app.meta.MediaDetails
import app.profiles.PinVerifyResult
import app.profiles.Profiles
import app.storage.AppPreferences
import app.strings.CommonStrings
import app.strings.ProfileStrings
import app.trakt.TraktCommentsRepository
import app.watchprogress.CachedEnrichmentPayload
import app.watchprogress.CachedInProgressItem
import app.watchprogress.CachedNextUpItem
import app.watchprogress.EnrichedMetadata
import app.watchprogress.NextUpEntry
import app.watchprogress.WatchProgressEntry
import app.watchprogress.WatchProgressJson
import app.watchprogress.enrichEntry
import java.time.LocalDate
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import org.jetbrains.compose.resources.getString

internal fun repeatOnLifecycleBlock(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
): suspend CoroutineScope.() -> Unit = repeatBlock@{
    // A lifecycle that is already destroyed sends no further ON_DESTROY, so the wait below would
    // never resume.
    if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
        return@repeatBlock
    }
    // Both are written from the observer callback and read in finally, so they live outside the
    // suspension.
    var launchedJob: Job? = null
    var observer: LifecycleEventObserver? = null
    try {
        // Suspends until ON_DESTROY or until the calling coroutine is cancelled; the block itself
        // runs in separate jobs launched in scope.
        suspendCancellableCoroutine<Unit> { cont ->
            // Event that starts the block when the lifecycle reaches the requested state.
            val startWorkEvent = when (state) {
                Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                else -> null
            }
            // Event that cancels the block when the lifecycle drops below the requested state.
            val cancelWorkEvent = when (state) {
                Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
                Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
                Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
                else -> null
            }
            // A relaunched block waits on this lock until the cancelled run has finished
            // unwinding, so two runs never overlap.
            val mutex = Mutex()
            val newObserver = LifecycleEventObserver { _, event ->
                if (event == startWorkEvent) {
                    launchedJob = scope.launch {
                        mutex.withLock { coroutineScope { block() } }
                    }
                    // Returning here keeps the start event from also being tested as a cancel or
                    // destroy event.
                    return@LifecycleEventObserver
                }
                // For CREATED the cancel event is ON_DESTROY, so that event both cancels the job
                // and resumes the wait.
                if (event == cancelWorkEvent) {
                    launchedJob?.cancel()
                    launchedJob = null
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cont.resume(Unit)
                }
            }
            observer = newObserver
            // A newly added observer receives catch-up events up to the current state, so a
            // lifecycle already at STARTED launches a STARTED block at once.
            lifecycle.addObserver(newObserver)
        }
    } finally {
        // Runs on destroy and on outer cancellation alike, so no launched job or observer outlives
        // this call.
        launchedJob?.cancel()
        observer?.let { lifecycle.removeObserver(it) }
    }
}

/**
 * Reads the element of each Ref when the block runs, not when it is built, so later writes to
 * those Refs are seen.
 */
internal fun decodeBlock(
    interceptor: d7.f_2,
    fetchResult: Ref.ObjectRef<a7.k_2>,
    components: Ref.ObjectRef<v6.d_2>,
    request: l7.g_2,
    mappedData: Any,
    options: Ref.ObjectRef<l7.n_2>,
    eventListener: v6.f_2,
): suspend CoroutineScope.() -> Any? = {
    d7.f_2.a(
        interceptor,
        fetchResult.element,
        components.element,
        request,
        mappedData,
        options.element,
        eventListener,
    )
}

internal fun executeBlock(
    interceptor: d7.f_2,
    request: l7.g_2,
    mappedData: Any,
    options: l7.n_2,
    eventListener: v6.f_2,
    cacheKey: g7.a_2?,
    chain: d7.i_2?,
): suspend CoroutineScope.() -> l7.p_2 = {
    val result = d7.f_2.b(interceptor, request, mappedData, options, eventListener)
    val systemCallbacks = interceptor.b
    // Registers the memory callbacks while the image loader is alive, shuts them down once it is gone.
    synchronized(systemCallbacks) {
        val imageLoader = systemCallbacks.b.get()
        if (imageLoader != null) {
            // A non-null context field marks the callbacks as registered, so registration happens
            // at most once.
            if (systemCallbacks.e == null) {
                val context = imageLoader.a.a
                systemCallbacks.e = context
                context.registerComponentCallbacks(systemCallbacks.d)
            }
        } else {
            systemCallbacks.d()
        }
    }
    val memoryCacheService = interceptor.d
    var isCached = false
    if (cacheKey != null && request.k.g && result.a.c()) {
        val memoryCache = memoryCacheService.g.c()
        if (memoryCache != null) {
            val extras = LinkedHashMap<String, Any>()
            extras["coil#is_sampled"] = result.b
            val diskCacheKey = result.d
            if (diskCacheKey != null) {
                // The disk cache key goes into the extras only when the result has one.
                extras["coil#disk_cache_key"] = diskCacheKey
            }
            val image = result.a
            val immutableExtras = zg.v_2.W(extras)
            synchronized(memoryCache.c) {
                val size = image.e()
                // A negative size throws IllegalStateException inside the lock, so nothing is
                // stored and isCached is never set.
                check(size >= 0L) { "Image size must be non-negative: $size" }
                memoryCache.a.b(cacheKey, image, immutableExtras, size)
            }
            isCached = true
        }
    }
    l7.p_2(
        result.a,
        request,
        result.c,
        if (isCached) cacheKey else null,
        result.d,
        result.b,
        chain != null && chain.g,
    )
}

internal fun loadEpisodeRatingsBlock(
    showId: String,
    season: Int?,
    cacheKey: String,
): suspend CoroutineScope.() -> Map<*, *> = {
    try {
        // If fetch throws, nothing is cached and the exception propagates after the finally block.
        val ratings = EpisodeRatingsRepository.fetch(showId, season)
        EpisodeRatingsRepository.mutex.withLock {
            // Cached ratings stay valid for 30 minutes.
            EpisodeRatingsRepository.cache[cacheKey] =
                CachedRatings(System.currentTimeMillis() + 1800000L, ratings)
        }
        ratings
    } finally {
        // Clearing the pending marker on success and failure alike lets a later request fetch
        // again.
        EpisodeRatingsRepository.mutex.withLock {
            EpisodeRatingsRepository.pending.remove(cacheKey)
        }
    }
}

internal fun loadCommentsBlock(
    media: MediaDetails,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    comments: MutableState<Any?>,
    currentPage: h1.i1_2,
    pageCount: h1.i1_2,
): suspend CoroutineScope.() -> Unit = {
    isLoading.value = true
    errorMessage.value = null
    try {
        // Always requests the first page.
        val page = TraktCommentsRepository.loadComments(media, 1, true)
        comments.value = page.comments
        currentPage.g(page.currentPage)
        pageCount.g(page.pageCount)
    } catch (e: CancellationException) {
        // A cancelled load stops here, but does not leave loading set.
        isLoading.value = false
        throw e
    } catch (e: Exception) {
        // The exception message is shown as is; only a missing message falls back to the localized
        // text.
        errorMessage.value = e.message ?: getString(CommonStrings.unknownError)
    }
    isLoading.value = false
}

internal fun enrichWatchProgressBlock(
    entries: List<WatchProgressEntry>,
    sourceItems: List<*>,
    nextUp: List<NextUpEntry>,
    enrichedState: MutableState<Map<String, Pair<Long, EnrichedMetadata>>>,
    progressState: MutableState<*>,
): suspend CoroutineScope.() -> Unit = enrich@{
    if (entries.isEmpty()) {
        // No entries clears old enrichment; no source items leaves the previous state unchanged.
        enrichedState.value = emptyMap()
        return@enrich
    }
    if (sourceItems.isEmpty()) {
        return@enrich
    }
    // ISO date text such as 2024-05-01, shared by every entry and the air-date checks.
    val today = LocalDate.now().toString()
    // At most four entries are enriched at the same time.
    val semaphore = Semaphore(4)
    val deferred = entries.map { entry ->
        async { enrichEntry(semaphore, entry, today, progressState) }
    }
    // Entries that enrichEntry returns null for are dropped; if keys repeat, the later pair wins.
    // One failing child fails awaitAll and the whole block.
    val enriched = deferred.awaitAll().filterNotNull().toMap()
    enrichedState.value = enriched

    val inProgress = ArrayList<CachedInProgressItem>()
    for ((key, value) in enriched) {
        val metadata = value.second
        val watchedAt = value.first
        val airDate = metadata.airDate
        // An item with no air date counts as aired.
        val hasAired = if (airDate != null) zg.v_2.D(today, airDate) else true
        inProgress.add(
            CachedInProgressItem(
                key,
                metadata.title,
                metadata.posterUrl,
                metadata.backdropUrl,
                metadata.logoUrl,
                metadata.overview,
                metadata.year,
                metadata.seasonNumber,
                metadata.episodeNumber,
                metadata.episodeTitle,
                metadata.episodeOverview,
                metadata.stillUrl,
                airDate,
                hasAired,
                watchedAt,
                watchedAt,
                metadata.runtime,
                metadata.episodeCount,
            )
        )
    }
    val nextUpItems = nextUp.map { item ->
        CachedNextUpItem(
            item.id,
            item.type,
            item.title,
            item.posterUrl,
            item.backdropUrl,
            item.overview,
            item.year,
            item.seasonNumber,
            item.episodeNumber,
            item.episodeTitle,
            item.episodeOverview,
            item.airDate,
            item.positionMs,
            item.durationMs,
            item.updatedAt,
            item.rating,
        )
    }
    // An encoding failure is swallowed and leaves the stored cache untouched.
    val json = runCatching {
        WatchProgressJson.json.encodeToString(
            CachedEnrichmentPayload.serializer(),
            CachedEnrichmentPayload(inProgress, nextUpItems),
        )
    }.getOrNull()
    if (json != null) {
        // The key is per profile, so profile id abc gives cw_enrichment_cache_abc.
        val key = "cw_enrichment_cache_" + Profiles.activeProfileId
        // No write happens when preferences are not set up; apply stores the value without waiting
        // for disk.
        AppPreferences.preferences?.edit()?.putString(key, json)?.apply()
    }
}

internal fun verifyPinBlock(
    verifyPin: suspend (String) -> PinVerifyResult,
    haptic: n2.a_2,
    onSuccess: () -> Unit,
    pinInput: MutableState<String>,
    errorMessage: MutableState<String?>,
    isVerifying: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    val result = verifyPin(pinInput.value)
    if (result.success) {
        haptic.a(0)
        onSuccess()
    } else {
        // Zero or fewer remaining attempts shows the lockout text instead of the count.
        errorMessage.value = if (result.remainingAttempts <= 0) {
            getString(ProfileStrings.pinLockedOut)
        } else {
            getString(ProfileStrings.pinAttemptsRemaining, result.remainingAttempts)
        }
        // The input is cleared after a failed attempt so the next PIN starts empty.
        pinInput.value = ""
    }
    isVerifying.value = false
}

internal fun <R> mutateBlock(
    priority: x.h1_2,
    mutatorMutex: x.j1_2,
    block: suspend () -> R,
): suspend CoroutineScope.() -> R = {
    val mutator = x.i1_2(priority, coroutineContext[Job]!!)
    x.j1_2.a(mutatorMutex, mutator)
    mutatorMutex.b.withLock {
        try {
            block()
        } finally {
            // Clears the current mutator only while it is still this one.
            val currentMutator = mutatorMutex.a
            // The loop stops once the slot is cleared or another mutator has replaced this one,
            // which must then stay.
            while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
            }
        }
    }
}

internal fun animationScaleFlowBlock(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    changes: ReceiveChannel<*>,
    context: Context,
): suspend FlowCollector<Float>.() -> Unit = {
    resolver.registerContentObserver(uri, false, observer)
    try {
        // Emits the current scale each time the observed setting changes.
        for (change in changes) {
            // Reads the global setting again on each change, with 1.0 when it is absent; nothing
            // is emitted before the first change arrives.
            emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
        }
    } finally {
        // Unregistered whether collection ends normally, fails or is cancelled.
        resolver.unregisterContentObserver(observer)
    }
}
