/*
 * Suspension frame for SessionRefresher.refresh. On resume it stores the result, sets the sign bit
 * of label, and calls refresh again with itself.
 */
package app.collection;

import app.coroutines.api.Continuation;
import app.coroutines.impl.ContinuationFrame;

public final class ContinuationState2
        extends ContinuationFrame {
    public Object result;
    public int label;


    public ContinuationState2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return SessionRefresher.refresh(this);
    }
}
