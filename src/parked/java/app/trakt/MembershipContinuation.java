/*
 * The saved frame for the static TaskFlowHolder.loadMembership, holding only the resume value and
 * step label, because that method keeps no other locals here.
 */
package app.trakt;

import app.coroutines.api.Continuation;
import ob.ContinuationImpl;

public final class MembershipContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   public MembershipContinuation(Continuation $completion) {
      super($completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      TaskFlowHolder holder = TaskFlowHolder.INSTANCE;
      // Passes itself back so that loadMembership continues from the saved label.
      return TaskFlowHolder.loadMembership(null, null, this);
   }
}
