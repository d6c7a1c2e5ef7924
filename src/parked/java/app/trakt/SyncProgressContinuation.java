/*
 * Bound to a ProgressSyncer. invokeSuspend records its argument, ORs Integer.MIN_VALUE into state
 * and returns syncer.syncProgress(null, 0, false, this). Fields keep an ArrayList, key and slug
 * strings, two of.c_2 references, counters, a force flag and a ResolvedCommentsTarget.
 */
package app.trakt;

import java.util.ArrayList;

public final class SyncProgressContinuation extends ob.c_2 {

        public int state; public Object result; public final ProgressSyncer syncer; public ArrayList items;
        public String key; public of.c_2 mutex; public of.c_2 cacheLock; public int total; public int count; public int index;
        public String slug; public boolean force; public ResolvedCommentsTarget target;

        public SyncProgressContinuation(ProgressSyncer syncer, ob.c_2 stineholder) { super(stineholder); this.syncer = syncer; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return syncer.syncProgress(null, 0, false, this);
        }
    
}
