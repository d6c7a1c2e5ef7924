/*
 * Bound to a TaskFlowHolder. invokeSuspend saves its argument, ORs Integer.MIN_VALUE into state
 * and re-enters holder.loadMetadata(null, null, this), keeping a Map in entries.
 */
package app.trakt;

import java.util.Map;

public final class LoadMetadataContinuation extends ob.c_2 {

        public int state; public Object result; public Map entries;
        public final TaskFlowHolder holder;

        public LoadMetadataContinuation(TaskFlowHolder holder, ob.c_2 stineholder) { super(stineholder); this.holder = holder; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return holder.loadMetadata(null, null, this);
        }
    
}
