package app.tmdb;

import app.coroutines.impl.Continuation;
import app.json.Json;

/**
 * Frame for the static getHeader; here the resume flag is the sign bit of state, as there is no
 * label field.
 */
public final class GetHeaderContinuation extends Continuation {

    public Object result;
    public int state;
    public String language;
    public TmdbEntityKind type;
    public Json json;
    public String query;
    public String year;
    public int id;

    public GetHeaderContinuation(app.coroutines.api.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        TmdbApi api = TmdbApi.INSTANCE;
        return TmdbApi.getHeader(null, 0, null, null, this);
    }
}
