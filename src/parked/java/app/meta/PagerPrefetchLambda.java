/*
 * Moves a review pager to the next item and may start a task that extends the list. invoke makes
 * the item after index current when one exists. It then checks whether that next position falls
 * within the last three loaded items while page is still behind pageCount. If so, it hands a
 * MetaCleanupTask built from details, loadMoreState, page, items and pageCount to df.d0_2.C on the
 * captured scope.
 */
package app.meta;

import java.util.List;
import app.trakt.TraktCommentReview;

public final class PagerPrefetchLambda implements yb.a_2 {
    public final int index;
    public final df.b0_2 scope;
    public final h1.b1 items;
    public final h1.b1 current;
    public final h1.i1_2 page;
    public final h1.i1_2 pageCount;
    public final MediaDetails details;
    public final h1.b1 loadMoreState;

    public PagerPrefetchLambda(int index, df.b0_2 scope, h1.b1 items, h1.b1 current, h1.i1_2 page, h1.i1_2 pageCount, MediaDetails details, h1.b1 loadMoreState) {
        this.index = index;
        this.scope = scope;
        this.items = items;
        this.current = current;
        this.page = page;
        this.pageCount = pageCount;
        this.details = details;
        this.loadMoreState = loadMoreState;
    }

    @Override
    public final Object invoke() {
        int next = this.index + 1;
        h1.b1 items = this.items;
        // At the last item, next equals the size, so current stays unchanged but the check below
        // still runs.
        if (next < ((List) items.getValue()).size()) {
            this.current.setValue((TraktCommentReview) ((List) items.getValue()).get(next));
        }
        // Load the next page when the pager gets close to the end of the loaded items.
        if (next >= ((List) items.getValue()).size() - 3 && this.page.f() < this.pageCount.f()) {
            df.d0_2.C(this.scope, null, null, new MetaCleanupTask(this.details, this.loadMoreState, this.page, items, this.pageCount, null, 1), 3);
        }
        return ib.d0_2.a;
    }
}
