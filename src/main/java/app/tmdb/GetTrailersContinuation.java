/*
 * Continuation for TmdbApi.getTrailers that keeps a list of items, json, a cache key, language,
 * region, query and page number. invokeSuspend records the incoming result, sets the top bit of
 * label and calls getTrailers on TmdbApi.INSTANCE, passing itself.
 */
package app.tmdb;

import kotlin.coroutines.Continuation;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.Json;

public final class GetTrailersContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public List items;
    public Json json;
    public String cacheKey;
    public String language;
    public String region;
    public String query;
    public int page;

    public GetTrailersContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        TmdbApi api = TmdbApi.INSTANCE;
        return api.getTrailers(0, null, null, this);
    }
}
