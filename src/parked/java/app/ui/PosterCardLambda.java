/*
 * Captures the arguments for a ComponentsKt.ActionSnackbar call and forwards them in constructor
 * order when invoked with a composer.
 */
package app.ui;

import yb.a_2;

public final class PosterCardLambda implements yb.n_2 {
    public final boolean landscape;
    public final String title;
    public final String subtitle;
    public final String label;
    public final float ratio;
    public final String badge;
    public final a_2 onClick;
    public final a_2 onLongClick;
    public final x1.q_2 modifier;
    public final long duration;

    /**
     * The changed parameter is accepted but not stored, so it has no effect on the call.
     */
    public PosterCardLambda(boolean landscape, String title, String subtitle, String label, float ratio, String badge, a_2 onClick, a_2 onLongClick, x1.q_2 modifier, long duration, int changed) {
        this.landscape = landscape;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.ratio = ratio;
        this.badge = badge;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.m_2 composer = (h1.m_2) composerArg;
        ((Integer) changedArg).intValue();
        // Flags are always built from the constant 12582913, and the changed value passed to
        // invoke is read but not used, whatever the caller supplies.
        ComponentsKt.ActionSnackbar(this.landscape, this.title, this.subtitle, this.label, this.ratio, this.badge, this.onClick, this.onLongClick, this.modifier, this.duration, composer, h1.s_2.J(12582913));
        return ib.d0_2.a;
    }
}
