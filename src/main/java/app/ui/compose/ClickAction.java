/*
 * Zero-argument Kotlin function that, when invoked, passes its stored MetaPreview to the stored
 * one-argument callback and returns Unit.INSTANCE.
 */
package app.ui.compose;

import app.home.MetaPreview;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final MetaPreview value;

    public ClickAction(Function1 callback, MetaPreview value, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Every variant value, including negative values and values above 3, reaches the same
        // callback call.
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                callback.invoke(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
