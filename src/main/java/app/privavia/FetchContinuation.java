/*
 * Holds the suspended state of AniSkipInterval.fetch: a saved MediaDetails, the last resumed
 * result, and the state label. When the coroutine resumes, invokeSuspend records the result, sets
 * the label's sign bit, and calls fetch on the stored source again with this continuation.
 */
package app.privavia;

import app.meta.MediaDetails;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public MediaDetails details;
    public Object result;
    public int label;
    public final AniSkipInterval source;

    public FetchContinuation(AniSkipInterval source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.source.fetch(null, null, null, this);
    }
}
