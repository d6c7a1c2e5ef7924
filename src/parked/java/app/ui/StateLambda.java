/*
 * Holds the arguments for ComponentsKt.ItemOptionsSheet and forwards them with fixed flags built
 * from 3073 when invoked with a composer; both switch branches make the same call.
 */
package app.ui;

import app.home.MetaPreview;
import yb.a_2;

public final class StateLambda implements yb.n_2 {
    public final int caseIndex;
    public final MetaPreview state;
    public final boolean enabled;
    public final boolean visible;
    public final a_2 onFirst;
    public final a_2 onSecond;
    public final a_2 onThird;

    /**
     * Parameters shift into differently named fields: hasLibrary goes to enabled and enabled goes
     * to visible. The three handlers go to onFirst, onSecond and onThird in order, and changed is
     * dropped.
     */
    public StateLambda(MetaPreview state, boolean hasLibrary, boolean enabled, a_2 enqueueDownload, a_2 toggleFavorite, a_2 toggleWatchlist, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.enabled = hasLibrary;
        this.visible = enabled;
        this.onFirst = enqueueDownload;
        this.onSecond = toggleFavorite;
        this.onThird = toggleWatchlist;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        h1.m_2 composer = (h1.m_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (caseIndex) {
            case 0:
                ComponentsKt.ItemOptionsSheet(this.state, this.enabled, this.visible, this.onFirst, this.onSecond, this.onThird, composer, h1.s_2.J(3073));
                break;
            default:
                ComponentsKt.ItemOptionsSheet(this.state, this.enabled, this.visible, this.onFirst, this.onSecond, this.onThird, composer, h1.s_2.J(3073));
                break;
        }

        return ib.d0_2.a;
    }
}
