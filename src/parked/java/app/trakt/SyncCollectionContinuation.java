/*
 * Wraps a TaskFlowHolder. invokeSuspend stores its argument, sets state's top bit and returns
 * holder.resolveFlow(null, this). Fields hold a TraktListSummaryDto, a name, total, index and page
 * counters, a Collection with its Iterator, and a timestamp.
 */
package app.trakt;

import java.util.Collection;
import java.util.Iterator;

public final class SyncCollectionContinuation extends ob.c_2 {

        public int state; public Object result; public final TaskFlowHolder holder;
        public TraktListSummaryDto summary; public String name; public int total; public int index; public int page; public Collection items; public Iterator iterator; public long timestamp;

        public SyncCollectionContinuation(TaskFlowHolder holder, ob.c_2 stineholder) { super(stineholder); this.holder = holder; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return holder.resolveFlow(null, this);
        }
    
}
