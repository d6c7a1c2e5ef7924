/*
 * Resume point for SyncGuard.refreshPending. It saves the incoming result, sets the label's sign
 * bit, calls refreshPending with 0 and itself, and returns whatever that call returns.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshPendingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SyncGuard guard;

   public RefreshPendingContinuation(SyncGuard guard, Continuation completion) {
      super(completion);
      this.guard = guard;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.guard.refreshPending(0, this);
   }
}
