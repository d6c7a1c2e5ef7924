/*
 * Captures an item, a selection flag, a width, two callbacks and a modifier, and on invoke passes
 * them unchanged with the composer to ComposeScreensKt.showDetailTopBar, returning ib.d0_2.a.
 */
package app.ui.compose;

import app.meta.MediaDetails;

public final class SeasonHeaderLambda implements yb.n_2 {
    public final MediaDetails item;
    public final boolean isSelected;
    public final float width;
    public final yb.a_2 onClick;
    public final yb.a_2 onLongClick;
    public final x1.q_2 modifier;

    public SeasonHeaderLambda(MediaDetails item, boolean isSelected, float width, yb.a_2 onClick, yb.a_2 onLongClick, x1.q_2 modifier, int changedFlags) {
        this.item = item;
        this.isSelected = isSelected;
        this.width = width;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flag word is derived from the fixed constant 196609 on every call, not from the
        // changedFlags constructor argument.
        int updatedFlags = h1.s_2.J(196609);
        ComposeScreensKt.showDetailTopBar(this.item, this.isSelected, this.width, this.onClick, this.onLongClick, this.modifier, ((h1.m_2) composer), updatedFlags);
        return ib.d0_2.a;
    }
}
