/*
 * Wraps a TaskFlowHolder. invokeSuspend saves its argument, ORs Integer.MIN_VALUE into state and
 * returns holder.handleError(null, this), with a Throwable kept in error.
 */
package app.trakt;

public final class HandleErrorContinuation extends ob.c_2 {

        public int state; public Object result; public final TaskFlowHolder holder; public Throwable error;
        public HandleErrorContinuation(TaskFlowHolder holder, ob.c_2 stineholder) { super(stineholder); this.holder = holder; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return holder.handleError(null, this);
        }
    
}
