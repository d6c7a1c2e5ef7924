/*
 * Subclass of ob.c_2 whose invokeSuspend records its argument, sets state's top bit and calls the
 * static TaskFlowHolder.acquire with itself; index, size and lock are public fields.
 */
package app.trakt;

public final class AcquireContinuation extends ob.c_2 {

        public int state; public Object result; public int index; public int size; public of.a_2 lock;
        public AcquireContinuation(mb.c_2 stineholder) { super(stineholder); }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            TaskFlowHolder taskFlowHolder = TaskFlowHolder.INSTANCE; return TaskFlowHolder.acquire(this);
        }
    
}
