/*
 * Bound to a TaskFlowHolder. invokeSuspend stores its argument, sets state's top bit and calls
 * holder.mapEntries(null, null, this), with a Map held in entries.
 */
package app.trakt;

import java.util.Map;

public final class MapEntriesContinuation extends ob.c_2 {

        public int state; public Object result; public Map entries;
        public final TaskFlowHolder holder;

        public MapEntriesContinuation(TaskFlowHolder holder, ob.c_2 stineholder) { super(stineholder); this.holder = holder; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return holder.mapEntries(null, null, this);
        }
}
