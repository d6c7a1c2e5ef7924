/*
 * Restart lambda that keeps one MetaCompany, three float values and a click callback. On invoke it
 * calls ProductionComponents.companyItem with them, the composer and h1.s_2.J(1). Both the
 * constructor's changedFlags and invoke's changed argument are ignored.
 */
package app.ui.compose;

import app.meta.MetaCompany;

public final class ProgressBarLambda implements yb.n_2 {
    public final MetaCompany companyItem;
    public final float companyArt;
    public final float companyOverview;
    public final float spacing;
    public final yb.a_2 onClick;

    public ProgressBarLambda(MetaCompany companyItem, float companyArt, float companyOverview, float spacing, yb.a_2 onClick,
            int changedFlags) {
        this.companyItem = companyItem;
        this.companyArt = companyArt;
        this.companyOverview = companyOverview;
        this.spacing = spacing;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.m_2 composer = (h1.m_2) composerArg;
        ((Integer) changedArg).intValue();
        ProductionComponents.companyItem(this.companyItem,
                this.companyArt,
                this.companyOverview,
                this.spacing,
                this.onClick, composer,
                h1.s_2.J(1));
        return ib.d0_2.a;
    }
}
