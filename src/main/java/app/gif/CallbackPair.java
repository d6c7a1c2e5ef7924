/*
 * Holds a start function and an end function together in two final fields.
 */
package app.gif;

import kotlin.jvm.functions.Function0;

public final class CallbackPair {
    public final Function0 onStart;
    public final Function0 onEnd;

    public CallbackPair(Function0 onStart, Function0 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }
}
