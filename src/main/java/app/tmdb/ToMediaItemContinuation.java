/*
 * Continuation for TmdbApi.toMediaItem that keeps the entity kind, source result and query.
 * invokeSuspend records the result, sets the top bit of label and calls toMediaItem on
 * TmdbApi.INSTANCE with itself.
 */
package app.tmdb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToMediaItemContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public TmdbEntityKind kind;
    public TmdbDiscoverResult source;
    public String query;

    public ToMediaItemContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        TmdbApi api = TmdbApi.INSTANCE;
        return api.toMediaItem(null, null, null, this);
    }
}
