/*
 * Continuation bound to one TrackingController. invokeSuspend saves the incoming result, sets the
 * top bit of label and re-enters load on that same controller with itself.
 */
package app.network;

import app.coroutines.impl.Continuation;

public final class LoadContinuation extends Continuation {
    public Object result;
    public int label;
    public final TrackingController repository;

    public LoadContinuation(TrackingController repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(this);
    }
}
