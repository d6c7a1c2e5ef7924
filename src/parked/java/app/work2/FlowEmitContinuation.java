/*
 * Continuation frame for SettingsFlowCollector.emit: on resume it saves the value in result, sets
 * the sign bit of label and re-enters emit on the stored collector with a null item and this
 * frame.
 */
package app.work2;

import app.sync.SettingsFlowCollector;

public final class FlowEmitContinuation extends ob.c_2 {
    public Object result;
    public int label;
    public final SettingsFlowCollector collector;

    public FlowEmitContinuation(SettingsFlowCollector collector2, mb.c_2 continuation) {
        super(continuation);
        this.collector = collector2;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
