/*
 * Frame for a suspended ScrollController.select; resuming stores the result, sets the sign bit of
 * label and re-enters select with outer, a null argument and this frame.
 */
package app.animation;

/**
 * Continuation state for a suspended [ScrollController.select] call.
 */
public final class SelectionContinuation extends ob.c_2 {
    public int label;
    public Object result;
    public IntroDbSegmentSerializer stage;
    public ScrollController owner;
    public final ScrollController outer;

    public SelectionContinuation(ScrollController outer, ob.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScrollController.select(this.outer, null, this);
    }
}
