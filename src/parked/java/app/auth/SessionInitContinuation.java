/*
 * Keeps the suspended state of FlowUtilsHolder.initSession between resumptions; on resume it
 * stores the result, sets the sign bit of label and calls initSession again with itself as the
 * continuation.
 */
package app.auth;

import gf.a1;

import app.common.n_2;

public final class SessionInitContinuation extends ob.c_2 {
    public Object sessionStatus;
    public a1 state;
    public Object result;
    public int label;
    public final FlowUtilsHolder this$0;

    public SessionInitContinuation(FlowUtilsHolder holder, ob.c_2 continuation) {
        this.this$0 = holder;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.initSession(null, null, this);
        // A COROUTINE_SUSPENDED marker is returned as is; any other outcome is wrapped in a new
        // n_2.
        return outcome == nb.a_2.COROUTINE_SUSPENDED ? outcome : new n_2(outcome);
    }
}
