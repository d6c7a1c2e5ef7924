/*
 * Bound to a ProgressSyncer. invokeSuspend records its argument, sets state's top bit and calls
 * syncer.flush(null, 0, this); target and index are kept in public fields.
 */
package app.trakt;

public final class FlushContinuation extends ob.c_2 {

        public int state; public Object result; public final ProgressSyncer syncer;
        public CommentsTargetType target; public int index;

        public FlushContinuation(ProgressSyncer syncer, ob.c_2 stineholder) { super(stineholder); this.syncer = syncer; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return syncer.flush(null, 0, this);
        }
    
}
