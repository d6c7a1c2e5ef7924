/*
 * Packages a one-argument callback and a fixed string as a no-argument function. Invoking it calls
 * the callback once with that string and returns Unit, so it can be handed to code that expects a
 * parameterless action.
 */
package app.collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final Function1 callback;
    public final int index;
    public final String argument;

    public ActionRunner(int index, String argument, Function1 callback) {
        this.index = index;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every index, including values outside 0 to 4, reaches the same callback call with the
        // same argument, so the index does not change the outcome.
        switch (this.index) {
            case 0:
                this.callback.invoke(this.argument);
                break;
            case 1:
                this.callback.invoke(this.argument);
                break;
            case 2:
                this.callback.invoke(this.argument);
                break;
            case 3:
                this.callback.invoke(this.argument);
                break;
            case 4:
                this.callback.invoke(this.argument);
                break;
            default:
                this.callback.invoke(this.argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
