/*
 * Composable body that passes a stored review model, two ints, two booleans and three click
 * actions, in constructor order, to ComposeScreensKt.navigationLambda with a flags value from
 * h1.s_2.J(1), then returns ib.d0_2.a.
 */
package app.ui.compose;

import app.trakt.TraktCommentReview;

public final class MediaRowContent implements yb.n_2 {
    public final TraktCommentReview model;
    public final int firstIndex;
    public final int count;
    public final boolean selected;
    public final boolean enabled;
    public final yb.a_2 onPrimaryClick;
    public final yb.a_2 onSecondaryClick;
    public final yb.a_2 onDismiss;

    /**
     * The trailing flags argument is never stored, so it has no effect on the call.
     */
    public MediaRowContent(TraktCommentReview model, int firstIndex, int count,
                           boolean selected, boolean enabled,
                           yb.a_2 onPrimaryClick, yb.a_2 onSecondaryClick,
                           yb.a_2 onDismiss, int flags) {
        this.model = model;
        this.firstIndex = firstIndex;
        this.count = count;
        this.selected = selected;
        this.enabled = enabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.m_2 composer = (h1.m_2) composerArg;
        ((Integer) changedArg).getClass();
        int mask = h1.s_2.J(1);

        // Fields are copied to locals and passed by position; firstIndex and count are both ints,
        // and selected and enabled are both booleans, so their order must match navigationLambda's
        // parameters.
        TraktCommentReview m = model;
        int fi = firstIndex;
        int cnt = count;
        boolean sel = selected;
        boolean enb = enabled;
        yb.a_2 op = onPrimaryClick;
        yb.a_2 os = onSecondaryClick;
        yb.a_2 od = onDismiss;

        ComposeScreensKt.navigationLambda(m, fi, cnt, sel, enb, op, os, od, composer, mask);
        return ib.d0_2.a;
    }
}
