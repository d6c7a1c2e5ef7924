/*
 * Two-argument lambda that passes a stored list and two callbacks to one of two TmdbComposables
 * functions: variant 0 calls PosterStrip, and any other value calls EpisodeList. The incoming
 * changed argument is only unboxed. The flags passed on are fixed per branch, built by h1.s_2.J
 * from 433 or 385. Returns ib.d0_2.a.
 */
package app.collection;

import java.util.List;

public final class ListRenderer implements yb.n_2 {
    public final int variant;
    public final List items;
    public final yb.k_2 onSelect;
    public final yb.k_2 onDismiss;

    public ListRenderer(List items, yb.k_2 onSelect, yb.k_2 onDismiss, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        h1.m_2 composerInstance = (h1.m_2) composer;
        ((Integer) changed).intValue();
        switch (variant) {
            case 0:
                TmdbComposables.PosterStrip(this.items, this.onSelect, this.onDismiss, composerInstance, h1.s_2.J(433));
                break;
            default:
                TmdbComposables.EpisodeList(this.items, this.onSelect, this.onDismiss, composerInstance, h1.s_2.J(385));
                break;
        }
        return ib.d0_2.a;
    }
}
