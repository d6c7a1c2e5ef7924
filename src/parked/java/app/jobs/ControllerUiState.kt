/*
 * Runs one of many unrelated suspend tasks chosen by an integer kind, so that a single class can
 * act as many small suspend lambdas. Each constructor stores two untyped values, domain and
 * continuation, and invoke casts them, together with the argument it receives, to the types its
 * branch expects. The branches scroll and fling lists, forward channel and flow values, handle
 * back gestures, run animations, load Trakt and TMDB data, update stores and schedule work. If the
 * kind does not match the stored values, the error is a cast failure when invoke runs, not when
 * the object is built.
 */
package app.jobs

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.work.impl.constraints.ConstraintsState
import app.cache.CacheRepository
import app.catalog.flow.ListSelectors
import app.catalog.flow.ListSnapshotReader
import app.catalog.flow.MappedListFlow
import app.catalog.flow.StateWritingCollector
import app.catalog.ui.FilterCollector
import app.dialog.UpdateManager
import app.collection.Collection2
import app.collection.CollectionFolder
import app.discover.DiscoverRowState
import app.discover.DiscoverSelectors
import app.discover.DiscoverStore
import app.dismiss.DismissController
import app.flow2.DispatchingCollector
import app.flow2.EmitDispatcher
import app.flow2.ValueFlow
import app.functions.ComposeEffect
import app.home.HomeCatalogDefinition
import app.home.HomeCatalogStore
import app.lifecycle2.CoroutineBackCallback
import app.loading.CacheLoader
import app.meta.MediaDetails
import app.generated.resources.CollectionStrings
import app.generated.resources.CommonStrings
import app.tasks.TaskRunner
import app.tmdb.TmdbApi
import app.tmdb.TmdbSettings2
import app.trakt.TraktProgressRepository
import app.trakt.sync.ProgressSources
import app.trakt.sync.SourceChangeEvent
import app.trakt.sync.TraktListRequest
import app.trakt.sync.TraktPreferences
import app.trakt.sync.TraktProgressSync
import app.ui.ScreenHost
import app.ui.collect.CollectTarget
import app.ui.collect.ForwardingCollector
import app.watchprogress.WatchProgressStore
import app.work.TaskOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

/**
 * Suspend block shared by several screens and helpers; [kind] picks the body
 * that runs, [domain] and [continuation] hold the values that body works on.
 */
class ControllerUiState(
    domain: Any?,
    continuation: Any?,
    kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves domain null, so this form suits only branches that read continuation and the receiver
     * alone.
     */
    constructor(continuation: Any?, kind: Int) : this(null, continuation, kind)

    /**
     * The arguments are swapped on purpose: target becomes domain and offset becomes continuation,
     * which is the layout branch 4 reads.
     */
    constructor(offset: ScrollDelta, target: FragmentHandler) : this(target, offset, 4)

    /**
     * Fixes kind 12, the branch that marks the effect as loading while it runs the ListEditor
     * under the mutex.
     */
    constructor(state: ComposeEffect, block: ListEditor) : this(state, block, 12)

    /**
     * Kind 16 reads neither stored value, so both are null.
     */
    constructor() : this(null, null, 16)

    /**
     * Values 0 to 28 select a matching branch, and any other value falls through to the home
     * catalog loader.
     */
    private val kind = kind

    private val domain = domain

    private val continuation = continuation

    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalCoroutinesApi::class)
    override suspend operator fun invoke(receiver: Any?): Any? {
        // The receiver is whatever the caller passes: some branches use it as a coroutine scope,
        // producer scope, collector or value to emit, and others ignore it. Most branches return
        // Unit, but branches 3, 6, 15, 17, 20, 24 and the else branch return their own result.
        return when (kind) {
            0 -> {
                val source = domain as SeasonPayload
                val offset = continuation as ScrollDelta
                // For example, with offset (3, -5) on a reversed vertical source, delta becomes
                // (-3, 5) and the source scrolls by 5.
                val delta = if (source.isReversed()) offset.value * -1.0f else offset.value
                val amount = if (source.orientation == ScrollOrientation.Vertical) delta.y else delta.x
                source.scrollBy(amount)
                Unit
            }
            1 -> {
                val scope = receiver as CoroutineScope
                val h = continuation as FlingHandler
                try {
                    // Keep flinging for each queued request while the scope is active.
                    while (scope.isActive) {
                        // receive suspends until a fling velocity is queued. Cancelling the scope
                        // ends the loop by throwing here or by failing the isActive check.
                        val velocity = h.velocityChannel.receive()
                        h.performFling(
                            h.scroller,
                            velocity,
                            h.host.toPx(FlingDistance),
                            h.host.toPx(SecondaryFlingDistance),
                        )
                    }
                } finally {
                    // Runs on normal exit, cancellation or failure, so the handler never keeps a
                    // reference to a job that has finished.
                    h.flingJob = null
                }
                Unit
            }
            2 -> {
                val host = domain as SessionJob
                val block = continuation as suspend Any.() -> Unit
                host.state.awaitNext(MutatePriority.UserInput, block)
                Unit
            }
            3 -> {
                val scope = receiver as CoroutineScope
                // The pulse runs as a child of this scope only while the channel receive is
                // pending.
                val pulse = scope.launch(block = ReceivePulse(2, null, 0))
                try {
                    (continuation as ReceiveChannel<*>).receive()
                } finally {
                    // Cancelled in finally, so the pulse stops whether receive returns a value or
                    // throws. The received element is this branch's result.
                    pulse.cancel()
                }
            }
            4 -> {
                val offset = continuation as ScrollDelta
                val scale = if (offset.inverted) -1.0f else 1.0f
                val target = domain as FragmentHandler
                target.host.scrollBy(offset.value * scale, false)
                Unit
            }
            5 -> {
                (domain as Job).join()
                (continuation as PendingScroll).scrollNext()
                Unit
            }
            6 -> {
                val me = domain as TraktProgressRepository
                me.refresh(continuation as String)
            }
            7 -> {
                val host = domain as ScreenHost
                host.model.uiEvents.collect(ForwardingCollector(0, continuation as CollectTarget))
            }
            8 -> {
                val h = continuation as CoroutineBackCallback
                // A disabled callback consumes nothing and returns at once.
                if (!h.isEnabled()) return Unit
                var completed = false
                // The flag is set only when the progress flow finishes, by completion or by an
                // exception.
                h.onBack(h.progressChannel!!.consumeAsFlow().onCompletion { completed = true })
                // Throws IllegalStateException if onBack returned without ending the progress
                // flow.
                check(completed) { "You must collect the progress flow" }
                Unit
            }
            9 -> {
                val scope = receiver as CoroutineScope
                val dispatcher = continuation as EmitDispatcher
                dispatcher.events.flow.collect(DispatchingCollector(dispatcher, scope, 0))
            }
            10 -> {
                val state = domain as ValueFlow
                (state.animatable as Animatable<Float, *>).animateTo(0.0f, continuation as AnimationSpec<Float>)
                Unit
            }
            11 -> {
                val err = domain as Throwable
                // A null exception message falls back to the localized common error string.
                val msg = err.message ?: getString(CommonStrings.errorFallback.value)
                (continuation as UpdateManager).state.update { it.copy(errorMessage = msg) }
                Unit
            }
            12 -> {
                val state = domain as ComposeEffect
                state.loading.value = true
                try {
                    // The ListEditor runs under the mutex at user-input priority, so
                    // lower-priority mutations already in progress do not block it.
                    state.mutex.mutateWith(state.effectScope, MutatePriority.UserInput, continuation as ListEditor)
                } finally {
                    // Reset in finally so that the loading flag clears even when the edit is
                    // cancelled or throws.
                    state.loading.value = false
                }
                Unit
            }
            13 -> {
                val state = domain as DismissController
                val offset = state.swipeOffset
                // Animating by the negative of the current value brings the offset back to 0.
                // Hiding and the callback happen only after this suspension ends.
                offset.animateBy(0.0f - offset.value)
                (state.visibility.visible as MutableState<Boolean>).value = false
                (continuation as Runnable).run()
                Unit
            }
            14 -> {
                val source = domain as FilterCollector
                val flow = gf.r0_2.k(MappedListFlow(snapshotFlow(ListSnapshotReader(source, 0)), 0))
                // Each value from the snapshot-derived flow is written through the filter selector
                // into the continuation target.
                flow.collect(StateWritingCollector(ListSelectors.filterSelector, continuation as h1.b1, 0))
                Unit
            }
            15 -> {
                val ch = continuation as SendChannel<Unit>
                val result = runCatching { ch.send(Unit) }
                // Any failure of send, such as a closed channel, becomes a closed ChannelResult
                // carrying the cause instead of being rethrown.
                if (result.isFailure) {
                    ChannelResult.closed<Unit>(result.exceptionOrNull())
                } else {
                    ChannelResult.success(Unit)
                }
            }
            16 -> {
                // The two list loads run one after the other, each on the given context, and each
                // failure is caught separately.
                val trending = runCatching { withContext(df.o0_2.a, TraktListRequest(0, "lists/trending", null)) }
                val popular = runCatching { withContext(df.o0_2.a, TraktListRequest(0, "lists/popular", null)) }
                val store = DiscoverStore.state
                val current = store.value
                // A failed load keeps the lists that were already shown.
                val trendingLists = trending.getOrElse { store.value.trendingLists }
                val popularLists = popular.getOrElse { store.value.popularLists }
                // An existing error message takes precedence; a trending failure is reported
                // before a popular failure.
                val error = store.value.listsError
                    ?: trending.exceptionOrNull()?.message
                    ?: popular.exceptionOrNull()?.message
                store.value = current.copy(
                    trendingLists = trendingLists,
                    popularLists = popularLists,
                    listsError = error,
                )
                Unit
            }
            17 -> {
                val folder = domain as CollectionFolder
                // Formats the folder label from the folder title and the collection title, and
                // returns the string.
                getString(CollectionStrings.folderLabel.value, folder.title, (continuation as Collection2).title)
            }
            18 -> {
                val collector = domain as FilterCollector
                val flow = gf.r0_2.k(MappedListFlow(snapshotFlow(ListSnapshotReader(collector, 1)), 1))
                // Same snapshot pipeline as branch 14, but with reader and mapper variant 1, and
                // the values are dispatched to the discover row state.
                flow.collect(DispatchingCollector(DiscoverSelectors.rowSelector, continuation as DiscoverRowState, 2))
                Unit
            }
            19 -> {
                val scope = receiver as ProducerScope<Any?>
                (continuation as Flow<*>).collect(ForwardingCollector(2, scope))
                Unit
            }
            20 -> {
                val fetcher = continuation as h7.n_2
                val response = receiver as h7.q_2
                // A response with no body fails here, before any source or MIME type is built.
                val body = response.e ?: throw IllegalStateException("body == null")
                val source = h7.n_2.c(fetcher, body)
                val mimeType = h7.n_2.f(fetcher.a, response.d.a())
                a7.k_2(source as y6.q_2, mimeType, y6.h_2.NETWORK)
            }
            21 -> {
                (continuation as hf.e_2).d(receiver as ProducerScope<*>)
                Unit
            }
            22 -> {
                (continuation as hf.f_2).h(receiver as FlowCollector<*>)
                Unit
            }
            23 -> {
                val flow = continuation as FlowCollector<Any?>
                // Emits the receiver itself to the stored collector.
                flow.emit(receiver)
                Unit
            }
            24 -> {
                val key = domain as MediaDetails
                val token = continuation as String
                // Returns the fetch result for the given media key and token, using the current
                // TMDB settings.
                TmdbApi.fetchMediaById(key, token, TmdbSettings2.settings())
            }
            25 -> {
                val event = receiver as SourceChangeEvent
                // When the check fails, only the next-up list is refreshed and the Trakt sync is
                // skipped.
                if (!ProgressSources.isSameSource(TraktPreferences.settings.useTraktProgress.value, event.traktEnabled)) {
                    WatchProgressStore.refreshNextUp()
                    return Unit
                }
                // A failed Trakt refresh is caught and logged, so the next-up refresh below still
                // runs.
                val result = runCatching { TraktProgressSync.refresh() }
                val e = result.exceptionOrNull()
                if (e != null) {
                    WatchProgressStore.log.w { "Failed to refresh Trakt progress after source change: ${e.message}" }
                }
                WatchProgressStore.refreshNextUp()
                Unit
            }
            26 -> {
                val repo = domain as CacheRepository
                CacheJobs.process(repo, df.q1_2(continuation as CacheLoader, null, 2))
                Unit
            }
            27 -> {
                val owner = domain as TaskOwner
                TaskRunner.run(owner, continuation as TaskInput)
                Unit
            }
            28 -> {
                // The fixed 1000 ms wait matches the delay named in the log message.
                delay(1000L)
                g6.u_2.e().a(
                    l6.k_2.a,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms",
                )
                (continuation as ProducerScope<ConstraintsState>).trySend(ConstraintsState.ConstraintsNotMet(7))
                Unit
            }
            else -> {
                // runCatching returns a Result, so a failed section load is handed back to the
                // caller rather than thrown.
                val host = continuation as HomeCatalogDefinition
                runCatching { HomeCatalogStore.loadSections(host) }
            }
        }
    }
}
