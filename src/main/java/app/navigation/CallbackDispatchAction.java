/*
 * Defers one call of a one-argument callback with a stored ContinueWatchingItem, so that call can
 * be passed around as a no-argument function returning Unit.
 */
package app.navigation;

import app.watchprogress.ContinueWatchingItem;

public final class CallbackDispatchAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final ContinueWatchingItem argument;
    public final int kind;

    public CallbackDispatchAction(kotlin.jvm.functions.Function1 function1, ContinueWatchingItem continueWatchingItem, int i) {
        this.kind = i;
        this.callback = function1;
        this.argument = continueWatchingItem;
    }

    public final Object invoke() {
        // Both branches make the same call, so the value of kind does not change the result.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.argument);
                break;
            default:
                this.callback.invoke(this.argument);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
