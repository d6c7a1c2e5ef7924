/*
 * Continuation bound to one TrackingController. invokeSuspend saves the incoming result, sets the
 * top bit of label and calls save on that controller with two nulls and itself.
 */
package app.network;

import app.coroutines.impl.Continuation;

public final class SaveContinuation extends Continuation {

    public Object result;
    public int label;
    public final TrackingController repository;

    public SaveContinuation(TrackingController repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.save(null, null, this);
    }
}
