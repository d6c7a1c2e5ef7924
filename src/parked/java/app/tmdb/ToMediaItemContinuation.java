package app.tmdb;

import app.coroutines.impl.Continuation;

/**
 * Frame for the static toMediaItem; its fields keep kind, source and query while suspended, and
 * label's sign bit marks a resume.
 */
public final class ToMediaItemContinuation extends Continuation {

    public Object result;
    public int label;
    public GestureAction kind;
    public TmdbDiscoverResult source;
    public String query;

    public ToMediaItemContinuation(app.coroutines.api.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        TmdbApi api = TmdbApi.INSTANCE;
        return TmdbApi.toMediaItem(null, null, null, this);
    }
}
