package app.flow4;

/**
 * Continuation state for a suspended emit on a [FlowSinkStep]; resuming it calls
 * [FlowSinkStep.emit] again.
 */
public final class FlowCollectContinuation extends ob.c_2 {
    public int label;
    public final FlowSinkStep flow;
    public Object result;

    public FlowCollectContinuation(FlowSinkStep flow, mb.c_2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters emit with null and this object, marking the
        // call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
