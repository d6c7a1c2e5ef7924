/*
 * Resume point for a suspended SettingsFlowCollector.emit. It saves the incoming result and sets
 * the label's sign bit, so label 1 becomes 0x80000001. It then calls emit again with a null value
 * and itself, and returns what emit returns.
 */
package app.home;

import app.sync.SettingsFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SettingsFlowCollector collector;

   public EmitContinuation(SettingsFlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return collector.emit(null, this);
   }
}
