/*
 * Runs one of many small coroutine bodies, with the constructor's caseIndex choosing which. Each
 * branch is a state machine driven by label: label 0 is the first entry, label 1 (and 2 for cases
 * 20 and 21) marks a suspension point to resume from, and any other label throws. About a dozen
 * cases fetch a lazy text value and return whatever StringResolver.resolveString gives back. The
 * rest collect flows or call controllers and finish with Unit. Case 19 is the startup path: it
 * starts tracking, activates a profile, runs a sync and then wires background pipelines once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.downloads

import app.addon.AppState
import app.audio.AudioController
import app.auth.FlowUtilsHolder
import app.auth.StringResolver
import app.flow2.FlowBlockLambda
import app.jobs.FlowCollectLambda
import app.home.CatalogSettings
import app.home.UiCollector
import app.navigation.ClockTickCollector
import app.network.TrackingController
import app.profiles.SyncRegistry
import app.profiles.SyncRunner
import app.settings.AppearanceSettings
import app.strings.LazyProvidersA
import app.strings.RegistryPartTwo
import app.strings.SecondaryValues
import app.strings.TokenSetB
import app.sync.MappedFlow
import app.trakt.CoroutineBlock
import app.trakt.TaskFlowHolder
import app.upcoming.UpcomingEpisodesRepository
import app.ui3.CameraController
import app.upcoming.UpcomingSyncLambda
import app.upcoming.UpcomingSyncManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Several suspend lambda bodies sharing one class: [caseIndex] picks the body and
 * [label] holds the suspension point reached so far.
 */
internal class DrataVoData(
    arity: Int,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : SuspendLambda(arity, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Suspension point to resume at: 0 before the first run, 1 after the first suspending call,
     * and 2 only in cases 20 and 21 after their second call.
     */
    @JvmField
    var label: Int = 0

    /**
     * The no-argument form has arity 2, no completion and caseIndex 18, so it runs the clock-tick
     * collection branch.
     */
    constructor() : this(2, null, 18)

    /**
     * Builds a fresh instance with the same caseIndex and label back at 0; the passed value, the
     * scope, is not stored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DrataVoData(2, completion as Continuation<Any?>, caseIndex)

    /**
     * Each invoke works on a new copy from create, so concurrent runs never share a label, and
     * starts it with a successful Unit result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as DrataVoData).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A callee that returns this marker has parked the coroutine; it later re-enters
        // invokeSuspend with label already advanced, which is why label is set before each call.
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                if (label != 0) {
                    // Only labels 0 and 1 are valid in single-step branches; any other value, for
                    // example 2, throws here.
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // On resume the value delivered by resolveString becomes this lambda's result,
                    // and a failure is rethrown instead.
                    return result.getOrThrow()
                }
                // On the first entry this rethrows a failure passed to the start; invoke always
                // passes success(Unit), so it only matters for other callers.
                result.getOrThrow()
                val value = TokenSetB.primaryText.value
                label = 1
                // The resolver's return is passed straight through: either the resolved text at
                // once or the suspension marker.
                return StringResolver.resolveString(value, this)
            }
            1, 2 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val value = TokenSetB.secondaryText.value
                label = 1
                return StringResolver.resolveString(value, this)
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    // Resuming after the collection finished yields Unit, not the collector's
                    // value.
                    return Unit
                }
                result.getOrThrow()
                val stateFlow = CatalogSettings.catalogToggles
                val switched = MappedFlow(stateFlow, 19)
                // The catalog toggles pass through two MappedFlow layers, case indexes 19 and then
                // 17, before being collected by UiCollector.
                val flow = gf.r0_2.j(gf.r0_2.k(MappedFlow(switched, 17)))
                label = 1
                // If collection completes without suspending, the branch ends at once with Unit.
                if (flow.collect(UiCollector.INSTANCE, this) === suspended) return suspended
                return Unit
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // The repository state is mapped with case 20 and handed, together with an
                // UpcomingSyncLambda body of case 4, to one call; this branch ends only when that
                // call returns.
                val flow = gf.r0_2.k(MappedFlow(UpcomingEpisodesRepository.state, 20))
                val action = UpcomingSyncLambda(2, null, 4)
                label = 1
                if (gf.r0_2.i(flow, action, this) === suspended) return suspended
                return Unit
            }
            5 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val flow = TaskFlowHolder.state
                // The same pattern as case 4, using the task flow and a FlowCollectLambda body
                // with case 8.
                val action = FlowCollectLambda(2, null, 8)
                label = 1
                if (gf.r0_2.i(flow, action, this) === suspended) return suspended
                return Unit
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // Case 6 has no work: it advances label and returns Unit without ever suspending.
                label = 1
                return Unit
            }
            7, 8 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // The index is read once at start, so a later change to selectedIndex does not
                // affect this run.
                val index = SyncRegistry.selectedIndex
                label = 1
                if (CameraController.select(index, this) === suspended) return suspended
                return Unit
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val value = SecondaryValues.headerText.value
                label = 1
                return StringResolver.resolveString(value, this)
            }
            10 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val value = SecondaryValues.footerText.value
                label = 1
                return StringResolver.resolveString(value, this)
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val flow = CameraController.state
                val action = FlowBlockLambda(2, null, 11)
                label = 1
                if (gf.r0_2.i(flow, action, this) === suspended) return suspended
                return Unit
            }
            12, 15 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                label = 1
                // Cases 12 and 15 share this body; cases 13 and 14 below differ only by calling
                // restart(true) instead of refresh.
                if (AudioController.refresh(this) === suspended) return suspended
                return Unit
            }
            13, 14 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                label = 1
                if (AudioController.restart(true, this) === suspended) return suspended
                return Unit
            }
            16 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                label = 1
                if (AppState.load(this) === suspended) return suspended
                return Unit
            }
            17 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val value = RegistryPartTwo.statusText.value
                label = 1
                return StringResolver.resolveString(value, this)
            }
            18 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // The flow is built from a FlowBlockLambda of case 1 and collected by
                // ClockTickCollector; this is the branch the no-argument constructor selects.
                val flow = gf.r0_2.g(FlowBlockLambda(2, null, 1))
                label = 1
                if (flow.collect(ClockTickCollector.INSTANCE, this) === suspended) return suspended
                return Unit
            }
            19 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The flag is set before start() is called, so passing through case 19 a
                    // second time does not start tracking again.
                    if (!TrackingController.started) {
                        TrackingController.started = true
                        TrackingController.start()
                    }
                    val profiles = SyncRegistry.profileState
                    val active = SyncRegistry.activeProfile()
                    // With no active profile the profile state receives a copy of its current
                    // value; activation and preference loading happen only when a profile exists.
                    if (active == null) {
                        profiles.j(null, profiles.value.copy())
                    } else {
                        // The user id comes from the active profile and is stored before activate
                        // and loadPreferences run.
                        SyncRegistry.userId = active.id
                        SyncRegistry.activate(active)
                        AppearanceSettings.loadPreferences()
                        profiles.value.profiles.isEmpty()
                    }
                    label = 1
                    // The first sync must finish before the wiring below runs, whether it
                    // completes at once or after a resume.
                    if (SyncRunner.run(this) === suspended) return suspended
                }
                // One-time wiring of the background jobs, after the first sync
                if (!UpcomingSyncManager.started) {
                    // As with tracking, the flag is raised before start(), so the wiring happens
                    // at most once while nothing clears it.
                    UpcomingSyncManager.started = true
                    UpcomingSyncManager.start()
                    val scope = UpcomingSyncManager.scope
                    df.d0_2.C(scope, null, null, CoroutineBlock(2, null, 3), 3)
                    df.d0_2.C(scope, null, null, CoroutineBlock(2, null, 4), 3)
                    // Each of the three pipelines wraps a source state in a MappedFlow with its
                    // own case index, 14, 15 and 16, pairs it with a separate lambda body, and
                    // receives UpcomingSyncManager.scope.
                    val cameraFlow = gf.r0_2.k(MappedFlow(CameraController.state, 14))
                    gf.r0_2.q(gf.s_2(cameraFlow, FlowCollectLambda(2, null, 1)), scope)
                    val profileFlow = gf.r0_2.k(MappedFlow(SyncRegistry.profileUpdates, 15))
                    gf.r0_2.q(gf.s_2(profileFlow, FlowCollectLambda(2, null, 2)), scope)
                    val appFlow = gf.r0_2.k(MappedFlow(AppState.state, 16))
                    gf.r0_2.q(gf.s_2(appFlow, UpcomingSyncLambda(2, null, 0)), scope)
                }
                return Unit
            }
            20, 21 -> {
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 means sync has finished, so the branch just returns Unit.
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                        return Unit
                    }
                    // Label 1 means run has finished, so control drops to sync. Trace: start at 0,
                    // run suspends; resume at 1, label becomes 2, sync suspends; resume at 2,
                    // Unit.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    if (SyncRunner.run(this) === suspended) return suspended
                }
                label = 2
                if (SyncRunner.sync(this) === suspended) return suspended
                return Unit
            }
            22 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // The resumed value is cast to Result before Unit is returned; a value of
                    // another type raises ClassCastException here.
                    result.getOrThrow() as Result<*>
                    return Unit
                }
                result.getOrThrow()
                label = 1
                if (FlowUtilsHolder.load(this) === suspended) return suspended
                return Unit
            }
            23 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val value = LazyProvidersA.promptText.value
                label = 1
                return StringResolver.resolveString(value, this)
            }
            24 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    // A resume means one pass has ended, so running is cleared; if no new request
                    // raised pending meanwhile, the branch ends.
                    TrackingController.running = false
                    if (!TrackingController.pending) return Unit
                } else {
                    result.getOrThrow()
                }
                // Runs again while new work was requested during the previous pass
                do {
                    // pending is cleared before each pass, so a request arriving during process
                    // sets it again and the while check runs one more pass. Trace: pending goes
                    // true mid-pass, loop repeats; it stays false, Unit is returned.
                    TrackingController.pending = false
                    TrackingController.running = true
                    label = 1
                    if (TrackingController.process(this) === suspended) return suspended
                    // running is false between passes and after the last one, and true only while
                    // process is in progress.
                    TrackingController.running = false
                } while (TrackingController.pending)
                return Unit
            }
            25, 26, 27, 28 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return result.getOrThrow()
                }
                result.getOrThrow()
                // Cases 25 to 28 all resolve the same default text.
                val value = TokenSetB.defaultText()
                label = 1
                return StringResolver.resolveString(value, this)
            }
            else -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return result.getOrThrow()
                }
                result.getOrThrow()
                // Any caseIndex not listed above, such as 29 or a negative number, resolves the
                // fallback text.
                val value = TokenSetB.fallbackText()
                label = 1
                return StringResolver.resolveString(value, this)
            }
        }
    }
}
