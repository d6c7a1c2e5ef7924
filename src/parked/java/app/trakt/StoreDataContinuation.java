/*
 * Wraps a TaskFlowHolder. invokeSuspend records its argument, ORs Integer.MIN_VALUE into state and
 * returns holder.storeData(null, this), keeping a StoreConfig in config.
 */
package app.trakt;

import app.store.StoreConfig;

public final class StoreDataContinuation extends ob.c_2 {

        public int state; public Object result; public final TaskFlowHolder holder; public StoreConfig config;
        public StoreDataContinuation(TaskFlowHolder holder, ob.c_2 stineholder) { super(stineholder); this.holder = holder; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return holder.storeData(null, this);
        }
    
}
