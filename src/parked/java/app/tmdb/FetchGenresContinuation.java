package app.tmdb;

import app.coroutines.impl.Continuation;
import app.json.Json;

/**
 * Frame for fetchGenres; each resume stores the result, sets label's sign bit and re-enters with
 * this frame.
 */
public final class FetchGenresContinuation extends Continuation {

    public Object result;
    public int label;
    public Json json;
    public String title;
    public final TmdbApi api;

    public FetchGenresContinuation(TmdbApi api, Continuation completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchGenres(null, null, this);
    }
}
