/*
 * Continuation frame for ConstraintWorkerKt.runWork: each resume stores its value in result, sets
 * the sign bit of label so that label becomes negative, and re-enters runWork with two null
 * arguments and this frame.
 */
package app.work2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConstraintWorkerKt.runWork(null, null, this);
    }
}
