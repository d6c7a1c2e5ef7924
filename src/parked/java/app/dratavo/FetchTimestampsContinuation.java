/*
 * Keeps the suspended state of SkipRepository.fetchTimestamps, with saved title and text strings,
 * two ints, an entries list and an iterator, so that invokeSuspend can re-enter that method and
 * continue any loop from where it paused.
 */
package app.dratavo;

import app.continuations.SuspendLambdaBase;
import java.util.Iterator;
import java.util.List;

public final class FetchTimestampsContinuation extends SuspendLambdaBase {
   public String title;
   public String text;
   public int label;
   public int savedFirst;
   public int savedSecond;
   public Object result;
   /**
    * The iterator and the entries list survive suspension, so iteration over them picks up at the
    * same element.
    */
   public Iterator iterator;
   public final SkipRepository owner;
   public List entries;

   public FetchTimestampsContinuation(SkipRepository owner, SuspendLambdaBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption of this continuation
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchTimestamps(null, 0, 0, this);
   }
}
