package app.gif;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import yb.a_2;

/**
 * Forwards start and end events to optional callbacks. A null callback is skipped, and the
 * drawable argument is never used.
 */
public final class AnimationCallbacks extends Animatable2.AnimationCallback {
    public final a_2 onStart;
    public final a_2 onEnd;

    public AnimationCallbacks(a_2 onStart, a_2 onEnd) {
        super();
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        a_2 supplier = this.onEnd;
        if (supplier != null) {
            supplier.invoke();
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        a_2 supplier = this.onStart;
        if (supplier != null) {
            supplier.invoke();
        }
    }
}
