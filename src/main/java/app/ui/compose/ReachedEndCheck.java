/*
 * Returns, as a Boolean, whether the list state's last visible item sits near the end, forced to
 * false when loading more is not allowed, a refresh is running or the total count is zero.
 */
package app.ui.compose;

import java.util.List;

public final class ReachedEndCheck implements kotlin.jvm.functions.Function0 {
    public final boolean canLoadMore;
    public final boolean isRefreshing;
    public final androidx.compose.foundation.lazy.LazyListState state;

    public ReachedEndCheck(androidx.compose.foundation.lazy.LazyListState pagingState, boolean canLoadMore, boolean isRefreshing) {
        this.state = pagingState;
        this.canLoadMore = canLoadMore;
        this.isRefreshing = isRefreshing;
    }

    @Override
    public Object invoke() {
        boolean reachedEnd;
        List items = this.state.getLayoutInfo().getVisibleItemsInfo();
        androidx.compose.foundation.lazy.LazyListItemInfo lastItem = (androidx.compose.foundation.lazy.LazyListItemInfo) kotlin.collections.CollectionsKt.lastOrNull(items);
        int lastIndex = lastItem != null ? lastItem.getIndex() : -1;
        int totalCount = this.state.getLayoutInfo().getTotalItemsCount();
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
