/*
 * Captures the arguments of one ComposeScreensKt.commentsLambda call and replays them, in the same
 * order, with the composer given to invoke, returning ib.d0_2.a.
 */
package app.ui.compose;

import java.util.List;

public final class SeasonListLambda implements yb.n_2 {
    public final int changedFlags;

    public final boolean enabled;

    public final x1.q_2 modifier;

    public final yb.k_2 onSeasonSelected;

    public final yb.a_2 onLoadMore;

    public final yb.a_2 onRetry;

    public final String title;

    public final boolean isSelected;

    public final boolean hasError;

    public final boolean isLoading;

    public final List seasons;

    /**
     * Stores every argument as given; seasons is kept by reference, so whatever that list holds
     * when invoke runs is what commentsLambda receives.
     */
    public SeasonListLambda(List seasons, boolean isLoading, boolean hasError, boolean isSelected, String title, yb.a_2 onRetry, yb.a_2 onLoadMore, yb.k_2 onSeasonSelected, x1.q_2 modifier, boolean enabled, int changedFlags) {
        this.seasons = seasons;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.isSelected = isSelected;
        this.title = title;
        this.onRetry = onRetry;
        this.onLoadMore = onLoadMore;
        this.onSeasonSelected = onSeasonSelected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored changedFlags, with its lowest bit set, is the input to h1.s_2.J, so the flag
        // word passed on is derived from the caller's value rather than from the changed argument.
        int updatedFlags = h1.s_2.J(this.changedFlags | 1);
        ComposeScreensKt.commentsLambda(this.seasons, this.isLoading, this.hasError, this.isSelected, this.title, this.onRetry, this.onLoadMore, this.onSeasonSelected, this.modifier, this.enabled, ((h1.m_2) composer), updatedFlags);
        return ib.d0_2.a;
    }
}
