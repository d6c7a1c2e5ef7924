/*
 * Resume frame for SettingsFlowCollector.emit. invokeSuspend stores the resumed value, marks a
 * resume with label's sign bit, and calls emit again with null and this frame.
 */
package app.sync;

import api.Continuation;
import suspending.ContinuationImpl;

public final class EmitContinuationK extends ContinuationImpl {
    public int label;
    public Object result;
    public final SettingsFlowCollector this$0;

    public EmitContinuationK(SettingsFlowCollector settingsFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = settingsFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
