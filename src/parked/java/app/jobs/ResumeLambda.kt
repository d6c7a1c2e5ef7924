/*
 * Bundles many small suspend bodies into one continuation class. The int variant chosen at
 * construction picks which branch of invokeSuspend runs, and captured holds the single object that
 * branch works on. Callers use it as a two-argument function: invoke builds a fresh instance
 * through create, copying variant and captured, and runs it from state 0. Most branches set state
 * to 1, call one suspending function, and if it suspends, finish when resumed with state 1 by
 * returning Unit or the resumed value. Variants 10 and 25 instead carry an int in state and run to
 * the end without suspending.
 */
package app.jobs

import androidx.work.impl.workers.ConstraintTrackingWorker
import app.accounts.SyncConfig
import app.profiles.SyncRegistry
import app.animation.AnimationKt
import app.animation.AnimationNode
import app.auth.ActiveSession
import app.auth.AuthStore
import app.collection.CollectionCatalogSource
import app.common.Unit
import app.controllers.TaskController
import app.core2.MiscUtilsKt
import app.core2.ProvideScreenDependencies
import app.coroutines.CoroutineLaunchKt
import app.compose.CoroutineTask
import app.coroutines.api.Continuation
import app.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
import app.coroutines2.SuspendLambdaBase
import app.details.DetailInfo
import app.flow2.EmitDispatcher
import app.flow3.InnerEmitTransform
import app.flow4.CollectableFlow
import app.flow4.DataFlow
import app.flow4.FlowOperatorsKt
import app.flow4.ValueFlow
import app.flow4.NopFlowCollector
import app.flow4.internal.StateCollector
import app.functions.Function2
import app.gestures.GestureKt
import app.home.MetaPreview
import app.itemset.MutableItemSet
import app.lifecycle.FrameClock
import app.lifecycle2.FilterParams
import app.auth.ActiveSessionState
import app.lists.ListUtilsKt
import app.material.InteractionTracker
import app.material.SuspendAction
import app.ui.MessageBus
import app.models.StateModel
import app.overlay.OverlayCallbacks
import app.profiles.ScreenComposables
import app.runtime.FrameClocks
import app.runtime.ValueState
import app.scrobble.ScrobbleSync
import app.startup.StartupTask
import app.status.StatusKind
import app.strings.StringResources0
import app.strings.StringResources1
import app.strings.StringResources2
import app.strings.StringResources3
import app.sync.CombinedFlow
import app.sync.IgnoreCollector
import app.sync.SwitchedFlowCollector
import app.tasks.TaskLambda
import app.ui.PermissionRequestLauncher
import app.ui.PermissionRequestTask
import app.ui2.DragState
import app.ui2.TrackingNode
import app.ui2.popUpTo
import kotlin.jvm.internal.Ref

/** Suspend lambda shared by several call sites; [variant] selects the body that runs. */
class ResumeLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Set only by the constructors and never changed afterwards; create passes it on so that the
     * copy runs the same branch of invokeSuspend.
     */
    val variant: Int

    // Resume label; variants 10 and 25 use it as a plain int argument instead.
    var state: Int = 0

    /**
     * The object the selected branch casts and works on, so its expected type depends on variant.
     * Variant 4 overwrites it with MessageBus before suspending, so its resume path can read that
     * object back.
     */
    var captured: Any? = null

    /**
     * Builds variant 25 with arity 2. Here state is an int argument that the variant 25 branch
     * tests for being above zero, not a resume label.
     */
    constructor(state: Int, captured: OverlayCallbacks, completion: Continuation<*>?) : super(2, completion) {
        variant = 25
        this.state = state
        this.captured = captured
    }

    /**
     * Builds variant 4, which needs no captured object. The label argument is passed to the base
     * class where the other constructors pass 2, and create calls this constructor with 2.
     */
    constructor(label: Int, completion: Continuation<*>?) : super(label, completion) {
        variant = 4
    }

    /**
     * Builds variant 10 holding the session state; label becomes the target item index that the
     * variant 10 branch scrolls to.
     */
    constructor(h: ActiveSessionState, label: Int, completion: Continuation<*>?) : super(2, completion) {
        variant = 10
        captured = h
        state = label
    }

    /**
     * General constructor used for every other variant, with the variant number passed last;
     * captured is set, while state keeps its default of 0.
     */
    constructor(value: Any?, completion: Continuation<*>?, label: Int) : super(2, completion) {
        variant = label
        captured = value
    }

    /**
     * Produces the fresh instance that invoke runs. The value parameter is not used, so the first
     * invoke argument has no effect. Variants 10 and 25 copy state because it holds their int
     * argument; every other copy starts at state 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            4 -> ResumeLambda(2, completion)
            10 -> ResumeLambda(captured as ActiveSessionState, state, completion)
            25 -> ResumeLambda(state, captured as OverlayCallbacks, completion)
            else -> ResumeLambda(captured, completion, variant)
        }
    }

    /**
     * Each call runs a new instance, so one ResumeLambda can be invoked repeatedly without its
     * state carrying over. p2 must be a Continuation, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ResumeLambda).invokeSuspend(Unit)
    }

    /**
     * Each branch except 10 and 25 is a small state machine. Label 0 is the first run: it checks
     * the incoming result, stores the next label and calls a suspending function, returning
     * COROUTINE_SUSPENDED if that function suspends. On resume, throwIfFailure rethrows a failed
     * result and the branch ends. Any label the branch does not expect throws
     * IllegalStateException.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Read once before the when, so each branch tests the label it had on entry even after it
        // overwrites state.
        val label = state
        when (variant) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return result
                }
                MiscUtilsKt.throwIfFailure(result)
                // Variant 0 runs a ScrobbleSyncStub built on the captured flow's velocityChannel
                // inside coroutineScope. It returns whatever coroutineScope returns, either the
                // suspended marker or the final value.
                val flow = (captured as BaseFlow<*>).velocityChannel
                state = 1
                val r = CoroutineLaunchKt.coroutineScope(ScrobbleSyncStub(flow, null, 3), this)
                return r
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return result
                }
                MiscUtilsKt.throwIfFailure(result)
                val h = captured as CoroutineTask
                state = 1
                // Variant 1 awaits the captured task. The awaited value is returned directly, or
                // arrives as result on resume and is returned from the label 1 path.
                return h.await(this)
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return Unit
                }
                MiscUtilsKt.throwIfFailure(result)
                // Variant 2 turns the captured list of DataFlow into an array, combines it, and
                // collects the chained flow with IgnoreCollector, ending with Unit once collection
                // completes.
                val sources = ListUtilsKt.copyToList(captured as List<DataFlow>).toTypedArray()
                val d0 = CombinedFlow(sources, 0)
                val h = FlowOperatorsKt.chainFlow(FlowOperatorsKt.adaptFlow(SwitchedFlowCollector(d0, 17)))
                state = 1
                if ((h as CollectableFlow).collect(IgnoreCollector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return Unit
                }
                MiscUtilsKt.throwIfFailure(result)
                val h = captured as PermissionRequestLauncher
                // Variant 3 wraps the launcher in a PermissionRequestTask and runs it via
                // withFrame on the frame clock taken from this coroutine's context.
                val g = PermissionRequestTask(h)
                state = 1
                if (FrameClocks.frameClockOf(context).withFrame(g, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            4 -> {
                val h: MessageBus
                val message: Any?
                if (label != 0) {
                    if (label == 1) {
                        h = captured as MessageBus
                        MiscUtilsKt.throwIfFailure(result)
                        message = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    MiscUtilsKt.throwIfFailure(result)
                    // Locals are lost across a suspension, so MessageBus is stored in captured
                    // before getString is called. The label 1 path reads it back from there.
                    h = MessageBus
                    val value = StringResources0.busMessage.value
                    captured = h
                    state = 1
                    message = AuthStore.getString(value, this)
                    if (message == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Both paths meet here: the first run when getString returned without suspending,
                // and the resume path with the string delivered as result.
                MessageBus.postMessage(h, message as String)
                return Unit
            }
            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return Unit
                }
                MiscUtilsKt.throwIfFailure(result)
                // Variant 5 gives the EmitDispatcher a fresh counter starting at 0 together with
                // the tracker, and collects the tracker source's events with it.
                val d0 = Ref.IntRef()
                val h = captured as InteractionTracker
                val a2 = h.source.events
                val g = EmitDispatcher(d0, h, 1)
                state = 1
                a2.collect(g, this)
                return COROUTINE_SUSPENDED
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return Unit
                }
                MiscUtilsKt.throwIfFailure(result)
                // Variant 6 only runs the captured action and ends with Unit once that action
                // completes.
                val h = captured as SuspendAction
                state = 1
                if (h.invoke(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return result
                }
                MiscUtilsKt.throwIfFailure(result)
                val value = StringResources1.errorMessageFormat.value
                // A null exception message becomes an empty string, so the format always receives
                // exactly one argument. The formatted text is returned, or arrives as result on
                // resume.
                val h = (captured as Exception).message
                val os = arrayOf<Any?>(h ?: "")
                state = 1
                val o3 = AuthStore.getFormattedString(value, os, this)
                return o3
            }
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return result
                }
                MiscUtilsKt.throwIfFailure(result)
                val value = StringResources1.nameMessageFormat.value
                // A null source and a null addonId both give an empty string as the single format
                // argument.
                val h = captured as CollectionCatalogSource?
                var s4: String? = null
                if (h != null) s4 = h.addonId
                val os = arrayOf<Any?>(s4 ?: "")
                state = 1
                return AuthStore.getFormattedString(value, os, this)
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return Unit
                }
                MiscUtilsKt.throwIfFailure(result)
                // Variant 9 collects the captured flow with NopFlowCollector and ends with Unit
                // only when that collection completes.
                val h = captured as ValueFlow
                state = 1
                if (h.collect(NopFlowCollector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            10 -> {
                // Variant 10 never suspends, so state keeps the target index for the whole run and
                // no resume check is needed.
                MiscUtilsKt.throwIfFailure(result)
                val h = captured as ActiveSessionState
                val d = h.scrollPosition
                // Item caches are reset only when the list is not already at index label with
                // offset 0. For example, with label 5 and a current index of 5 at offset 0 the
                // caches are kept, while an offset of 12 would clear them.
                if (d.index.get() != label || d.offset.get() != 0) {
                    val m = h.itemAnimator
                    m.clear()
                    m.cachedItems = null
                    m.cachedIndex = -1
                    val a2 = h.prefetchState
                }
                // The position request and the key reset run in every case, even when the caches
                // were kept.
                d.requestPosition(label, 0)
                d.lastKnownKey = null
                // The remeasurement is optional. When it is null the position request still
                // stands, but no remeasure is forced.
                h.remeasurement?.forceRemeasure()
                return Unit
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return Unit
                }
                MiscUtilsKt.throwIfFailure(result)
                val u = (captured as StateModel).updates
                // Variant 11 wraps the model's updates in a SwitchedFlowCollector and collects it
                // with NopFlowCollector until that collection ends.
                val n = SwitchedFlowCollector(u, 18)
                state = 1
                if (n.collect(NopFlowCollector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return Unit
                }
                MiscUtilsKt.throwIfFailure(result)
                // Variant 12 animates the screen's animatable to 0 with a spring spec built from
                // the fixed arguments shown, ending with Unit.
                val c1 = (captured as ProvideScreenDependencies).animatable
                val f2 = 0f
                val b = AnimationKt.springSpec(0.0f, 400.0f, 0.5f, 1)
                state = 1
                if (AnimationKt.animateTo(c1, f2, b, true, null, this, 8) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return Unit
                }
                MiscUtilsKt.throwIfFailure(result)
                val h = captured as popUpTo
                state = 1
                // The scroll delta is the negative of the current offset, so an offset of 120
                // gives scrollBy(h, -120).
                if (ScrollUtilsKt.scrollBy(h, 0 - h.offset.get(), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            14 -> {
                if (label != 0) {
                    if (label != 1 && label != 2 && label != 3 && label != 4) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    // The four resume labels are handled alike, and the resumed value must be a
                    // String or the cast throws.
                    return result as String
                }
                MiscUtilsKt.throwIfFailure(result)
                // Each of the four StatusKind ordinals picks its own label string and its own
                // resume label from 1 to 4. For example, ordinal 2 gives stateLabel2 and state 3.
                // Any other ordinal throws NoWhenBranchMatchedException.
                val value = when ((captured as StatusKind).ordinal) {
                    0 -> {
                        val v = StringResources2.stateLabel0.value
                        state = 1
                        v
                    }
                    1 -> {
                        val v = StringResources2.stateLabel1.value
                        state = 2
                        v
                    }
                    2 -> {
                        val v = StringResources2.stateLabel2.value
                        state = 3
                        v
                    }
                    3 -> {
                        val v = StringResources2.stateLabel3.value
                        state = 4
                        v
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                val text = AuthStore.getString(value, this)
                if (text == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return text as String
            }
            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return result
                }
                MiscUtilsKt.throwIfFailure(result)
                val value = StringResources2.countFormat.value
                // Variant 15 formats the filter count as the only argument.
                val i = (captured as FilterParams).count
                val os = arrayOf<Any?>(i)
                state = 1
                return AuthStore.getFormattedString(value, os, this)
            }
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return result
                }
                MiscUtilsKt.throwIfFailure(result)
                val value = StringResources2.detailFormat.value
                val h = captured as DetailInfo
                // There are two format arguments in this order: the detail's label, then its kind
                // converted by FrameClock.toContentType.
                val os = arrayOf<Any?>(h.label, FrameClock.toContentType(h.kind))
                state = 1
                return AuthStore.getFormattedString(value, os, this)
            }
            17 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return Unit
                }
                MiscUtilsKt.throwIfFailure(result)
                val h = captured as StartupTask
                state = 1
                // Variant 17 runs the captured startup task and ends with Unit once it completes.
                if (h.run(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return Unit
                }
                MiscUtilsKt.throwIfFailure(result)
                val h = captured as TaskController
                state = 1
                // Variant 18 runs a TaskLambda built on the captured controller inside
                // coroutineScope.
                if (CoroutineLaunchKt.coroutineScope(TaskLambda(h, null, 11), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return Unit
                }
                MiscUtilsKt.throwIfFailure(result)
                val h = captured as InnerEmitTransform
                state = 1
                // Variant 19 gives the dispatcher a new, empty MutableItemSet while collecting the
                // transform's source events.
                val f0 = MutableItemSet()
                h.source.events.collect(EmitDispatcher(f0, h, 6), this)
                return COROUTINE_SUSPENDED
            }
            20 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return result
                }
                MiscUtilsKt.throwIfFailure(result)
                val value = StringResources3.positionFormat.value
                // The captured counter is shown one-based: an element of 0 formats as 1, and 3
                // formats as 4.
                val i = (captured as Ref.IntRef).element + 1
                val os = arrayOf<Any?>(i)
                state = 1
                return AuthStore.getFormattedString(value, os, this)
            }
            21 -> {
                val h = captured as ScreenComposables
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return Unit
                }
                MiscUtilsKt.throwIfFailure(result)
                val v1 = h.pointerInputHandler
                // Variant 21 stores 2 rather than 1, and its resume check accepts either label, so
                // both end with Unit.
                state = 2
                if (v1.invoke(h, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            22 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return result
                }
                MiscUtilsKt.throwIfFailure(result)
                val h = captured as ConstraintTrackingWorker
                state = 1
                // Variant 22 returns the worker call's value directly, or returns it from the
                // label 1 path after a resume.
                return ConstraintTrackingWorker.e(h, this)
            }
            23 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return Unit
                }
                MiscUtilsKt.throwIfFailure(result)
                val a2 = ScrobbleSync
                val h = captured as MetaPreview
                state = 1
                // Variant 23 submits the captured preview to ScrobbleSync and ends with Unit.
                if (a2.submit(h, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            24 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return Unit
                }
                MiscUtilsKt.throwIfFailure(result)
                val h = captured as ValueState
                val i = SyncConfig.mode
                // The sync runs only when the current value is an ActiveSession. Otherwise the
                // branch returns Unit at once, with state left at 0.
                if (h.value is ActiveSession) {
                    val registry = SyncRegistry
                    state = 1
                    if (registry.sync(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            25 -> {
                MiscUtilsKt.throwIfFailure(result)
                // Variant 25 never suspends. Because state is its int argument, 0 or a negative
                // value skips the update.
                if (state > 0) {
                    OverlayCallbacks.update(captured as OverlayCallbacks)
                }
                return Unit
            }
            26 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return Unit
                }
                MiscUtilsKt.throwIfFailure(result)
                val h = captured as AnimationNode
                state = 1
                // Variant 26 runs runAnimation for the captured node and ends with Unit once it
                // completes.
                if (AnimationNode.runAnimation(h, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            27 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return Unit
                }
                MiscUtilsKt.throwIfFailure(result)
                // Variant 27 hands three fresh counters, each starting at 0, to the StateCollector
                // with the node, then collects the node source's events.
                val d0 = Ref.IntRef()
                val d01 = Ref.IntRef()
                val d03 = Ref.IntRef()
                val h = captured as TrackingNode
                val a2 = h.source.events
                val j = StateCollector(d0, d01, d03, h, 3)
                state = 1
                a2.collect(j, this)
                return COROUTINE_SUSPENDED
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    MiscUtilsKt.throwIfFailure(result)
                    return Unit
                }
                MiscUtilsKt.throwIfFailure(result)
                // Every variant number not listed above, such as one above 27 or below 0, lands
                // here and expects a DragState. perform is called with null as its second
                // argument.
                val h = captured as DragState
                state = 1
                if (GestureKt.perform(h, null, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
        }
    }
}
