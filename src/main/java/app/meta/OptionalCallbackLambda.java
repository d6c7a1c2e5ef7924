/*
 * Passes the captured video to the captured callback and returns Unit, acting as a no-argument
 * action. Variant 0 calls the callback unconditionally, so a null callback there throws
 * NullPointerException.
 */
package app.meta;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionalCallbackLambda implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final MetaVideo video;

    public OptionalCallbackLambda(Function1 callback, MetaVideo video, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.video = video;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.video);
                return Unit.INSTANCE;
            case 1:
                // Variant 1 and the default branch are identical: both skip the call when callback
                // is null and still return Unit.
                Function1 function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(this.video);
                }
                return Unit.INSTANCE;
            default:
                Function1 function12 = this.callback;
                if (function12 != null) {
                    function12.invoke(this.video);
                }
                return Unit.INSTANCE;
        }
    }
}
