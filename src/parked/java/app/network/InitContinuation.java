/*
 * Continuation for TrackingController.init. invokeSuspend stores the value it was resumed with,
 * sets the top bit of label and calls the static init again, passing itself.
 */
package app.network;

import app.coroutines.impl.Continuation;

public final class InitContinuation extends Continuation {
    public boolean started;
    public Object result;
    public int label;

    public InitContinuation(app.coroutines.api.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        TrackingController repository = TrackingController.INSTANCE;
        return TrackingController.init(this);
    }
}
