/*
 * Continuation frame for ConstraintTrackingWorker.d: each resume stores its value in result, makes
 * label negative by setting its sign bit, and calls d again with the stored worker, three null
 * arguments and this frame.
 */
package app.work2;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintDoWorkContinuation extends ob.c_2 {
    public Object result;
    public int label;
    public final ConstraintTrackingWorker worker;

    public ConstraintDoWorkContinuation(ConstraintTrackingWorker constraintTrackingWorker, ob.c_2 continuation) {
        super(continuation);
        worker = constraintTrackingWorker;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.d(worker, null, null, null, this);
    }
}
