/*
 * Restart lambda that stores the twelve arguments of ComposeScreensKt.showSeasonMenu and calls
 * that function again with the same values when it is invoked with a composer. The composer is the
 * only input invoke reads. The incoming changed integer is unboxed but ignored, and h1.s_2.J(1) is
 * passed in its place.
 */
package app.ui.compose;

import app.meta.MetaVideo;

public final class ControlsLambda implements yb.n_2 {
    public final MetaVideo state;
    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final boolean loading;
    public final boolean expanded;
    public final yb.a_2 onPlay;
    public final yb.a_2 onNext;
    public final yb.a_2 onPrevious;
    public final yb.a_2 onSeek;
    public final boolean shuffle;
    public final yb.a_2 onShuffle;

    /**
     * changedFlags exists only to match the caller's argument list and is never stored, so the
     * flags seen by the first call are not replayed.
     */
    public ControlsLambda(MetaVideo state, String title, boolean enabled, boolean visible, boolean loading,
            boolean expanded, yb.a_2 onPlay, yb.a_2 onNext, yb.a_2 onPrevious, yb.a_2 onSeek, boolean shuffle,
            yb.a_2 onShuffle, int changedFlags) {
        this.state = state;
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
        this.loading = loading;
        this.expanded = expanded;
        this.onPlay = onPlay;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSeek = onSeek;
        this.shuffle = shuffle;
        this.onShuffle = onShuffle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.m_2 composer = (h1.m_2) composerArg;
        ((Integer) changedArg).intValue();
        ComposeScreensKt.showSeasonMenu(this.state,
                this.title,
                this.enabled,
                this.visible,
                this.loading,
                this.expanded,
                this.onPlay,
                this.onNext,
                this.onPrevious,
                this.onSeek,
                this.shuffle,
                this.onShuffle,
                composer,
                h1.s_2.J(1));
        return ib.d0_2.a;
    }
}
