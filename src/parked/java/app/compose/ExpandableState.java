/*
 * Tracks an expanded flag through an ExpandFlow that starts collapsed. The state counts as visible
 * while either the flow's current or its target value is true. observe runs a scoped coroutine
 * over the data source for a given input mode.
 */
package app.compose;

import androidx.lifecycle.k0_2;
import app.common.Unit;
import app.coroutines.CoroutineLaunchKt;
import app.coroutines.Job;
import app.jobs.SuspendBranchLambda;
import continuation.ContinuationHandle;
import interaction.DataSource;
import interaction.UserInputMode;
import intrinsics.CoroutineSingletons;
import transition.ExpandFlow;

public final class ExpandableState {
   public Job job;
   public final DataSource source;
   public final ExpandFlow expanded;

   public ExpandableState(DataSource source) {
      this.source = source;
      this.expanded = new ExpandFlow(Boolean.FALSE);
   }

   public final void reset() {
      // Only the target changes, so isVisible stays true until the current value also reaches
      // false.
      this.expanded.setTarget(Boolean.FALSE);
   }

   // Visible while either the current or the target value is set.
   public final boolean isVisible() {
      ExpandFlow flow = this.expanded;
      return (Boolean)flow.current.getValue() || (Boolean)flow.target.getValue();
   }

   public final Object observe(UserInputMode mode, ContinuationHandle continuation) {
      CoroutineTask task = new CoroutineTask(this, 0);
      SuspendBranchLambda branch = new SuspendBranchLambda(this, mode, task, null, 1);
      DataSource source = this.source;
      Object result = CoroutineLaunchKt.runScoped(new k0_2(mode, source, branch, null), continuation);
      // The suspension marker is passed straight up so the caller's continuation resumes later; a
      // completed result is reported as Unit instead.
      if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return Unit.INSTANCE;
   }
}
