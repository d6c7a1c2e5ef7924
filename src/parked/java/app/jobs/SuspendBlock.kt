/*
 * Runs many unrelated suspendable tasks as one coroutine body, with caseIndex choosing the task.
 * The tasks include stream and plugin-scraper fetching with result caching, network-status
 * messages, list saving, link resolution, a drag loop, an animation toward a target, and several
 * observer and lifecycle loops. invoke makes a fresh copy through create and runs invokeSuspend on
 * it, which either handles the case inline or hands it to a private helper. Each task is a
 * resumable state machine: label says where to continue, and arg1–arg4 also hold locals that must
 * survive a suspension, so they are written before label is set. When a callee returns
 * COROUTINE_SUSPENDED the task returns it unchanged and is re-entered later with the callee's
 * result in params.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.jobs

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.work.impl.WorkDatabase
import app.addon.StreamSettings
import app.addon.logger as pluginLogger
import app.cache.ResultsCache
import app.bellebex.BellebexLinkResolver
import app.bellebex.BellebexStreamProvider
import app.bellebex.DirectBellebexLoader
import app.bellebex.DirectBellebexStreamTarget
import app.bellebex.StaleState
import app.bellebex.StreamResult
import app.bellebex.Success
import app.errors.userMessage
import app.lists.ListEntry
import app.lists.ListRepository
import app.network.ConnectionStatus
import app.network.NetworkStatusUiState
import app.strings.CommonStrings
import app.strings.NetworkStrings
import app.streams.AddonItem
import app.streams.AddonStreamGroup
import app.streams.BellebexItem
import app.streams.InstalledStreamAddonTarget
import app.streams.ProxyHeaders
import app.streams.StreamBehaviorHints
import app.streams.StreamComponents
import app.streams.StreamItem
import app.streams.StreamLoader
import app.streams.StreamUpdates
import app.streams.StreamsUiState
import app.ui.MessageBus
import app.urls.buildConfigureUrl
import app.watchprogress.ContinueWatchingItem
import app.watchprogress.ContinueWatchingPreferencesUiState
import app.watchprogress.ContinueWatchingResolver
import com.quatetix.app.features.plugins.PluginContentIdsKt
import com.quatetix.app.features.plugins.PluginRepository
import com.quatetix.app.features.plugins.PluginRuntimeResult
import com.quatetix.app.features.plugins.PluginScraper
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong

/**
 * Several suspend blocks merged into one class: [caseIndex] picks the block and
 * [label] records where a suspended block resumes.
 */
class SuspendBlock(
    arg1: Any?,
    arg2: Any?,
    arg3: Any?,
    arg4: Any?,
    arg5: Any?,
    completion: Continuation<Any?>?,
    case: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set once per instance and passed on by create to each copy; any value that invokeSuspend's
     * when does not list runs its final branch, and create turns any unlisted value into 22.
     */
    val caseIndex: Int = case
    /**
     * Starts at 0 on every new instance; a block sets it just before a call that may suspend, and
     * a value the block does not expect makes it throw IllegalStateException.
     */
    var label: Int = 0
    /**
     * Usually receives the value given to create, and several blocks overwrite it to keep a local
     * across a suspension, such as the addon name in fetchStreams or the cache key in case 11.
     */
    var arg1: Any? = arg1
    var arg2: Any? = arg2
    var arg3: Any? = arg3
    var arg4: Any? = arg4
    /**
     * The only slot never reassigned; blocks read their last captured input from it, such as the
     * result channel in fetchStreams and case 22, or the calculation in case 5.
     */
    val arg5: Any? = arg5

    /**
     * The secondary constructors shift the given values right, so the leading slots start null;
     * create uses them for blocks that fill arg1 or arg3 from the value afterward.
     */
    constructor(arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?, completion: Continuation<Any?>?, case: Int) :
        this(null, arg2, arg3, arg4, arg5, completion, case)

    constructor(arg3: Any?, arg4: Any?, arg5: Any?, completion: Continuation<Any?>?, case: Int) :
        this(null, null, arg3, arg4, arg5, completion, case)

    constructor(arg4: Any?, arg5: Any?, completion: Continuation<Any?>?, case: Int) :
        this(null, null, null, arg4, arg5, completion, case)

    /**
     * Case 5 form: the calculation goes into arg5, and arg4 is left for the collector that create
     * assigns.
     */
    constructor(completion: Continuation<Any?>?, calculation: Function0<*>) :
        this(null, null, null, null, calculation, completion, 5)

    /**
     * Case 18 form: target lands in arg1, transitionState in arg4 and clock in arg5, which are the
     * slots animateTowardsTarget reads.
     */
    constructor(transitionState: v.y0_2, target: Any?, clock: v.p1_2, completion: Continuation<Any?>?) :
        this(target, null, null, transitionState, clock, completion, 18)

    /**
     * Case 15 runs the plugin scraper in arg1 against the content id built from arg2 and the
     * nullable ints in arg3 and arg4. It turns the outcome into one AddonStreamGroup labelled with
     * the scraper name and with the id "plugin:" + scraper.id. A failing scraper does not throw
     * here: it yields an empty group carrying the error message. A failure delivered in result
     * itself is still rethrown by throwOnFailure.
     */
    private fun buildScraperResults(result: Result<Any?>): Any? {
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            // executeScraper yields a Result, so on resume the boxed value is unwrapped here; a
            // failure stays inside it and is examined below rather than thrown.
            outcome = (result.value as Result<*>).value
        } else {
            result.throwOnFailure()
            val scraper = arg1 as PluginScraper
            val contentId = PluginContentIdsKt.pluginContentId(arg2 as String, arg3 as Int?, arg4 as Int?)
            label = 1
            // arg5 goes in as its own string argument, and arg3 and arg4 are passed again next to
            // the content id already built from them.
            outcome = PluginRepository.INSTANCE.`executeScraper-hUnOzRk`(
                scraper,
                contentId,
                arg5 as String,
                arg3 as Int?,
                arg4 as Int?,
                this
            )
            // When the scraper call suspends, the resume re-enters at label 1 and reaches the
            // conversion below with the unwrapped value.
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        val scraper = arg1 as PluginScraper
        // Wraps the raw outcome again only to ask whether it holds a failure; null means the
        // outcome is the scraper's list.
        val error = Result<Any?>(outcome).exceptionOrNull()
        if (error == null) {
            val streams = (outcome as List<PluginRuntimeResult>).map { item ->
                val quality = item.quality?.takeIf { !it.isBlank() }
                val size = item.size?.takeIf { !it.isBlank() }
                val language = item.language?.takeIf { !it.isBlank() }
                val details = listOfNotNull(quality, size, language)
                // Blank headers and any Range header are dropped.
                val headers = (item.headers ?: emptyMap()).mapNotNull { (key, value) ->
                    val name = key.trim()
                    // Keys and values are trimmed before the checks, so " Range " is dropped too,
                    // and the kept pairs carry no surrounding spaces.
                    val content = value.trim()
                    if (!name.isBlank() && !content.isBlank() && !name.equals("Range", ignoreCase = true)) {
                        Pair(name, content)
                    } else {
                        null
                    }
                }.toMap()
                // name takes priority over title; if both are null the stream has no title.
                val title = item.name ?: item.title
                // Example: quality "1080p", size "2 GB" and a blank language give "1080p • 2 GB";
                // if all three are blank the description becomes null rather than an empty string.
                val joined = details.joinToString(" \u2022 ")
                val description = if (joined.isBlank()) null else joined
                // Proxy hints are attached only when at least one header survived the filtering;
                // otherwise default hints are used.
                val hints = if (headers.isEmpty()) {
                    StreamBehaviorHints()
                } else {
                    StreamBehaviorHints(null, true, null, null, ProxyHeaders(headers, null))
                }
                StreamItem(
                    title,
                    null,
                    description,
                    item.url,
                    item.infoHash,
                    null,
                    null,
                    null,
                    null,
                    scraper.name,
                    "plugin:" + scraper.id,
                    hints,
                    null
                )
            }
            return AddonStreamGroup(scraper.name, "plugin:" + scraper.id, streams, false, null)
        }
        // Failure path: the throwable is logged, then reported as an empty group whose message may
        // itself be null.
        pluginLogger.w(error) { "Plugin scraper failed: " + scraper.name }
        return AddonStreamGroup(scraper.name, "plugin:" + scraper.id, emptyList(), false, error.message)
    }

    /**
     * Case 17 fills the resume-prompt holder in arg4 with ContinueWatchingResolver.loadNextUp. It
     * loads only when arg2's value is true, arg3's value is false, the holder is still null, and
     * the preferences in arg5 enable the prompt on launch. If any of these fails it returns Unit
     * without loading.
     */
    private fun syncStateValue(result: Result<Any?>): Any? {
        var resumePromptItem = arg4 as h1.b1
        val nextItem: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume the holder is read back from arg1, where it was saved before suspending.
            resumePromptItem = arg1 as h1.b1
            result.throwOnFailure()
            nextItem = result.value
        } else {
            result.throwOnFailure()
            val hasLaunchRuntime = arg2 as h1.b1
            val resumePromptShown = arg3 as h1.b1
            val uiState = arg5 as h1.b1
            if (!(hasLaunchRuntime.value as Boolean) || (resumePromptShown.value as Boolean) ||
                resumePromptItem.value as ContinueWatchingItem? != null ||
                !(uiState.value as ContinueWatchingPreferencesUiState).showResumePromptOnLaunch
            ) {
                return Unit
            }
            // Saved so that the resumed call writes to the same holder.
            arg1 = resumePromptItem
            label = 1
            nextItem = ContinueWatchingResolver.loadNextUp(this)
            if (nextItem === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // A null result from loadNextUp is stored as is, so the holder stays empty.
        resumePromptItem.value = nextItem as ContinueWatchingItem?
        return Unit
    }

    /**
     * Case 18 moves the state in arg4 toward the target in arg1, using the clock in arg5, as a
     * chain of suspending steps. On resume, label 2 continues at step 3, label 3 at step 4, label
     * 4 at the final step, and label 5 only finishes. state.L0(0.0f) is called when a changed
     * target is set up and again on the way out.
     */
    private fun animateTowardsTarget(result: Result<Any?>): Any? {
        val clock = arg5 as v.p1_2
        val target = arg1
        val state = arg4 as v.y0_2
        // Step to continue from: 1 reads the target under the lock, 3 waits for the
        // composition, 4 prepares the animation, 5 finishes on the new target.
        var stage: Int
        when (label) {
            0 -> {
                result.throwOnFailure()
                val current = state.g.value
                // Only a changed target triggers the reset sequence: clock gets the target and 0,
                // the old value is handed to z0, and only then is state.g overwritten.
                if (target != current) {
                    v.y0_2.C0(state)
                    state.L0(0.0f)
                    clock.p(target)
                    clock.n(0L)
                    state.z0(current)
                    state.g.value = target
                }
                val lock = state.p
                // lock and state are stored in arg2 and arg3 so step 1 can find them after lock.e
                // resumes.
                arg2 = lock
                arg3 = state
                label = 1
                if (lock.e(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                stage = 1
            }
            1 -> {
                result.throwOnFailure()
                stage = 1
            }
            2 -> {
                result.throwOnFailure()
                stage = 3
            }
            3 -> {
                result.throwOnFailure()
                stage = 4
            }
            4 -> {
                result.throwOnFailure()
                stage = 5
            }
            5 -> {
                result.throwOnFailure()
                state.L0(0.0f)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (stage == 1) {
            val lock = arg2 as of.c_2
            val holder = arg3 as v.y0_2
            // lock.g(null) sits in finally, so it runs even if reading holder.i throws.
            val lockedTarget = try {
                holder.i
            } finally {
                lock.g(null)
            }
            // If holder.i already equals the target, the waits in steps 2 and 3 are skipped.
            if (target == lockedTarget) {
                stage = 4
            } else {
                // arg2 and arg3 are cleared once nothing after this point needs them across a
                // suspension.
                arg2 = null
                arg3 = null
                label = 2
                var waited: Any?
                if (state.r == Long.MIN_VALUE) {
                    waited = h1.s_2.w(context).a(state.u, this)
                    if (waited !== COROUTINE_SUSPENDED) {
                        // Both branches reduce a non-suspended result to Unit, because only the
                        // suspension signal matters here.
                        waited = Unit
                    }
                } else {
                    waited = state.G0(this)
                    if (waited !== COROUTINE_SUSPENDED) {
                        waited = Unit
                    }
                }
                if (waited === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                stage = 3
            }
        }

        if (stage == 3) {
            label = 3
            if (v.y0_2.F0(state, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            stage = 4
        }

        if (stage == 4) {
            val currentTarget = state.h
            val fraction = state.n
            // Nothing more to do if state.h already holds the target.
            if (currentTarget.value == target) {
                return Unit
            }
            // A new animation record is prepared only while fraction.f() is below 1, and only when
            // there is no record or the existing one has a spec in b.
            if (fraction.f() < 1.0f) {
                var animation = state.t
                if (animation == null || animation.b != null) {
                    val spec = animation?.b
                    var velocity = v.y0_2.x
                    if (spec != null) {
                        val lastVelocity = animation!!.f
                        // With a spec, the velocity comes from spec.A, fed the previous velocity
                        // or v.y0_2.x when none was stored.
                        velocity = spec.A(animation.a, animation.e, v.y0_2.y, lastVelocity ?: velocity) as v.l
                    } else if (animation != null && animation.a != 0L) {
                        val durationNanos = animation.g
                        // Without a spec, a record with non-zero a gets its velocity from g
                        // divided by 1e9, or from state.k when g is Long.MIN_VALUE. A g of
                        // 500000000 gives 0.5 and a velocity argument of 2.0. A result of zero or
                        // below keeps the default velocity and avoids dividing by zero.
                        val seconds = (if (durationNanos == Long.MIN_VALUE) state.k else durationNanos) / 1.0E9f
                        if (!(seconds <= 0.0f)) {
                            velocity = v.l(1.0f / seconds)
                        }
                    }
                    if (animation == null) {
                        animation = v.r0_2()
                    }
                    val start = animation.e
                    animation.b = null
                    animation.c = false
                    animation.d = fraction.f()
                    start.e(fraction.f(), 0)
                    val duration = state.k
                    animation.g = duration
                    animation.a = 0L
                    animation.f = velocity
                    // The remaining span is (1 - fraction) times state.k, rounded: a fraction of
                    // 0.25 with state.k of 300000000 gives 225000000.
                    animation.h = ((1.0 - fraction.f()) * duration).roundToLong()
                    state.t = animation
                }
            }
            arg2 = null
            arg3 = null
            label = 4
            if (v.y0_2.D0(state, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        // Reached by falling through from step 4 or directly when resuming at label 4.
        state.z0(target)
        label = 5
        if (v.y0_2.E0(state, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // Taken when E0 returned without suspending; a resume at label 5 does the same at the top.
        state.L0(0.0f)
        return Unit
    }

    /**
     * Case 19 builds a d7.i_2 from the request in arg1 (passed twice), the list inside arg2's c.a,
     * arg3, arg4 and a flag that is true when arg5 is non-null. It returns whatever chain.a
     * produces and passes a suspension through unchanged.
     */
    private fun runDownloadPipeline(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            return result.value
        }
        result.throwOnFailure()
        val request = arg1 as l7.g_2
        val chain = d7.i_2(request, (arg2 as v6.q_2).c.a, 0, request, arg3 as m7.i_2, arg4 as v6.f_2, arg5 != null)
        label = 1
        val response = chain.a(this)
        if (response === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return response
    }

    /**
     * Case 20 creates a session for the host view of arg2, publishes it in binding.c and hands it
     * to view.a. binding.c is cleared before rethrowing whenever view.a throws and on every
     * resume, so the binding holds the session only while view.a is active.
     */
    private fun attachViewAndCollect(result: Result<Any?>): Any? {
        val binding = arg4 as x0.b_2
        val view = arg2 as z2.l0_2
        if (label == 0) {
            result.throwOnFailure()
            val scope = arg1 as df.b0_2
            val hostView: View = view.f
            val rawAd = x0.l(hostView)
            val session = x0.s_2(view.f, x0.a_2(arg5 as x0.n_2), rawAd)
            // df.d0_2.C is called with scope and a block built from binding and rawAd only when
            // w0.d_2.a is true.
            if (w0.d_2.a) {
                df.d0_2.C(scope, null, null, m6.b_2(binding, rawAd, null, 12), 3)
            }
            // The optional initializer in arg3 sees the session before it is published in
            // binding.c.
            val initializer = arg3 as Function1<Any?, Any?>?
            initializer?.invoke(session)
            binding.c = session
            try {
                label = 1
                view.a(session, this)
                // COROUTINE_SUSPENDED is returned whatever view.a returned, so this block only
                // continues through a resume.
                return COROUTINE_SUSPENDED
            } catch (e: Throwable) {
                binding.c = null
                throw e
            }
        }
        if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            result.throwOnFailure()
            // A resume never returns normally: a successful result still ends in a throw, and a
            // failed one rethrows its exception; in both cases binding.c is reset first.
            throw com.google.common.util.concurrent.t0_2(0)
        } catch (e: Throwable) {
            binding.c = null
            throw e
        }
    }

    /**
     * Case 21 builds a request URL from the manifest URL of the addon in arg2, the resource
     * "stream" and the strings in arg3 and arg4. It runs the request through
     * StreamComponents.runCatchingSuspend. The resulting group is offered to the channel in arg5
     * on success and on failure alike, so each finished fetch produces exactly one AddonItem.
     */
    private fun fetchStreams(result: Result<Any?>): Any? {
        val source = arg2 as InstalledStreamAddonTarget
        val outcome: Any?
        val addonName: String
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The addon name is restored from arg1 because logging and the group need it after the
            // resume.
            addonName = arg1 as String
            result.throwOnFailure()
            // runCatchingSuspend's value is itself a Result; it is unwrapped here so a failure is
            // handled below instead of thrown.
            outcome = (result.value as Result<*>).value
        } else {
            result.throwOnFailure()
            val url = buildConfigureUrl(source.manifest.url, "stream", arg3 as String, arg4 as String, null)
            StreamLoader.logger.d { "Fetching streams from: " + url }
            addonName = source.addonName
            val request = Target(url, addonName, source, null, 2)
            arg1 = addonName
            label = 1
            outcome = StreamComponents.runCatchingSuspend(request, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        val error = Result<Any?>(outcome).exceptionOrNull()
        val group = if (error == null) {
            val streams = outcome as List<StreamItem>
            StreamLoader.logger.d { "Got " + streams.size + " streams from " + addonName }
            // The group is labelled with the addon name but identified by source.addonId.
            AddonStreamGroup(addonName, source.addonId, streams, false, null)
        } else {
            StreamLoader.logger.w(error) { "Failed to fetch streams from " + addonName }
            AddonStreamGroup(addonName, source.addonId, emptyList(), false, error.message)
        }

        StreamUpdates.offerCompletion(arg5 as ff.o_2, AddonItem(group))
        return Unit
    }

    /**
     * Builds the fresh instance that invoke runs, copying the captured slots and placing the value
     * where the chosen block reads it: arg1 for most cases, arg3 for cases 3 and 9, arg4 for case
     * 5. Cases 7, 8, 11, 13–19, 21 and the default ignore the value; 7, 8, 13–15 and 19 copy all
     * five slots.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val block = when (caseIndex) {
            0 -> SuspendBlock(arg2, arg3, arg4, arg5, continuation, 0).also { it.arg1 = value }
            1 -> SuspendBlock(arg3, arg4, arg5, continuation, 1).also { it.arg1 = value }
            2 -> SuspendBlock(arg2, arg3, arg4, arg5, continuation, 2).also { it.arg1 = value }
            3 -> SuspendBlock(arg4, arg5, continuation, 3).also { it.arg3 = value }
            4 -> SuspendBlock(arg3, arg4, arg5, continuation, 4).also { it.arg1 = value }
            // arg5 must already be a Function0; the value becomes the collector in arg4.
            5 -> SuspendBlock(continuation, arg5 as Function0<*>).also { it.arg4 = value }
            6 -> SuspendBlock(arg2, arg3, arg4, arg5, continuation, 6).also { it.arg1 = value }
            7 -> SuspendBlock(arg1, arg2, arg3, arg4, arg5, continuation, 7)
            8 -> SuspendBlock(arg1, arg2, arg3, arg4, arg5, continuation, 8)
            9 -> SuspendBlock(arg4, arg5, continuation, 9).also { it.arg3 = value }
            10 -> SuspendBlock(arg2, arg3, arg4, arg5, continuation, 10).also { it.arg1 = value }
            11 -> SuspendBlock(arg2, arg3, arg4, arg5, continuation, 11)
            12 -> SuspendBlock(arg2, arg3, arg4, arg5, continuation, 12).also { it.arg1 = value }
            13 -> SuspendBlock(arg1, arg2, arg3, arg4, arg5, continuation, 13)
            14 -> SuspendBlock(arg1, arg2, arg3, arg4, arg5, continuation, 14)
            15 -> SuspendBlock(arg1, arg2, arg3, arg4, arg5, continuation, 15)
            16 -> SuspendBlock(arg3, arg4, arg5, continuation, 16)
            17 -> SuspendBlock(arg2, arg3, arg4, arg5, continuation, 17)
            // Rebuilt through the case 18 constructor, which routes arg1, arg4 and arg5 back into
            // the same slots.
            18 -> SuspendBlock(arg4 as v.y0_2, arg1, arg5 as v.p1_2, continuation)
            19 -> SuspendBlock(arg1, arg2, arg3, arg4, arg5, continuation, 19)
            20 -> SuspendBlock(arg2, arg3, arg4, arg5, continuation, 20).also { it.arg1 = value }
            21 -> SuspendBlock(arg2, arg3, arg4, arg5, continuation, 21)
            else -> SuspendBlock(arg2, arg3, arg4, arg5, continuation, 22)
        }
        return block as Continuation<Unit>
    }

    /**
     * arg2 must be the Continuation; each call works on a new copy from create, so invoke never
     * advances this instance's label or slots.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val block = create(arg1, arg2 as Continuation<*>) as SuspendBlock
        return when (caseIndex) {
            // These blocks never complete normally.
            5, 20 -> {
                block.invokeSuspend(Result.success(Unit))
                // The copy's own return value is dropped, so the caller sees a suspension even if
                // that copy returned.
                COROUTINE_SUSPENDED
            }
            else -> block.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Dispatches on caseIndex; params carries the result of the call the block last suspended on,
     * or Unit on first entry from invoke, and throwOnFailure rethrows a failed result before the
     * block continues.
     */
    public override fun invokeSuspend(params: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    params.throwOnFailure()
                } else {
                    params.throwOnFailure()
                    // Case 0 passes a handler built from the scope, arg3, arg4 and arg5 to m_2.h
                    // with the pointer scope from arg2, and finishes with Unit once that call
                    // completes.
                    val scope = arg1 as df.b0_2
                    val pointerScope = arg2 as s2.z_2
                    val handler = m1_2(scope, arg3 as o0.b1, arg4 as k4_2, arg5 as m3_2, null, 2)
                    label = 1
                    if (m_2.h(pointerScope, handler, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                // Case 1 applies the movement from the latest change in arg5 through node.a, then
                // reads new input with df.d0_2.m until a change has c set. arg1 and arg2 hold the
                // drag scope and the holder across each suspension.
                val orientation = arg4 as p4_2
                val latest = arg5 as Ref.ObjectRef<Any?>
                val node = arg3 as i5_2
                var received: Any?
                var target: Ref.ObjectRef<Any?>
                val dragScope: n4_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = arg2 as Ref.ObjectRef<Any?>
                    dragScope = arg1 as n4_2
                    params.throwOnFailure()
                    received = params.value
                } else {
                    params.throwOnFailure()
                    dragScope = arg1 as n4_2
                    // The current change is applied before anything is read, so a change that
                    // already has c set returns after a single step.
                    val delta = orientation.i(orientation.e((latest.element as f5_2).a))
                    val logic = node.a
                    logic.g(logic.e(dragScope.a(1, logic.h(logic.d(delta)))))
                    if ((latest.element as f5_2).c) {
                        return Unit
                    }
                    arg1 = dragScope
                    arg2 = latest
                    label = 1
                    received = df.d0_2.m(s_2(node.f, null, 3), this)
                    if (received === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    target = latest
                }
                while (true) {
                    // The received value replaces latest.element, since target is the same holder.
                    target.element = received
                    val change = latest.element as f5_2
                    val tracker = node.e
                    val time = change.b
                    // position packs two Float bit patterns: the upper 32 bits go to tracker.g and
                    // the lower 32 to tracker.h, both stamped with change.b; 0x3F80000040000000
                    // yields 1.0f and 2.0f.
                    val position = change.a
                    (tracker.g as eb.d_2).a(time, Float.fromBits((position shr 32).toInt()))
                    (tracker.h as eb.d_2).a(time, Float.fromBits((position and 0xffffffffL).toInt()))
                    // A pending item from i5_2.e(node.f), if there is one, is recorded the same
                    // way and folded into latest.element through its a method before the delta is
                    // computed.
                    val pending = i5_2.e(node.f)
                    if (pending != null) {
                        val pendingTracker = node.e
                        val pendingTime = pending.b
                        val pendingPosition = pending.a
                        (pendingTracker.g as eb.d_2).a(pendingTime, Float.fromBits((pendingPosition shr 32).toInt()))
                        (pendingTracker.h as eb.d_2).a(pendingTime, Float.fromBits((pendingPosition and 0xffffffffL).toInt()))
                        latest.element = (latest.element as f5_2).a(pending)
                    }
                    val delta = orientation.i(orientation.e((latest.element as f5_2).a))
                    val logic = node.a
                    logic.g(logic.e(dragScope.a(1, logic.h(logic.d(delta)))))
                    // The loop ends only when the folded change has c set.
                    if ((latest.element as f5_2).c) {
                        break
                    }
                    arg1 = dragScope
                    arg2 = latest
                    label = 1
                    received = df.d0_2.m(s_2(node.f, null, 3), this)
                    if (received === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    target = latest
                }
                return Unit
            }
            2 -> {
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    params.throwOnFailure()
                } else {
                    params.throwOnFailure()
                    // Case 2 rejects Lifecycle.State.INITIALIZED with IllegalArgumentException and
                    // does nothing if the lifecycle is already DESTROYED. Otherwise it runs an
                    // h5_2 with the lifecycle, the minimum state and a block built from arg4, arg5
                    // and the scope. The result is Unit unless that call suspends.
                    val scope = arg1 as h1.r1_2
                    val lifecycle = arg2 as Lifecycle
                    val minState = arg3 as Lifecycle.State
                    val block = j_2(arg4 as CoroutineContext, arg5 as gf.h_2, scope, null, 13)
                    label = 1
                    if (minState == Lifecycle.State.INITIALIZED) {
                        throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                    }
                    var repeated: Any? = Unit
                    if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        repeated = df.d0_2.m(h5_2(lifecycle, minState, block, null, 2), this)
                        if (repeated !== COROUTINE_SUSPENDED) {
                            repeated = Unit
                        }
                    }
                    if (repeated === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            3 -> {
                // Case 3 creates two b9.z3_2 for key and values, differing only in the 0 or 1
                // passed, through df.d0_2.f in the scope from arg3. It then waits on the first
                // with e and the second with I, and returns Pair(first, second) in that fixed
                // order.
                val values = arg5 as Map<*, *>
                val key = arg4 as String
                val first: Any?
                val second: Any?
                if (label == 2) {
                    first = arg1
                    params.throwOnFailure()
                    second = params.value
                } else {
                    val pending: df.g0_2
                    val firstValue: Any?
                    if (label == 1) {
                        pending = arg2 as df.h0_2
                        params.throwOnFailure()
                        firstValue = params.value
                    } else if (label == 0) {
                        params.throwOnFailure()
                        val scope = arg3 as df.b0_2
                        val firstJob = df.d0_2.f(scope, null, b9.z3_2(key, values, null, 0), 3)
                        pending = df.d0_2.f(scope, null, b9.z3_2(key, values, null, 1), 3)
                        // arg3 is cleared once both exist, and arg2 keeps the second so it can
                        // still be waited on after the resume.
                        arg3 = null
                        arg2 = pending
                        label = 1
                        firstValue = firstJob.e(this)
                        if (firstValue === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    arg3 = null
                    arg2 = null
                    // The first value is kept in arg1 while waiting on the second, and the label 2
                    // branch restores it.
                    arg1 = firstValue
                    label = 2
                    val secondValue = pending.I(this)
                    if (secondValue === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    first = firstValue
                    second = secondValue
                }
                return Pair(first, second)
            }
            4 -> {
                val runningJob: df.h1_2
                val observerHandle: androidx.media3.common.p_2
                var failure: Throwable? = null
                if (label == 0) {
                    params.throwOnFailure()
                    // Case 4 registers the current job on the object in arg3 under its lock c,
                    // adds an apply observer, and adds arg3.y to h1.b2_2.z. It then runs a block
                    // built from arg4 and arg5 through df.d0_2.m. The cleanup after that block
                    // runs whether it returns or throws.
                    runningJob = df.d0_2.u((arg1 as df.b0_2).coroutineContext)
                    val recomposer = arg3 as h1.b2_2
                    // Refuses to start if e holds a close cause (rethrown as is), if u is at or
                    // below ShuttingDown, or if d already holds a job.
                    synchronized(recomposer.c) {
                        val closeCause = recomposer.e
                        if (closeCause != null) {
                            throw closeCause
                        }
                        if ((recomposer.u.value as h1.y1_2) <= h1.y1_2.ShuttingDown) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.d != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        // d is set while the lock is still held, so another start under the same
                        // lock sees it and throws "Recomposer already running".
                        recomposer.d = runningJob
                        if (recomposer.y() != null) {
                            h1.n_2.a("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val applyObserver = p1_2(23, arg3 as h1.b2_2)
                    v1.k_2.e(v1.k_2.a)
                    synchronized(v1.k_2.c) {
                        v1.k_2.h = jb.p_2.K0(applyObserver, v1.k_2.h as Collection<*>)
                    }
                    observerHandle = androidx.media3.common.p_2(16, applyObserver)
                    val recomposerInfo = (arg3 as h1.b2_2).y
                    // The loop repeats while j produced a different object and z.h(current,
                    // updated) returned false, so the addition is applied again to the newer value
                    // of z.
                    do {
                        val current = h1.b2_2.z.value as p1.b_2
                        val updated = current.j(recomposerInfo)
                    } while (current !== updated && !h1.b2_2.z.h(current, updated))
                    // Before the block runs, each scope found in the k.h collection of every item
                    // from D() is passed to its owner's s, and scopes with a null owner are
                    // skipped.
                    try {
                        val running = arg3 as h1.b2_2
                        val composers = synchronized(running.c) {
                            running.D()
                        }
                        val count = composers.size
                        for (index in 0 until count) {
                            for (entry in (composers[index] as h1.r_2).k.h) {
                                val scope = entry as? h1.v1_2
                                if (scope != null) {
                                    val owner = scope.a
                                    owner?.s(scope, null)
                                }
                            }
                        }
                        val block = j_2(arg4 as h1.a2_2, arg5 as h1.d_2, null, 23)
                        arg1 = runningJob
                        arg2 = observerHandle
                        label = 1
                        if (df.d0_2.m(block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        // The failure is held rather than thrown so that the cleanup below runs
                        // first.
                        failure = e
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observerHandle = arg2 as androidx.media3.common.p_2
                    runningJob = arg1 as df.h1_2
                    try {
                        params.throwOnFailure()
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup closes the observer handle, clears d only if it still holds this job,
                // and removes y from z with the same retry loop, then rethrows any held failure.
                observerHandle.c()
                val recomposer = arg3 as h1.b2_2
                synchronized(recomposer.c) {
                    if (recomposer.d === runningJob) {
                        recomposer.d = null
                    }
                    if (recomposer.y() != null) {
                        h1.n_2.a("called outside of runRecomposeAndApplyChanges")
                    }
                }
                val recomposerInfo = (arg3 as h1.b2_2).y
                do {
                    val current = h1.b2_2.z.value as p1.b_2
                    val updated = current.k(recomposerInfo)
                } while (current !== updated && !h1.b2_2.z.h(current, updated))
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            5 -> {
                // Case 5 emits manager.G(changes, calculation) to the collector, then recomputes
                // the value after each item received from changes. Label 1 resumes after the first
                // emit, label 2 after a receive and label 3 after a later emit.
                // resumedAfterReceive lets a label 2 resume skip straight to the recompute.
                val calculation = arg5 as Function0<*>
                val collector: gf.i_2
                val manager: a0_2
                val changes: ff.s_2
                var current: Any?
                val resumedAfterReceive: Boolean
                when (label) {
                    0 -> {
                        params.throwOnFailure()
                        collector = arg4 as gf.i_2
                        manager = a0_2(24, false)
                        manager.g = h1.j2_2()
                        changes = sg.d_2.b(1, 6, null)
                        current = null
                        resumedAfterReceive = false
                    }
                    1, 3 -> {
                        current = arg1
                        changes = arg3 as ff.s_2
                        manager = arg2 as a0_2
                        collector = arg4 as gf.i_2
                        resumedAfterReceive = false
                    }
                    2 -> {
                        current = arg1
                        changes = arg3 as ff.s_2
                        manager = arg2 as a0_2
                        collector = arg4 as gf.i_2
                        resumedAfterReceive = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 0) {
                        current = manager.G(changes, calculation)
                        arg4 = collector
                        arg2 = manager
                        arg3 = changes
                        arg1 = current
                        label = 1
                        if (collector.emit(current, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        params.throwOnFailure()
                    }
                    if (!resumedAfterReceive) {
                        arg4 = collector
                        arg2 = manager
                        arg3 = changes
                        arg1 = current
                        label = 2
                        if (changes.receive(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Emit again only when a change produced a different value.
                    do {
                        val next = manager.G(changes, calculation)
                        if (next != current) {
                            arg4 = collector
                            arg2 = manager
                            arg3 = changes
                            arg1 = next
                            label = 3
                            if (collector.emit(next, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            current = next
                        }
                        arg4 = collector
                        arg2 = manager
                        arg3 = changes
                        arg1 = current
                        label = 2
                    } while (changes.receive(this) !== COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    // On any throw, including cancellation, f0(changes) and l0 are called on
                    // manager.g. If manager.g is null at that point, h1.q1_2.b gets the
                    // disposed-manager message before the !! dereference. Otherwise r0 is called
                    // and manager.g is cleared before the exception propagates.
                    val observer = manager.g as de.a_2?
                    if (observer != null) {
                        observer.f0(changes)
                        observer.l0()
                    }
                    val disposing = manager.g as de.a_2?
                    if (disposing == null) {
                        h1.q1_2.b("Called dispose on a manager that has been disposed of")
                    }
                    disposing!!.r0()
                    manager.g = null
                    throw e
                }
            }
            6 -> {
                // Case 6 works with the back stack in arg3. When it has more than one entry, the
                // block resets progress to 0 and passes the last and second-to-last entries to
                // navigator.g. It then collects the back events in arg1 with a collector built
                // from the stack, the flag and progress.
                val progress = arg4 as h1.h1_2
                val inPredictiveBack = arg5 as h1.b1
                val navigator = arg2 as i5.i_2
                val backStack = arg3 as h1.b1
                var entry: h5.i_2? = null
                var cancelled = false
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    entry = arg1 as h5.i_2?
                    try {
                        params.throwOnFailure()
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                } else {
                    params.throwOnFailure()
                    val backEvents = arg1 as gf.h_2
                    if ((backStack.value as List<*>).size > 1) {
                        progress.g(0.0f)
                        entry = (backStack.value as List<*>).last() as h5.i_2
                        navigator.g(entry)
                        navigator.g((backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as h5.i_2)
                    }
                    try {
                        val collector = l(backStack, inPredictiveBack, progress, 4)
                        // The last entry is kept in arg1 so the completion step can pass it to
                        // navigator.e after the resume.
                        arg1 = entry
                        label = 1
                        if (backEvents.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // On normal completion with more than one entry, inPredictiveBack is cleared and
                // navigator.e(entry, false) is called.
                if (!cancelled) {
                    try {
                        if ((backStack.value as List<*>).size > 1) {
                            inPredictiveBack.value = false
                            navigator.e(entry!!, false)
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // A CancellationException at any stage skips navigator.e and only clears the flag,
                // and only while the stack still has more than one entry.
                if (cancelled && (backStack.value as List<*>).size > 1) {
                    inPredictiveBack.value = false
                }
                return Unit
            }
            7 -> {
                // Case 7 collects changes derived from arg2 with a collector built from the text
                // state and arg3–arg5. o0.p_2.n(textState) is called once collection ends,
                // including when it fails, and any failure is rethrown after that call.
                val textState = arg1 as o0.o0_2
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        params.throwOnFailure()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    params.throwOnFailure()
                    try {
                        val changes = h1.s_2.I(d9.h_2(arg2 as h1.b1, 22))
                        val collector = hf.j_2(textState, arg3 as o3.y_2, arg4 as z0.p0_2, arg5 as o3.k_2, 2)
                        label = 1
                        if (changes.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                o0.p_2.n(textState)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            8 -> {
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    params.throwOnFailure()
                } else {
                    params.throwOnFailure()
                    // Case 8 maps value.b through mapping.o, picks an area for that offset from
                    // the text layout and passes it to requester.a; the result is Unit unless that
                    // call suspends.
                    val requester = arg1 as k0.c_2
                    val value = arg2 as o3.x_2
                    val layout = (arg3 as o0.o0_2).a
                    val textLayout = (arg4 as o0.k1_2).a
                    val mapping = arg5 as o3.q_2
                    label = 1
                    val offset = mapping.o(j3.n0_2.e(value.b))
                    // Offsets inside the text use b(offset); an offset at or past the end uses the
                    // character before it, so length 5 and offset 5 uses b(4). Offset 0 with no
                    // text falls back to a rectangle 1 wide at the origin, with the low 32 bits of
                    // the o0.x0_2.b size as its height.
                    val area = if (offset < textLayout.a.a.g.length) {
                        textLayout.b(offset)
                    } else if (offset != 0) {
                        textLayout.b(offset - 1)
                    } else {
                        val size = o0.x0_2.b(layout.b, layout.g, layout.h)
                        d2.c_2(0.0f, 0.0f, 1.0f, (0xffffffffL and size).toInt().toFloat())
                    }
                    if (requester.a(area, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            9 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        params.throwOnFailure()
                        // Case 9 saves the summary of the list entry in arg4 under the name in
                        // arg5. If saving fails, it shows the error's message, first loading
                        // CommonStrings.fallbackError when the error has none. A successful save
                        // shows nothing.
                        val entry = arg4 as ListEntry
                        val name = arg5 as String
                        outcome = try {
                            val summary = entry.summary
                            arg3 = null
                            arg1 = null
                            label = 1
                            if (ListRepository.save(summary, name, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            Unit
                        } catch (e: Throwable) {
                            // Failures, including one delivered on resume at label 1, become a
                            // failed Result instead of being thrown.
                            createFailure(e)
                        }
                    }
                    1 -> {
                        outcome = try {
                            params.throwOnFailure()
                            Unit
                        } catch (e: Throwable) {
                            createFailure(e)
                        }
                    }
                    2 -> {
                        val messages = arg2 as MessageBus
                        params.throwOnFailure()
                        messages.show(params.value as String)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val error = Result<Any?>(outcome).exceptionOrNull() ?: return Unit
                var message = error.message
                if (message == null) {
                    val resource = CommonStrings.fallbackError
                    arg3 = null
                    arg1 = outcome
                    arg2 = MessageBus
                    label = 2
                    // The fallback text comes from t7.a_2.l(resource); if that call suspends, the
                    // label 2 resume shows the loaded text directly.
                    val text = t7.a_2.l(resource, this)
                    if (text === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    message = text as String
                }
                MessageBus.show(message)
                return Unit
            }
            10 -> {
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    params.throwOnFailure()
                    loaded = params.value
                } else {
                    params.throwOnFailure()
                    // Case 10 calls df.d0_2.f in the scope for each source in arg2, with an h5_2
                    // built from id, prefix, that source and suffix, and passes the list to
                    // df.d0_2.g. The per-source lists are flattened into one, so lists [x, y] and
                    // [z] give [x, y, z].
                    val scope = arg1 as df.b0_2
                    val sources = arg2 as ArrayList<String>
                    val id = arg3 as String
                    val prefix = arg4 as String
                    val suffix = arg5 as String
                    val requests = sources.map { source ->
                        df.d0_2.f(scope, null, h5_2(id, prefix, source, suffix, null, 14), 3)
                    }
                    arg1 = null
                    label = 1
                    loaded = df.d0_2.g(requests, this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return (loaded as Iterable<Iterable<*>>).flatten()
            }
            11 -> {
                // Case 11 caches case 10's list in ResultsCache.entries under
                // prefix:id:suffix:sources, so prefix "p", id "42", suffix "s" and sources [a, b]
                // give "p:42:s:a,b". A hit returns the stored list; a miss runs case 10 through
                // df.d0_2.m and stores the result.
                val sources = arg5 as ArrayList<String>
                val id = arg3 as String
                val prefix = arg2 as String
                val cacheKey: String
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cacheKey = arg1 as String
                    params.throwOnFailure()
                    loaded = params.value
                } else {
                    params.throwOnFailure()
                    val suffix = arg4 as String
                    val joined = sources.joinToString(",")
                    cacheKey = prefix + ":" + id + ":" + suffix + ":" + joined
                    // Only a non-null entry counts as a hit, and source order is part of the key,
                    // so [b, a] is cached separately from [a, b].
                    val cached = ResultsCache.entries[cacheKey] as List<*>?
                    if (cached != null) {
                        return cached
                    }
                    // The slot order matters: case 10 reads sources from arg2, id from arg3,
                    // prefix from arg4 and suffix from arg5, which is where this constructor puts
                    // them; no completion is given.
                    val block = SuspendBlock(sources, id, prefix, arg4, null, 10)
                    arg1 = cacheKey
                    label = 1
                    loaded = df.d0_2.m(block, this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val list = loaded as List<*>
                // The key was kept in arg1 across the suspension, so the list is stored under the
                // key that was missed.
                ResultsCache.entries[cacheKey] = list
                return list
            }
            12 -> {
                // Case 12 builds a p6.e_2 from the string array in arg4 and an invalidation
                // channel. It calls df.d0_2.C to run an x4_2 on the database's query dispatcher,
                // built from the database, that p6.e_2, both channels and arg5. It then passes the
                // results channel and the collector in arg3 to gf.r0_2.l.
                val database = arg2 as WorkDatabase
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    params.throwOnFailure()
                } else {
                    params.throwOnFailure()
                    val scope = arg1 as df.b0_2
                    val invalidations = sg.d_2.b(-1, 6, null)
                    val observer = p6.e_2(arg4 as Array<String>, invalidations)
                    // One Unit is put in the invalidation channel before the x4_2 block is
                    // started, so that block finds the channel non-empty.
                    invalidations.`trySend-JP2dKIU`(Unit)
                    if (scope.coroutineContext.get(q5.o_2.f) != null) {
                        throw ClassCastException()
                    }
                    val fieldMap = database.backingFieldMap
                    // The dispatcher is made from queryExecutor once and stored in backingFieldMap
                    // under "QueryDispatcher", so later calls on the same database reuse it.
                    var dispatcher = fieldMap["QueryDispatcher"]
                    if (dispatcher == null) {
                        dispatcher = df.d0_2.r(database.queryExecutor)
                        fieldMap["QueryDispatcher"] = dispatcher
                    }
                    val results = sg.d_2.b(0, 7, null)
                    df.d0_2.C(
                        scope,
                        dispatcher as df.x_2,
                        null,
                        x4_2(database, observer, invalidations, arg5 as p6.p_2, results, null, 5),
                        2
                    )
                    label = 1
                    if (gf.r0_2.l(arg3 as gf.i_2, results, true, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            13 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    params.throwOnFailure()
                    outcome = params.value
                } else {
                    // Case 13 resolves the stream in arg1 with the ints in arg2 and arg3. Success
                    // hands its value to the callback in arg4. Any other result shows its user
                    // message when there is one, and StaleState also calls arg5.
                    params.throwOnFailure()
                    label = 1
                    outcome = BellebexLinkResolver.resolve(arg1 as StreamItem, arg2 as Int?, arg3 as Int?, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val resolved = outcome as StreamResult
                if (resolved is Success) {
                    (arg4 as Function1<Any?, Any?>).invoke(resolved.value)
                } else {
                    val message = userMessage(resolved)
                    if (message != null) {
                        MessageBus.show(message)
                    }
                    if (resolved == StaleState) {
                        (arg5 as Function0<*>).invoke()
                    }
                }
                return Unit
            }
            14 -> {
                // Case 14 takes one snapshot of the StreamsUiState in arg1 and gathers every
                // stream from all its groups in group order. It passes them, with arg2–arg5 and an
                // o0.r_2 built from the same state, to BellebexStreamProvider.loadStreams. Later
                // changes to the state value do not alter this list.
                val uiState = arg1 as gf.a1
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    params.throwOnFailure()
                } else {
                    params.throwOnFailure()
                    val streams = (uiState.value as StreamsUiState).groups.flatMap { it.streams }
                    label = 1
                    if (BellebexStreamProvider.loadStreams(
                            streams,
                            arg2 as Int?,
                            arg3 as Int?,
                            arg4 as StreamSettings,
                            arg5 as Set<*>,
                            o0.r_2(3, uiState),
                            this
                        ) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Cases 15 and 17–21 go to the private helpers above, which keep their own label
            // handling.
            15 -> return buildScraperResults(params)
            16 -> {
                // Case 16 compares the ConnectionStatus read from arg3 with the name stored in
                // arg5, with arg4 marking whether any status has been seen yet. Ordinals 0 and 1
                // are recorded silently. Ordinal 2 shows a message only after "NoInternet" or
                // "ServersUnreachable". Ordinals 3 and 4 show the lost and problem messages, and
                // any other ordinal throws.
                val initialized = arg4 as h1.b1
                val lastStatus = arg5 as h1.b1
                val status: ConnectionStatus
                when (label) {
                    0 -> {
                        params.throwOnFailure()
                        status = ((arg3 as h1.b1).value as NetworkStatusUiState).status
                        // The first status is only recorded, not announced.
                        if (!(initialized.value as Boolean)) {
                            initialized.value = true
                            lastStatus.value = status.name
                            return Unit
                        }
                        // A repeat of the stored name returns before any message is chosen, so the
                        // same status never produces two messages in a row.
                        val previous = lastStatus.value as String?
                        if (previous == status.name) {
                            return Unit
                        }
                        val ordinal = status.ordinal
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal == 2) {
                                // Example: a stored "NoInternet" followed by ordinal 2 shows
                                // connectionRestoredMessage; any other stored name records the
                                // change without a message.
                                if (previous == "NoInternet" || previous == "ServersUnreachable") {
                                    arg1 = status
                                    arg2 = MessageBus
                                    label = 3
                                    val text = t7.a_2.l(NetworkStrings.connectionRestoredMessage, this)
                                    if (text === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                    MessageBus.show(text as String)
                                }
                            } else if (ordinal == 3) {
                                // status goes to arg1 and MessageBus to arg2 so the resume at
                                // labels 1–3 can show the loaded text and still record the name.
                                arg1 = status
                                arg2 = MessageBus
                                label = 1
                                val text = t7.a_2.l(NetworkStrings.connectionLostMessage, this)
                                if (text === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                MessageBus.show(text as String)
                            } else if (ordinal == 4) {
                                arg1 = status
                                arg2 = MessageBus
                                label = 2
                                val text = t7.a_2.l(NetworkStrings.connectionProblemMessage, this)
                                if (text === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                MessageBus.show(text as String)
                            } else {
                                throw com.google.common.util.concurrent.t0_2(0)
                            }
                        }
                    }
                    1, 2, 3 -> {
                        status = arg1 as ConnectionStatus
                        params.throwOnFailure()
                        (arg2 as MessageBus).show(params.value as String)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The new name is stored after any message, on every path that gets here.
                lastStatus.value = status.name
                return Unit
            }
            17 -> return syncStateValue(params)
            18 -> return animateTowardsTarget(params)
            19 -> return runDownloadPipeline(params)
            20 -> return attachViewAndCollect(params)
            21 -> return fetchStreams(params)
            else -> {
                // Default case (22) loads the direct target in arg4 with the strings in arg2 and
                // arg3, then offers the group, wrapped as a BellebexItem, to the channel kept in
                // arg1 for the resume. A failed load is rethrown and nothing is offered.
                val channel: ff.o_2
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    channel = arg1 as ff.o_2
                    params.throwOnFailure()
                    outcome = params.value
                } else {
                    params.throwOnFailure()
                    channel = arg5 as ff.o_2
                    arg1 = channel
                    label = 1
                    outcome = DirectBellebexLoader.load(arg2 as String, arg3 as String, arg4 as DirectBellebexStreamTarget, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                StreamUpdates.offerCompletion(channel, BellebexItem(outcome as AddonStreamGroup))
                return Unit
            }
        }
    }

    companion object {
        /**
         * Compared by identity throughout: any call that returns this object means the block must
         * return it too and wait to be resumed.
         */
        private val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
