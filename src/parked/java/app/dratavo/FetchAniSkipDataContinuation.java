/*
 * Keeps the suspended state of SkipRepository.fetchAniSkipData, the last result and the label, so
 * that invokeSuspend can re-enter that method with this same object and resume it.
 */
package app.dratavo;

import app.continuations.SuspendLambdaBase;

public final class FetchAniSkipDataContinuation extends SuspendLambdaBase {
   public int label;
   public Object result;
   public final SkipRepository owner;

   public FetchAniSkipDataContinuation(SkipRepository owner, SuspendLambdaBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption of this continuation
      this.label |= Integer.MIN_VALUE;
      // The continuation itself, with its flagged label, is what goes back into fetchAniSkipData.
      return this.owner.fetchAniSkipData(null, 0, 0, this);
   }
}
