/*
 * Continuation frame for ConstraintTrackingWorker.e: invokeSuspend records the resumed value in
 * result, sets the sign bit of label and calls e again with the stored worker and this frame.
 */
package app.work2;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import g6.t_2;

public final class ConstraintCheckContinuation extends ob.c_2 {
    /**
     * currentWorker and constraints are not written in this class; they stay null until code
     * outside it assigns them.
     */
    public ConstraintTrackingWorker currentWorker;
    public t_2 constraints;
    public Object result;
    public int label;
    public final ConstraintTrackingWorker worker;

    public ConstraintCheckContinuation(ConstraintTrackingWorker constraintTrackingWorker, ob.c_2 continuation) {
        super(continuation);
        this.worker = constraintTrackingWorker;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.e(this.worker, this);
    }
}
