/*
 * Extends ob.c_2 around a TaskFlowHolder. invokeSuspend stores its argument, sets state's top bit
 * and re-enters holder.fetchDetails with three nulls and itself, while values and key stay in
 * public fields.
 */
package app.trakt;

import java.util.Map;

public final class FetchDetailsContinuation extends ob.c_2 {

        public int state; public Object result; public final TaskFlowHolder holder;
        public Map values; public String key;

        public FetchDetailsContinuation(TaskFlowHolder holder, ob.c_2 stineholder) { super(stineholder); this.holder = holder; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return holder.fetchDetails(null, null, null, this);
        }
    
}
