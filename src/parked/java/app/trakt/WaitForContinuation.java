/*
 * Holds a DelayHelper; invokeSuspend records its argument, sets state's top bit and returns
 * helper.waitFor(null, this).
 */
package app.trakt;

public final class WaitForContinuation extends ob.c_2 {

        public int state; public Object result;
        public final DelayHelper helper;

        public WaitForContinuation(DelayHelper helper, ob.c_2 stineholder) { super(stineholder); this.helper = helper; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return helper.waitFor(null, this);
        }
    
}
