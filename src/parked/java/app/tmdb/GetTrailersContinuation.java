package app.tmdb;

import java.util.List;

import app.coroutines.impl.Continuation;
import app.json.Json;

/**
 * Frame for the static getTrailers; its fields keep items, paging and cache key across
 * suspensions, and label's sign bit marks a resume.
 */
public final class GetTrailersContinuation extends Continuation {

    public Object result;
    public int label;
    public List items;
    public Json json;
    public String cacheKey;
    public String language;
    public String region;
    public String query;
    public int page;

    public GetTrailersContinuation(app.coroutines.api.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        TmdbApi api = TmdbApi.INSTANCE;
        return TmdbApi.getTrailers(0, null, null, this);
    }
}
