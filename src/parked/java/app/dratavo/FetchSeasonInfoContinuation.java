/*
 * Keeps the suspended state of SkipRepository.fetchSeasonInfo, meaning the label, the last result
 * and a saved title, so that invokeSuspend can re-enter that method with this object and resume
 * it.
 */
package app.dratavo;

import app.continuations.SuspendLambdaBase;

public final class FetchSeasonInfoContinuation extends SuspendLambdaBase {
   public int label;
   public String title;
   public Object result;
   public final SkipRepository owner;

   public FetchSeasonInfoContinuation(SkipRepository owner, SuspendLambdaBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption of this continuation
      this.label |= Integer.MIN_VALUE;
      // The continuation itself, with its flagged label, is what goes back into fetchSeasonInfo.
      return this.owner.fetchSeasonInfo(null, this);
   }
}
