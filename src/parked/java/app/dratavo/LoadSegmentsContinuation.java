/*
 * Keeps the suspended state of SkipController.loadSegments, the last result and the label, so that
 * invokeSuspend can re-enter that method with this same object and resume it.
 */
package app.dratavo;

import app.continuations.SuspendLambdaBase;

public final class LoadSegmentsContinuation extends SuspendLambdaBase {
   public int label;
   public Object result;
   public final SkipController owner;

   public LoadSegmentsContinuation(SkipController owner, SuspendLambdaBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption of this continuation
      this.label |= Integer.MIN_VALUE;
      // The continuation itself, with its flagged label, is what goes back into loadSegments.
      return this.owner.loadSegments(0, null, this);
   }
}
