/*
 * Composable body that calls ComposeScreensKt.showTrailerTabs with the stored items, click
 * handler, enabled flag and the x1.n_2.b modifier, returning ib.d0_2.a.
 */
package app.ui.compose;

import java.util.List;

public final class ListSectionContent implements yb.n_2 {
    public final int variant;
    public final List items;
    public final yb.k_2 onClick;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * Arguments are stored as given; the items list is kept by reference, not copied.
     */
    public ListSectionContent(List items, yb.k_2 onClick, boolean enabled, int changedFlags, int variant) {
        this.variant = variant;
        this.items = items;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both cases make the same call with the same arguments, so any variant value gives the
        // same result.
        switch (this.variant) {
            case 0: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 1 is set on the stored changedFlags before h1.s_2.J is called; for example,
                // 6 becomes 7 and 1 stays 1.
                int mask = h1.s_2.J(changedFlags | 1);
                boolean enabled = this.enabled;
                ComposeScreensKt.showTrailerTabs(items, onClick, x1.n_2.b, enabled, composer, mask);
                break;
            }
            default: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).getClass();
                int mask = h1.s_2.J(changedFlags | 1);
                boolean enabled = this.enabled;
                ComposeScreensKt.showTrailerTabs(items, onClick, x1.n_2.b, enabled, composer, mask);
                break;
            }
        }
        return ib.d0_2.a;
    }
}
