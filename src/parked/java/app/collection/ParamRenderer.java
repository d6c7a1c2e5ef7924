/*
 * Two-argument lambda that calls one of four composables again with stored arguments, casting the
 * generic first, second and third fields to the types each target expects. Variant 0 calls
 * TmdbComposables.ChipRow, 1 calls ProductionComponents.productionSection, 2 calls
 * showTitledSection, and any other value calls showTrailerTabs. Each call passes
 * h1.s_2.J(changedFlags | 1), and the method returns ib.d0_2.a.
 */
package app.collection;

import java.util.List;
import app.meta.MediaDetails;
import app.ui.compose.ComposeScreensKt;
import app.ui.compose.ProductionComponents;

public final class ParamRenderer implements yb.n_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object third;
    /**
     * OR'd with 1 before it is passed on, so the target always receives bit 0 set. For example, 4
     * becomes 5 and 5 stays 5.
     */
    public final int changedFlags;

    /**
     * The stored objects must suit the chosen variant. Variant 0 needs two Strings and a third
     * argument that casts to yb.a_2; variant 1 needs a MediaDetails, an x1.q_2 and a yb.n_2. A
     * mismatch throws ClassCastException in invoke.
     */
    public ParamRenderer(Object first, Object second, boolean enabled, ib.e_2 third, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                ((Integer) changed).intValue();
                TmdbComposables.ChipRow((String) this.first, (String) this.second, this.enabled, (yb.a_2) this.third, (h1.m_2) composer, h1.s_2.J(this.changedFlags | 1));
                break;
            case 1:
                ((Integer) changed).intValue();
                ProductionComponents.productionSection((MediaDetails) this.first, (x1.q_2) this.second, this.enabled, (yb.n_2) this.third, (h1.m_2) composer, h1.s_2.J(this.changedFlags | 1));
                break;
            case 2:
                ((Integer) changed).intValue();
                ComposeScreensKt.showTitledSection((String) this.first, (x1.q_2) this.second, this.enabled, (r1.d_2) this.third, (h1.m_2) composer, h1.s_2.J(this.changedFlags | 1));
                break;
            default:
                ((Integer) changed).intValue();
                // In this branch the fields are read in a different layout: second as yb.k_2 and
                // third as x1.q_2, matching the second constructor.
                ComposeScreensKt.showTrailerTabs((List) this.first, (yb.k_2) this.second, (x1.q_2) this.third, this.enabled, (h1.m_2) composer, h1.s_2.J(this.changedFlags | 1));
                break;
        }
        return ib.d0_2.a;
    }

    /**
     * Sets variant to 3, which reaches the default showTrailerTabs branch. It stores the list,
     * callback and x1.q_2 in the slots that branch reads.
     */
    public ParamRenderer(List first, yb.k_2 second, x1.q_2 third, boolean enabled, int changedFlags) {
        this.variant = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }
}
