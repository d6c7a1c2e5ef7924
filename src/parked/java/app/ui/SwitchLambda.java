/*
 * Stores a boolean and a handler and, when invoked with a composer, passes both to
 * ComponentsKt.BackNavigationHandler for index 0 or to fc.f0_2.a for any other index.
 */
package app.ui;

import yb.a_2;
import yb.n_2;

public final class SwitchLambda implements n_2 {
    public final int switchIndex;
    public final boolean flag;
    public final a_2 callback;
    public final int changedBits;

    public SwitchLambda(boolean flag, a_2 backCallback, int changedBits, int switchIndex) {
        this.switchIndex = switchIndex;
        this.flag = flag;
        this.callback = backCallback;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int condition = this.switchIndex;
        h1.m_2 composer = (h1.m_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (condition) {
            case 0:
                // Both branches ignore the invoke-time changed value and set bit 1 on changedBits
                // instead, e.g. 4 becomes 5.
                ComponentsKt.BackNavigationHandler(this.flag, this.callback, composer, h1.s_2.J(this.changedBits | 1));
                break;
            default:
                fc.f0_2.a(this.flag, this.callback, composer, h1.s_2.J(this.changedBits | 1));
                break;
        }
        return ib.d0_2.a;
    }
}
