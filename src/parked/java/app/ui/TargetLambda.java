/*
 * Holds a boolean, one target object and changed bits. On invoke it calls one of five UI functions
 * chosen by caseIndex, casting target to the type that call expects. Two constructors fix the
 * index: 2 for a MediaDetails host and 4 for an r1.d_2 callback. The third takes any index with an
 * untyped target, so index and target type must match or the cast in invoke throws
 * ClassCastException.
 */
package app.ui;

import app.meta.MediaDetails;
import app.settings.ContentBuilder;
import app.ui.compose.ComposeScreensKt;

public final class TargetLambda implements yb.n_2 {
    public final int caseIndex;
    public final Object target;
    public final boolean flag;
    public final int changedBits;

    public TargetLambda(MediaDetails host, boolean flag, int changedBits) {
        this.caseIndex = 2;
        this.target = host;
        this.flag = flag;
        this.changedBits = changedBits;
    }

    public TargetLambda(boolean flag, r1.d_2 callback, int changedBits) {
        this.caseIndex = 4;
        this.flag = flag;
        this.target = callback;
        this.changedBits = changedBits;
    }

    /**
     * Index 0 needs an x1.q_2 target, 1 a yb.n_2 and 3 a yb.k_2. Index 2 needs a MediaDetails, and
     * any index outside 0 to 3 needs an r1.d_2.
     */
    public TargetLambda(boolean flag, Object callback, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.target = callback;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int condition = this.caseIndex;
        // Every case ignores the invoke-time changed value and passes changedBits with bit 1 set.
        switch (condition) {
            case 0: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                ComponentsKt.LoadingSpinner(this.flag, (x1.q_2) this.target, composer, h1.s_2.J(this.changedBits | 1));
                break;
            }
            case 1: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                g6.b0_2.a(this.flag, (yb.n_2) this.target, composer, h1.s_2.J(this.changedBits | 1));
                break;
            }
            case 2: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                // Only this case adds an argument not stored in the object, the fixed x1.n_2.b
                // value, in second position.
                ComposeScreensKt.MediaDetailsContent((MediaDetails) this.target, x1.n_2.b, this.flag, composer, h1.s_2.J(this.changedBits | 1));
                break;
            }
            case 3: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                ContentBuilder.ToggleRow(this.flag, (yb.k_2) this.target, composer, h1.s_2.J(this.changedBits | 1));
                break;
            }
            default: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                ContentBuilder.ToggleContent(this.flag, (r1.d_2) this.target, composer, h1.s_2.J(this.changedBits | 1));
                break;
            }
        }
        return ib.d0_2.a;
    }
}
