/*
 * Keeps a StoreConfig and a string for TaskFlowHolder.loadList while it is suspended, and
 * re-enters that method with this frame when it resumes.
 */
package app.trakt;

import app.store.StoreConfig;
import ob.ContinuationImpl;

public final class ListFetchContinuation extends ContinuationImpl {
   public StoreConfig L$0;
   public String L$1;
   public Object result;
   public int label;
   public final TaskFlowHolder this$0;

   public ListFetchContinuation(TaskFlowHolder holder, ContinuationImpl completion) {
      this.this$0 = holder;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The top bit of label marks this as a resume of an existing call.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadList(null, this);
   }
}
