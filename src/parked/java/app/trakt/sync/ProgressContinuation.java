/*
 * On resumption stores the value, sets the sign bit of label, and re-enters
 * ProgressSource.fetchPage with 0 and itself as the continuation.
 */
package app.trakt.sync;

import ob.c_2;

public final class ProgressContinuation extends c_2 {
    public Object result;
    public int label;
    public final ProgressSource source;

    public ProgressContinuation(final ProgressSource source, final c_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.fetchPage(0, this);
    }
}
