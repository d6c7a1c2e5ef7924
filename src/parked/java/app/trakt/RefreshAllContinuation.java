/*
 * Wraps a TaskFlowHolder. invokeSuspend records its argument, sets state's top bit and returns
 * holder.refreshAll(null, this), with nullable season and episode Integers as fields.
 */
package app.trakt;

public final class RefreshAllContinuation extends ob.c_2 {

        public int state; public Object result;
        public final TaskFlowHolder holder; public Integer episode; public Integer season;

        public RefreshAllContinuation(TaskFlowHolder holder, ob.c_2 stineholder) { super(stineholder); this.holder = holder; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return holder.refreshAll(null, this);
        }
    
}
