/*
 * Resumption frame for HistoryRemoveRequest.run that stores the resumed result, sets label's top
 * bit and re-enters run with three null arguments and itself as the continuation. It returns
 * COROUTINE_SUSPENDED unchanged and wraps any other result in ib.n_2.
 */
package app.dialog;

public final class RunStepContinuation extends ob.c_2 {
    public Object result;
    public int label;
    public final HistoryRemoveRequest owner;

    public RunStepContinuation(HistoryRemoveRequest historyRemoveRequest, ob.c_2 continuation) {
        super(continuation);
        this.owner = historyRemoveRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRun = this.owner.run(null, null, null, this);
        return objRun == nb.a_2.COROUTINE_SUSPENDED ? objRun : new ib.n_2(objRun);
    }

}
