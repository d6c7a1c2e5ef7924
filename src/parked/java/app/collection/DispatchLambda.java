/*
 * Calls one of three TmdbComposables screens again with the stored click handler and action:
 * variant 0 calls ScreenHeader, variants 1 and 2 call MediaTabSection, and any other calls
 * ProgressFooter. Each passes h1.s_2.J(49) as the last argument.
 */
package app.collection;

/**
 * Recomposition lambda for the screen composables taking a click handler and an action.
 */
public final class DispatchLambda implements yb.n_2 {
    public final int classId;
    public final ItemClickHandler controller;
    public final yb.a_2 onAction;

    /**
     * classId comes from the last argument, so the caller picks the screen.
     */
    public DispatchLambda(ItemClickHandler itemClickHandler, yb.a_2 supplier, int i, int i2) {
        this.classId = i2;
        this.controller = itemClickHandler;
        this.onAction = supplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                h1.m_2 composer = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                TmdbComposables.ScreenHeader(this.controller, this.onAction, composer, h1.s_2.J(49));
                return ib.d0_2.a;
            case 1:
                h1.m_2 composer2 = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                TmdbComposables.MediaTabSection(this.controller, this.onAction, composer2, h1.s_2.J(49));
                return ib.d0_2.a;
            case 2:
                h1.m_2 composer3 = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                TmdbComposables.MediaTabSection(this.controller, this.onAction, composer3, h1.s_2.J(49));
                return ib.d0_2.a;
            default:
                h1.m_2 composer4 = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                // Any classId above 2 lands here.
                TmdbComposables.ProgressFooter(this.controller, this.onAction, composer4, h1.s_2.J(49));
                return ib.d0_2.a;
        }
    }
}
