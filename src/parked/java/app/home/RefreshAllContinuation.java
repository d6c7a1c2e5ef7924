/*
 * Resume point for SyncGuard.refreshAll. It saves the incoming result, sets the label's sign bit
 * and calls refreshAll with 0 and itself. Nothing here touches the saved index, count or guard
 * fields.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshAllContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public int savedIndex;
   public int savedCount;
   public SyncGuard savedGuard;
   public final SyncGuard guard;

   public RefreshAllContinuation(SyncGuard guard, ContinuationImpl completion) {
      super(completion);
      this.guard = guard;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return guard.refreshAll(0, this);
   }
}
