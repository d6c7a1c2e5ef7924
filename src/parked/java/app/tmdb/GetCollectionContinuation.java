package app.tmdb;

import app.coroutines.impl.Continuation;
import app.json.Json;

/**
 * Frame for the static getCollection; each resume stores the result, sets label's sign bit and
 * re-enters.
 */
public final class GetCollectionContinuation extends Continuation {

    public Object result;
    public int label;
    public Json json;
    public String language;
    public String query;

    public GetCollectionContinuation(app.coroutines.api.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        TmdbApi api = TmdbApi.INSTANCE;
        return TmdbApi.getCollection(0, null, this);
    }
}
