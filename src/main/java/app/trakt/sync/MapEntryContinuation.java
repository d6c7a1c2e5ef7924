/*
 * Saves the paused state of TraktHistorySync.removeRemappedEpisodes: a map, a list with its
 * iterator, the current WatchedItem and an index and size pair, so a loop over the items can
 * resume midway.
 */
package app.trakt.sync;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.watched.WatchedItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapEntryContinuation extends ContinuationImpl {
    public Map map;
    public List list;
    public Iterator iterator;
    public WatchedItem item;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final TraktHistorySync traktHistorySync;

    public MapEntryContinuation(final TraktHistorySync traktHistorySync, final ContinuationImpl continuation) {
        super(continuation);
        this.traktHistorySync = traktHistorySync;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit only, so label 1 becomes -2147483647 and the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.traktHistorySync.removeRemappedEpisodes(null, null, this);
    }
}
