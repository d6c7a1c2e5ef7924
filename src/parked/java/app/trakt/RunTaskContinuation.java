/*
 * invokeSuspend keeps its argument in result, sets state's top bit, then returns the static
 * TaskFlowHolder.runTask(null, this).
 */
package app.trakt;

public final class RunTaskContinuation extends ob.c_2 {

        public Object result; public int state;
        public RunTaskContinuation(mb.c_2 stineholder) { super(stineholder); }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;
            TaskFlowHolder taskFlowHolder = TaskFlowHolder.INSTANCE; return TaskFlowHolder.runTask(null, this);
        }
    
}
