/*
 * Calls a CatalogScreen composable again with the stored state, modifier and two actions: variants
 * 0, 3 and any above 3 call FolderList, while variants 1 and 2 call FolderSection. Each passes
 * changedBits with its lowest bit set through h1.s_2.J.
 */
package app.collection;

/**
 * Recomposition lambda for the catalog screen composables.
 */
public final class ScreenContentLambda implements yb.n_2 {
    public final int classId;
    public final CatalogState state;
    public final x1.q_2 modifier;
    public final yb.k_2 primaryAction;
    public final yb.k_2 secondaryAction;
    public final int changedBits;

    /**
     * The fifth argument becomes changedBits and the last one selects the variant.
     */
    public ScreenContentLambda(CatalogState catalogState, x1.q_2 modifier, yb.k_2 function1, yb.k_2 function12, int i, int i2) {
        this.classId = i2;
        this.state = catalogState;
        this.modifier = modifier;
        this.primaryAction = function1;
        this.secondaryAction = function12;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                h1.m_2 composer = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                // changedBits | 1 sets the lowest bit: 6 becomes 7, while 7 stays 7.
                CatalogScreen.FolderList(this.state, this.modifier, this.primaryAction, this.secondaryAction, composer, h1.s_2.J(this.changedBits | 1));
                return ib.d0_2.a;
            case 1:
                h1.m_2 composer2 = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                // Same call shape as variant 0; only the composable differs.
                CatalogScreen.FolderSection(this.state, this.modifier, this.primaryAction, this.secondaryAction, composer2, h1.s_2.J(this.changedBits | 1));
                return ib.d0_2.a;
            case 2:
                h1.m_2 composer3 = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                CatalogScreen.FolderSection(this.state, this.modifier, this.primaryAction, this.secondaryAction, composer3, h1.s_2.J(this.changedBits | 1));
                return ib.d0_2.a;
            case 3:
                h1.m_2 composer4 = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                CatalogScreen.FolderList(this.state, this.modifier, this.primaryAction, this.secondaryAction, composer4, h1.s_2.J(this.changedBits | 1));
                return ib.d0_2.a;
            // Any classId other than 0 to 3 lands here and behaves like variants 0 and 3.
            default:
                h1.m_2 composer5 = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                CatalogScreen.FolderList(this.state, this.modifier, this.primaryAction, this.secondaryAction, composer5, h1.s_2.J(this.changedBits | 1));
                return ib.d0_2.a;
        }
    }
}
