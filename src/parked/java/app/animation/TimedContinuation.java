/*
 * Frame for a suspended ScrollController.awaitTimeout, with fields for the timeout, state and
 * scope; resuming stores the result, sets the sign bit of label and calls awaitTimeout on outer
 * with null, 0L and this frame.
 */
package app.animation;

/**
 * Continuation state for a suspended [ScrollController.awaitTimeout] call.
 */
public final class TimedContinuation extends ob.c_2 {
    public int label;
    public Object result;
    public long timeout;
    public ItemIds state;
    public Object value;
    public ScrollController scope;
    public final ScrollController outer;

    public TimedContinuation(ScrollController outer, ob.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.awaitTimeout(null, 0L, this);
    }
}
