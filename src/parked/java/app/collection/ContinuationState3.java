/*
 * Suspension frame for FlingStepper.step. Its owner, token and session fields hold values across a
 * suspension. On resume it records the result, sets the sign bit of label, and re-enters step with
 * null arguments plus this frame.
 */
package app.collection;

import app.coroutines.api.Continuation;
import app.coroutines.impl.ContinuationFrame;
import app.json.JsonPayload;

public final class ContinuationState3
        extends ContinuationFrame {
    public CollectionSource owner;
    public String token;
    public JsonPayload session;
    public Object result;
    public int label;


    public ContinuationState3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return FlingStepper.step(null,null,null,this);
    }
}
