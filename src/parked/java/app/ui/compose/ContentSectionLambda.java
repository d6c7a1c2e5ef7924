/*
 * Stores the arguments of one composable call and replays them when invoked with a composer:
 * variants 0 and 1 pass them to ComposeScreensKt.showDownloadDialog, and any other variant passes
 * them to FolderInfo.episodeHorizontalCard. Four Object fields act as shared slots whose real
 * types depend on the constructor used.
 */
package app.ui.compose;

import app.comparators.ContentStyle;
import app.meta.MetaVideo;
import app.watchprogress.WatchProgressEntry;

public final class ContentSectionLambda implements yb.n_2 {

    public final int variant;
    /**
     * The first constructor fills target, item and amount with Strings and style with a
     * ContentStyle; the second fills them with a MetaVideo, WatchProgressEntry, Double and
     * EpisodeHorizontalCardMetrics. invoke casts by variant, so the first constructor must be
     * given 0 or 1, or the default branch throws ClassCastException.
     */
    public final Object target;
    public final String label;
    public final Object item;
    public final Object amount;
    public final boolean selected;
    public final Object style;
    public final boolean enabled;
    public final yb.a_2 onClick;
    public final yb.a_2 onLongClick;

    // Variants 0 and 1
    public ContentSectionLambda(boolean selected, String label, String target, String item, ContentStyle options,
                                boolean enabled, String stage, yb.a_2 onClick, yb.a_2 onLongClick, int changedFlags,
                                int variant) {
        this.variant = variant;
        this.selected = selected;
        this.label = label;
        this.target = target;
        this.item = item;
        this.style = options;
        this.enabled = enabled;
        // stage goes into the amount slot, which invoke casts back to String for the dialog.
        this.amount = stage;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    // Variant 2
    public ContentSectionLambda(MetaVideo meta, String label, WatchProgressEntry entry, Double position,
                                boolean selected, boolean enabled, EpisodeHorizontalCardMetrics metrics,
                                yb.a_2 onClick, yb.a_2 onLongClick, int changedFlags) {
        this.variant = 2;
        this.target = meta;
        this.label = label;
        this.item = entry;
        this.amount = position;
        this.selected = selected;
        this.enabled = enabled;
        this.style = metrics;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flag passed on is derived from the constant 1 on every call, and composer is cast to
        // h1.m_2 for both targets.
        int updatedFlags = h1.s_2.J(1);
        switch (variant) {
            case 0: {
                ComposeScreensKt.showDownloadDialog(
                        selected, label, (String) target, (String) item, (ContentStyle) style,
                        enabled, (String) amount, onClick, onLongClick, (h1.m_2) composer, updatedFlags
                );
                break;
            }
            case 1: {
                ComposeScreensKt.showDownloadDialog(
                        selected, label, (String) target, (String) item, (ContentStyle) style,
                        enabled, (String) amount, onClick, onLongClick, (h1.m_2) composer, updatedFlags
                );
                break;
            }
            default: {
                FolderInfo.episodeHorizontalCard(
                        (MetaVideo) target, label, (WatchProgressEntry) item, (Double) amount,
                        selected, enabled, (EpisodeHorizontalCardMetrics) style,
                        onClick, onLongClick, (h1.m_2) composer, updatedFlags
                );
                break;
            }
        }
        // Every branch ends here and returns ib.d0_2.a.
        return ib.d0_2.a;
    }

}
