/*
 * Saves the paused state of TraktHistorySync.pushWatchedEntries, a count, a collection, a map and
 * an ArrayList, and resumes it by calling that method again with itself as the continuation.
 */
package app.trakt.sync;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionContinuation extends ContinuationImpl {
    public int count;
    public Collection items;
    public Map map;
    public ArrayList list;
    public Object result;
    public int label;
    public final TraktHistorySync traktHistorySync;

    public CollectionContinuation(final TraktHistorySync traktHistorySync, final ContinuationImpl continuation) {
        super(continuation);
        this.traktHistorySync = traktHistorySync;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The 0 and null arguments carry no data; the resumed work reads the fields held above.
        return this.traktHistorySync.pushWatchedEntries(0, null, this);
    }
}
