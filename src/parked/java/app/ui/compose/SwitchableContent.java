/*
 * Composable body that passes the stored MediaDetails, the x1.n_2.b modifier, an enabled flag and
 * a nested two-argument content body to ProductionComponents.productionSection, then returns
 * ib.d0_2.a.
 */
package app.ui.compose;

import app.meta.MediaDetails;

public final class SwitchableContent implements yb.n_2 {
    public final int variant;
    public final MediaDetails state;
    public final boolean enabled;
    public final yb.n_2 content;
    public final int changedFlags;

    /**
     * flags is stored as changedFlags and later feeds the mask; variant only picks a case in
     * invoke.
     */
    public SwitchableContent(MediaDetails state, boolean enabled,
                                yb.n_2 content, int flags, int variant) {
        this.variant = variant;
        this.state = state;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both cases are identical, so every variant value produces the same productionSection
        // call.
        switch (this.variant) {
            case 0: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 1 is forced on before h1.s_2.J is called, so a changedFlags of 4 is passed
                // as 5.
                int mask = h1.s_2.J(changedFlags | 1);
                MediaDetails d = state;
                boolean enabled = this.enabled;
                yb.n_2 content = this.content;
                ProductionComponents.productionSection(d, x1.n_2.b, enabled, content, composer, mask);
                break;
            }
            default: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).getClass();
                int mask = h1.s_2.J(changedFlags | 1);
                MediaDetails d = state;
                boolean enabled = this.enabled;
                yb.n_2 content = this.content;
                ProductionComponents.productionSection(d, x1.n_2.b, enabled, content, composer, mask);
                break;
            }
        }
        return ib.d0_2.a;
    }
}
