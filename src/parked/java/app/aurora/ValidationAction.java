/*
 * A no-argument action bound to a coroutine scope and four mutable states. Mode 0 starts an
 * asynchronous task from the input and password states when the input passes its checks, setting
 * the busy state first. Mode 1 and every other mode pass all four states and the scope to
 * seekRelative with a step of -10000 or 10000.
 */
package app.aurora;

import app.common.Unit;

import app.coroutines.CoroutineLaunchKt;
import app.coroutines.CoroutineScope;

import app.functions.MutableState;

import app.jobs.CoroutineTask;

import app.player.ChartScreen;

import lambdas.Supplier;

import textutil.StringUtils;

public final class ValidationAction implements Supplier {

    public final int mode;

    public final CoroutineScope scope;

    public final MutableState inputState;

    public final MutableState passwordState;

    public final MutableState busyState;

    public final MutableState resultState;

    /**
     * Always builds mode 0.
     */
    public ValidationAction(CoroutineScope scope, MutableState inputState, MutableState passwordState, MutableState busyState, MutableState resultState) {
        this.mode = 0;
        this.scope = scope;
        this.inputState = inputState;
        this.passwordState = passwordState;
        this.busyState = busyState;
        this.resultState = resultState;
    }

    /**
     * Parameter order differs from the first constructor: the two states come first, then the
     * scope, and the caller supplies the mode.
     */
    public ValidationAction(MutableState inputState, MutableState passwordState, CoroutineScope scope, MutableState busyState, MutableState resultState, int mode) {
        this.mode = mode;
        this.inputState = inputState;
        this.passwordState = passwordState;
        this.scope = scope;
        this.busyState = busyState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState inputState = this.inputState;
                // For example, input "me@x" with password "abc123" (6 characters) and busy false
                // launches; password "abc12" or input "   " does nothing.
                boolean hasInput = !StringUtils.isBlank((String) inputState.getValue());
                MutableState passwordState = this.passwordState;
                // launches only for non-blank input, at least 6 characters and when not already busy
                if (hasInput && ((String) passwordState.getValue()).length() >= 6 && !((Boolean) this.busyState.getValue()).booleanValue()) {
                    // Busy is set before launch, so a second call that arrives while it is still
                    // true fails the busy check and launches nothing; the task is given busyState
                    // along with the result, input and password states.
                    this.busyState.setValue(Boolean.TRUE);
                    CoroutineTask coroutineTask = new CoroutineTask(this.resultState, inputState, passwordState, this.busyState, null, 5);
                    CoroutineLaunchKt.launch(this.scope, null, null, coroutineTask, 3);
                }
                return Unit.INSTANCE;
            case 1:
                // Mode 1 steps by -10000 and every other mode by +10000; the two calls differ only
                // in the sign.
                ChartScreen.seekRelative(this.inputState, this.passwordState, this.scope, this.busyState, this.resultState, -10000L);
                return Unit.INSTANCE;
            default:
                ChartScreen.seekRelative(this.inputState, this.passwordState, this.scope, this.busyState, this.resultState, 10000L);
                return Unit.INSTANCE;
        }
    }
}
