/*
 * Resumption frame for EpisodeActions.run. On resume it records the result, sets label's top bit
 * and re-enters run with nulls for the three leading arguments and itself as the continuation. Any
 * result other than COROUTINE_SUSPENDED is wrapped in ib.n_2.
 */
package app.dialog;

public final class RunContinuation extends ob.c_2 {
    public Object result;
    public int label;
    public final EpisodeActions owner;

    public RunContinuation(EpisodeActions episodeActions, ob.c_2 continuation) {
        super(continuation);
        this.owner = episodeActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRun = owner.run(null, null, null, this);
        return objRun == nb.a_2.COROUTINE_SUSPENDED ? objRun : new ib.n_2(objRun);
    }

}
