/*
 * Suspension frame for SessionRefresher.resume. It keeps the resumed result, sets the sign bit of
 * label as a resume marker, and re-enters the owner with this frame.
 */
package app.collection;

import app.coroutines.impl.ContinuationFrame;

public final class ContinuationState
        extends ContinuationFrame {
    public Object result;
    public int label;
    public final SessionRefresher owner;


    public ContinuationState(SessionRefresher sessionRefresher, ContinuationFrame continuation) {
        super(continuation);
        this.owner = sessionRefresher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(0,this);
    }
}
