package app.work2;

/**
 * Resumption frame for ConstraintWorkerKt.runWork; on re-entry both runWork arguments are null.
 */
public final class ResultContinuation extends ob.c_2 {
    public Object result;
    public int label;

    public ResultContinuation(mb.c_2 continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConstraintWorkerKt.runWork(null, null, this);
    }
}
