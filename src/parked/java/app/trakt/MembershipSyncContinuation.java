/*
 * Keeps the state of TaskFlowHolder.syncMembership between suspensions: the StoreConfig, the
 * requested TraktMembershipChanges, three maps, the current TraktListEntry and an Iterator,
 * together with the resume value and the step label.
 */
package app.trakt;

import java.util.Iterator;
import java.util.Map;

import app.store.StoreConfig;
import ob.ContinuationImpl;

public final class MembershipSyncContinuation extends ContinuationImpl {
   public StoreConfig L$0;
   public TraktMembershipChanges L$1;
   public Map L$2;
   public Map L$3;
   public Map L$4;
   public TraktListEntry L$5;
   public Iterator L$6;
   public Object result;
   public int label;
   public final TaskFlowHolder this$0;

   public MembershipSyncContinuation(TaskFlowHolder holder, ContinuationImpl completion) {
      this.this$0 = holder;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      // The top bit of label marks a resume, so syncMembership picks up the saved fields and
      // position.
      return this.this$0.syncMembership(null, null, this);
   }
}
