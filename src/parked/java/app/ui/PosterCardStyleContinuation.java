/*
 * Continuation for ComponentsKt.runWhenActive: invokeSuspend stores the result, sets resultState's
 * sign bit, and re-enters runWhenActive with itself.
 */
package app.ui;

public final class PosterCardStyleContinuation extends ob.c_2 {
    public yb.a_2 function;
    public Object result;
    public int resultState;

    public PosterCardStyleContinuation(mb.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return ComponentsKt.runWhenActive(null, null, this);
    }
}
