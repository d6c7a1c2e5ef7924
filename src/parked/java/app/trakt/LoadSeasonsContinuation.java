/*
 * Wraps a TaskFlowHolder. invokeSuspend records its argument, sets state's top bit and returns
 * holder.loadSeasons with three nulls and itself, keeping entries and key as fields.
 */
package app.trakt;

import java.util.Map;

public final class LoadSeasonsContinuation extends ob.c_2 {

        public int state; public Object result; public Map entries; public String key;
        public final TaskFlowHolder holder;

        public LoadSeasonsContinuation(TaskFlowHolder holder, ob.c_2 stineholder) { super(stineholder); this.holder = holder; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return holder.loadSeasons(null, null, null, this);
        }
}
