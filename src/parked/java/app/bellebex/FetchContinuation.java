/*
 * Suspension state for SetSubtitleUriCoroutine.fetch, which takes only the continuation, so
 * re-entry passes just this object.
 */
package app.bellebex;

public final class FetchContinuation extends ob.c_2 {

    /**
     * timestamp and lock are slots that fetch can fill and read back between re-entries.
     */
    public long timestamp; public of.c_2 lock; public Object result; public int label;
    public final SetSubtitleUriCoroutine owner;

    public FetchContinuation(SetSubtitleUriCoroutine owner, ob.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
