/*
 * invokeSuspend keeps its argument in result, ORs Integer.MIN_VALUE into state and returns the
 * static DelayHelper.delay(this).
 */
package app.trakt;

public final class DelayContinuation extends ob.c_2 {

        public Object result; public int state;
        public DelayContinuation(mb.c_2 stineholder) { super(stineholder); }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            DelayHelper delayHelper = DelayHelper.INSTANCE; return DelayHelper.delay(this);
        }
    
}
