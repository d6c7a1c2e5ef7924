/*
 * Keeps a map, a string and a list for TaskFlowHolder.loadListItems while it is suspended, and
 * re-enters that method with this frame on resume.
 */
package app.trakt;

import java.util.List;
import java.util.Map;

import ob.ContinuationImpl;

public final class ListItemsContinuation extends ContinuationImpl {
   public Map L$0;
   public String L$1;
   public List L$2;
   public Object result;
   public int label;
   public final TaskFlowHolder this$0;

   public ListItemsContinuation(TaskFlowHolder holder, ContinuationImpl completion) {
      this.this$0 = holder;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The top bit of label marks this as a resume, so the saved fields are reused.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadListItems(null, this);
   }
}
