package app.ui.compose;

import java.util.List;

/**
 * Tells whether the list is close enough to its end to request more items.
 */
public final class ReachedEndCheck implements yb.a_2 {
    public final boolean canLoadMore;
    public final boolean isRefreshing;
    public final g0.a0_2 state;

    public ReachedEndCheck(g0.a0_2 pagingState, boolean canLoadMore, boolean isRefreshing) {
        this.state = pagingState;
        this.canLoadMore = canLoadMore;
        this.isRefreshing = isRefreshing;
    }

    @Override
    public Object invoke() {
        boolean reachedEnd;
        List items = (List) this.state.h().k;
        g0.p_2 lastItem = (g0.p_2) jb.p_2.E0(items);
        int lastIndex = lastItem != null ? lastItem.a : -1;
        // Example: totalCount 20 gives true from lastIndex 17 on. With no visible item lastIndex
        // is -1, which still counts as the end when totalCount is 1 or 2.
        int totalCount = this.state.h().n;
        // True once the last visible item is within three items of the end
        if(!this.canLoadMore || this.isRefreshing || totalCount <= 0 || lastIndex < totalCount - 3) {
            reachedEnd = false;
        }
        else {
            reachedEnd = true;
        }

        return Boolean.valueOf(reachedEnd);
    }
}
