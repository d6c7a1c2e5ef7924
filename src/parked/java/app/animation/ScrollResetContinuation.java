/*
 * Keeps the result and label of a suspended ScrollReset.reset call; resuming records the result,
 * sets the sign bit of label and calls reset on outer with this frame.
 */
package app.animation;

/**
 * Continuation state for a suspended [ScrollReset.reset] call.
 */
public final class ScrollResetContinuation extends ob.c_2 {
    public int label;
    public Object result;
    public ScrollReset owner;
    public final ScrollReset outer;

    public ScrollResetContinuation(ScrollReset outer, ob.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.reset(this);
    }
}
