/*
 * Holds the DelayHelper passed in; invokeSuspend saves its argument, ORs Integer.MIN_VALUE into
 * state and returns helper.pause(this).
 */
package app.trakt;

public final class PauseContinuation extends ob.c_2 {

        public int state; public Object result;
        public final DelayHelper helper;

        public PauseContinuation(DelayHelper helper, ob.c_2 stineholder) { super(stineholder); this.helper = helper; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return helper.pause(this);
        }
    
}
