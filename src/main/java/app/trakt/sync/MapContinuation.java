/*
 * Holds the paused state of TraktHistorySync.removeFromHistory, a count, a collection and a map,
 * and re-enters that method with itself when resumed.
 */
package app.trakt.sync;

import java.util.Collection;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public int count;
    public Collection items;
    public Map map;
    public Object result;
    public int label;
    public final TraktHistorySync traktHistorySync;

    public MapContinuation(final TraktHistorySync traktHistorySync, final ContinuationImpl continuation) {
        super(continuation);
        this.traktHistorySync = traktHistorySync;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The 0 and null arguments carry no data; the resumed work draws on this object's fields.
        return this.traktHistorySync.removeFromHistory(0, null, this);
    }
}
