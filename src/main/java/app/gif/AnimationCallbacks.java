/*
 * Adapts two optional no-argument functions to Android's Animatable2 animation callback. A
 * drawable's animation start and end each run the matching function.
 */
package app.gif;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public final class AnimationCallbacks extends Animatable2.AnimationCallback {
    public final Function0 onStart;
    public final Function0 onEnd;

    public AnimationCallbacks(Function0 onStart, Function0 onEnd) {
        super();
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        Function0 supplier = this.onEnd;
        // A null function makes this event a no-op. The start handler below follows the same rule.
        if (supplier != null) {
            supplier.invoke();
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        Function0 supplier = this.onStart;
        if (supplier != null) {
            supplier.invoke();
        }
    }
}
