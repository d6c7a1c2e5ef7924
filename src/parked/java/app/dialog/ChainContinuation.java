/*
 * Resumption frame for HistoryRemoveRequest.chain. When resumed, it stores the incoming result,
 * sets the top bit of label and calls chain again with itself as the continuation. A
 * COROUTINE_SUSPENDED return passes through unchanged, and any other value is wrapped in ib.n_2.
 */
package app.dialog;

public final class ChainContinuation extends ob.c_2 {
    public HistoryRemoveRequest previous;
    public Object result;
    public int label;
    public final HistoryRemoveRequest owner;

    public ChainContinuation(HistoryRemoveRequest historyRemoveRequest, ob.c_2 continuation) {
        super(continuation);
        this.owner = historyRemoveRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objChain = this.owner.chain(this);
        return objChain == nb.a_2.COROUTINE_SUSPENDED ? objChain : new ib.n_2(objChain);
    }

}
