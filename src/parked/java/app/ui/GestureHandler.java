/*
 * Pointer input handler with two gesture modes chosen by kind. Kind 0 builds drag callbacks over a
 * DragState and AnchorState and hands them, with a retry policy, to JobRunner.run. Any other kind
 * wires four state-driven callbacks into Delay.detectTaps. The constructor slots are untyped and
 * are cast per kind, so callers must fill them in the order each branch expects.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.functions.MutableState;
import app.functions.StateHolder;

import app.geometry.Density;

import app.jobs.Delay;
import app.jobs.JobRequest;
import app.jobs.JobRunner;
import app.jobs.JobTiming;
import app.jobs.LambdaDispatcher;
import app.jobs.RetryPolicy;
import app.jobs.StateSetterLambda;

import app.motion.DragState;

import app.player.PlayerActionHandler;

import app.state.AnchorState;

import app.sync.SettingsSuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import serialization.impl.DelegatingFunction;

public final class GestureHandler implements PointerInputEventHandler {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * Kind 0 reads this as a StateHolder for the drag handler; other kinds pass it to the last
     * StateSetterLambda of the tap detector.
     */
    public final MutableState state;

    public GestureHandler(Object first, Object second, Object third, Object fourth, Object fifth, MutableState state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.state = state;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                DragState dragState = (DragState) first;
                CoroutineScope scope = (CoroutineScope) second;
                AnchorState anchorState = (AnchorState) third;
                Density density = (Density) fourth;
                Function0 callback = (Function0) fifth;
                StateHolder stateHolder = (StateHolder) state;
                // The drag handler captures every slot plus the state holder, while the dispatcher
                // and the delegating function share only the scope and the drag state.
                DragUpdateHandler dragHandler = new DragUpdateHandler(dragState, scope, anchorState, density, callback, stateHolder, 0);
                DelegatingFunction delegatingFunction = new DelegatingFunction(scope, dragState, 4);
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(scope, dragState, 2);
                float touchSlop = JobTiming.touchSlop;
                RetryPolicy retryPolicy = new RetryPolicy(5);
                Object obj = JobRunner.run(pointerInputScope, new JobRequest(retryPolicy, lambdaDispatcher, dragHandler, delegatingFunction, null, 1), continuation);
                // A suspending result must be returned as COROUTINE_SUSPENDED so that the caller
                // suspends; any other outcome of the drag run is reported as Unit.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj != suspended) {
                    obj = unit;
                }
                return obj == suspended ? obj : unit;
            }
            default: {
                // Slots map to callbacks in order: first feeds a StateSetterLambda, second to
                // fourth feed a PlayerActionHandler, fifth feeds a SettingsSuspendLambda, and
                // state feeds the final StateSetterLambda.
                MutableState firstState = (MutableState) first;
                StateSetterLambda stateSetterLambda = new StateSetterLambda(firstState, 28);
                MutableState secondState = (MutableState) second;
                MutableState thirdState = (MutableState) third;
                MutableState fourthState = (MutableState) fourth;
                Object result = Delay.detectTaps(pointerInputScope, stateSetterLambda, new PlayerActionHandler(secondState, thirdState, fourthState, 1), new SettingsSuspendLambda((MutableState) fifth, null), new StateSetterLambda(state, 29), continuation);
                // Same rule as the drag branch: pass the suspension marker through, otherwise
                // finish with Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
