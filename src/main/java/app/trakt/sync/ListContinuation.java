/*
 * Keeps the paused state of TraktHistorySync.fetchWatchedEntries, including a list, its iterator,
 * the current WatchedItem and an index and size pair, so iteration can continue where it
 * suspended.
 */
package app.trakt.sync;

import java.util.Iterator;
import java.util.List;

import app.watched.WatchedItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public int index;
    public int size;
    public List list;
    public Iterator iterator;
    public WatchedItem item;
    public Object result;
    public int label;
    public final TraktHistorySync traktHistorySync;

    public ListContinuation(final TraktHistorySync traktHistorySync, final ContinuationImpl continuation) {
        super(continuation);
        this.traktHistorySync = traktHistorySync;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit changes, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.traktHistorySync.fetchWatchedEntries(0, 0, this);
    }
}
