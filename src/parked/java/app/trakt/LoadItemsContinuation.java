/*
 * Wraps a TaskFlowHolder. invokeSuspend stores its argument, sets state's top bit and returns
 * holder.loadItems(null, this), with a StoreConfig kept in the config field.
 */
package app.trakt;

import app.store.StoreConfig;

public final class LoadItemsContinuation extends ob.c_2 {

        public int state; public Object result; public final TaskFlowHolder holder; public StoreConfig config;
        public LoadItemsContinuation(TaskFlowHolder holder, ob.c_2 stineholder) { super(stineholder); this.holder = holder; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return holder.loadItems(null, this);
        }
    
}
