/*
 * A no-argument callable that hands one stored boolean to a one-argument callback and returns
 * Unit. Mode 0 passes the boolean as stored. Every other mode value, including any outside 0 to 4,
 * passes its negation, so a caller toggling a setting receives the flipped value.
 */
package app.aurora;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class BooleanInvoker implements Function0 {

    /**
     * Picks the branch in invoke; only 0 keeps the value unchanged.
     */
    public final int mode;

    public final Function1 callback;

    public final boolean value;

    /**
     * Nothing is checked here; a null callback fails only when invoke runs.
     */
    public BooleanInvoker(Function1 callback, boolean value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Function1 function1 = this.callback;
                boolean current = this.value;
                function1.invoke(Boolean.valueOf(current));
                return Unit.INSTANCE;
            case 1:
                Function1 function12 = this.callback;
                boolean current2 = this.value;
                // With value true, mode 0 sends true while this branch and every later one send
                // false.
                function12.invoke(Boolean.valueOf(!current2));
                return Unit.INSTANCE;
            case 2:
                Function1 function13 = this.callback;
                boolean current3 = this.value;
                function13.invoke(Boolean.valueOf(!current3));
                return Unit.INSTANCE;
            case 3:
                Function1 function14 = this.callback;
                boolean current4 = this.value;
                function14.invoke(Boolean.valueOf(!current4));
                return Unit.INSTANCE;
            case 4:
                Function1 function15 = this.callback;
                boolean current5 = this.value;
                function15.invoke(Boolean.valueOf(!current5));
                return Unit.INSTANCE;
            default:
                Function1 function16 = this.callback;
                boolean current6 = this.value;
                function16.invoke(Boolean.valueOf(!current6));
                return Unit.INSTANCE;
        }
    }
}
