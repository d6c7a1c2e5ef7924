/*
 * Frame for a suspended FlowSink.emit with slots for the owner and the pending element; resuming
 * stores the result, sets the sign bit of label and calls emit on flow with a null value and this
 * frame.
 */
package app.flow4;

/**
 * Continuation state for a suspended emit on a [FlowSink].
 */
public final class FlowEmitContinuation extends ob.c_2 {
    public int label;
    public final FlowSink flow;
    public FlowSink owner;
    public Object result;
    public Object element;

    public FlowEmitContinuation(FlowSink owner, mb.c_2 completion) {
        super(completion);
        this.flow = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit((Object)null, this);
    }
}
