/*
 * Keeps the suspended state of SkipRepository.fetchIntroDbSegments, including a saved title,
 * number, iterator and index, so that a loop inside that method can pause and later carry on from
 * the same element when invokeSuspend re-enters it.
 */
package app.dratavo;

import app.continuations.SuspendLambdaBase;
import java.util.Iterator;

public final class FetchIntroDbSegmentsContinuation extends SuspendLambdaBase {
   public Integer savedNumber;
   public int label;
   public String title;
   /**
    * Iterator and index are held here so that iteration resumes at the same element, not at the
    * start.
    */
   public Iterator iterator;
   public int index;
   public Object result;
   public final SkipRepository owner;

   public FetchIntroDbSegmentsContinuation(SkipRepository owner, SuspendLambdaBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption of this continuation
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchIntroDbSegments(null, 0, null, this);
   }
}
