/*
 * Holds a DelayHelper; invokeSuspend saves its argument, ORs Integer.MIN_VALUE into state (state 1
 * becomes -2147483647) and returns helper.retry(this).
 */
package app.trakt;

public final class RetryContinuation extends ob.c_2 {

        public int state; public Object result;
        public final DelayHelper helper;

        public RetryContinuation(DelayHelper helper, ob.c_2 stineholder) { super(stineholder); this.helper = helper; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return helper.retry(this);
        }
    
}
