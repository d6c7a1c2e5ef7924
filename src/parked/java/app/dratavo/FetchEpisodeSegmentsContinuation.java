/*
 * Keeps the suspended state of SkipRepository.fetchEpisodeSegments, meaning the label, the last
 * result and a saved title string, so that invokeSuspend can re-enter that method with this object
 * and continue.
 */
package app.dratavo;

import app.continuations.SuspendLambdaBase;

public final class FetchEpisodeSegmentsContinuation extends SuspendLambdaBase {
   public int label;
   /**
    * Title held across a suspension point so it is still there after resuming.
    */
   public String title;
   public Object result;
   public final SkipRepository owner;

   public FetchEpisodeSegmentsContinuation(SkipRepository owner, SuspendLambdaBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption of this continuation
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchEpisodeSegments(null, null, this);
   }
}
