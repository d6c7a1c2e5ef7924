/*
 * Extends ob.c_2 for the DelayHelper given at construction; invokeSuspend saves its argument, sets
 * state's top bit and returns helper.cancel(this).
 */
package app.trakt;

public final class CancelContinuation extends ob.c_2 {

        public int state; public Object result;
        public final DelayHelper helper;

        public CancelContinuation(DelayHelper helper, ob.c_2 stineholder) { super(stineholder); this.helper = helper; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return helper.cancel(this);
        }
    
}
