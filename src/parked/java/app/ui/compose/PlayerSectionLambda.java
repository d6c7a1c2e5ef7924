/*
 * Restart lambda that replays either PlayerControls.showControls (mode 0, set by the constructor
 * that takes a modifier first) or FolderInfo.renderItem (mode 1). Both constructors fill the same
 * fields, and several Object fields hold different types depending on the mode. invoke casts those
 * fields back according to mode.
 */
package app.ui.compose;

import app.meta.MetaVideo;
import app.watchprogress.WatchProgressEntry;

/** Restart lambda that re-invokes one of two composables depending on {@code mode}. */
public final class PlayerSectionLambda implements yb.n_2 {
    /**
     * In mode 1 this holds the MetaVideo. In mode 0 it holds the subtitle string, which is passed
     * on as showControls' longValue.
     */
    public final Object model;
    public final String text;
    /**
     * In mode 1, icon, fraction and theme hold the WatchProgressEntry, the Double and the
     * FolderActions. In mode 0 they hold the third, fourth and fifth callbacks, which reach
     * showControls as onAddAlt, onAdd and onExtra.
     */
    public final Object icon;
    public final Object fraction;
    public final boolean enabled;
    public final boolean selected;
    public final Object theme;
    public final x1.q_2 modifier;
    public final yb.a_2 onClick;
    public final yb.a_2 onLongClick;
    public final int mode;

    public PlayerSectionLambda(MetaVideo metaVideo, String text, WatchProgressEntry watchProgressEntry,
            Double fraction, boolean enabled, boolean selected, FolderActions actions, x1.q_2 modifier,
            yb.a_2 onClick, yb.a_2 onLongClick, int changedFlags) {
        mode = 1;
        this.model = metaVideo;
        this.text = text;
        this.icon = watchProgressEntry;
        this.fraction = fraction;
        this.enabled = enabled;
        this.selected = selected;
        this.theme = actions;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    public PlayerSectionLambda(x1.q_2 modifier, String text, String subtitle, boolean enabled, boolean selected,
            yb.a_2 onClick, yb.a_2 onLongClick, yb.a_2 thirdAction, yb.a_2 fourthAction,
            yb.a_2 fifthAction, int changedFlags) {
        mode = 0;
        this.modifier = modifier;
        this.text = text;
        this.model = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.icon = thirdAction;
        this.fraction = fourthAction;
        this.theme = fifthAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every mode other than 0 takes the default branch. A field whose stored type does not
        // match the mode fails with ClassCastException at the casts.
        switch (mode) {
            case 0: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                // In mode 0, enabled and selected become showControls' checked and wide, and
                // onClick and onLongClick become onPlay and onPlayAlt. The flags passed are
                // h1.s_2.J(1) whatever changedArg held.
                PlayerControls.showControls(this.modifier,
                        this.text,
                        (String) this.model,
                        this.enabled,
                        this.selected,
                        this.onClick,
                        this.onLongClick,
                        (yb.a_2) this.icon,
                        (yb.a_2) this.fraction,
                        (yb.a_2) this.theme,
                        composer,
                        h1.s_2.J(1));
                return ib.d0_2.a;
            }
            default: {
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Integer) changedArg).intValue();
                FolderInfo.renderItem((MetaVideo) this.model,
                        this.text,
                        (WatchProgressEntry) this.icon,
                        (Double) this.fraction,
                        this.enabled,
                        this.selected,
                        (FolderActions) this.theme,
                        this.modifier,
                        this.onClick, this.onLongClick,
                        composer,
                        h1.s_2.J(1));
                return ib.d0_2.a;
            }
        }
    }
}
