/*
 * Holds the state of a suspended SettingsFlowCollector.emit call. result keeps the value it
 * resumed with and label holds its position. invokeSuspend re-enters emit with a null value and
 * this object as the continuation.
 */
package app.collection;

import app.sync.SettingsFlowCollector;

// Continuation for SettingsFlowCollector.emit; the sign bit of label marks a resumed call.
public final class FlowCollectorContinuation extends ob.c_2 {
    public Object result;
    public int label;
    public final SettingsFlowCollector owner;

    public FlowCollectorContinuation(SettingsFlowCollector settingsFlowCollector, mb.c_2 continuation) {
        super(continuation);
        this.owner = settingsFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
