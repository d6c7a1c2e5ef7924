/*
 * Holds locals and the result between suspensions of ScrollController.awaitBounds; resuming stores
 * the result and calls awaitBounds again with this frame.
 */
package app.animation;

/**
 * Continuation state for a suspended [ScrollController.awaitBounds] call.
 */
public final class BoundsContinuation extends ob.c_2 {
    public int label;
    public Object result;
    public of.a_2 lock;
    public ItemIds state;
    public Object value;
    public ScrollController scope;
    public final ScrollController outer;

    public BoundsContinuation(ScrollController outer, ob.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, then re-enters awaitBounds with
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return ScrollController.awaitBounds(this.outer, null, null, this);
    }
}
