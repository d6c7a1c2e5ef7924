/*
 * Bound to a TaskFlowHolder. invokeSuspend saves its argument, sets state's top bit and returns
 * holder.syncAll(false, this). Fields keep counters, a refresh flag, an of.a_2, a gf.a1, start and
 * end times, and before and after TraktLibraryUiState values.
 */
package app.trakt;

public final class SyncAllContinuation extends ob.c_2 {

        public int state; public Object result; public int pending; public gf.a1 stateFlow; public int index; public boolean refresh;
        public int count; public of.a_2 lock; public long startTime; public long endTime; public TraktLibraryUiState before; public TraktLibraryUiState after;
        public final TaskFlowHolder holder;

        public SyncAllContinuation(TaskFlowHolder holder, ob.c_2 stineholder) { super(stineholder); this.holder = holder; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return holder.syncAll(false, this);
        }
    
}
