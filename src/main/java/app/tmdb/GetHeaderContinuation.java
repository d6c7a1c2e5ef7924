/*
 * Continuation for TmdbApi.fetchEntityHeader that keeps language, entity kind, json, query, year
 * and id between steps. invokeSuspend records the resumed result, sets the top bit of the state
 * word and calls fetchEntityHeader on TmdbApi.INSTANCE, passing itself.
 */
package app.tmdb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.Json;

public final class GetHeaderContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public String language;
    public TmdbEntityKind type;
    public Json json;
    public String query;
    public String year;
    public int id;

    public GetHeaderContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        TmdbApi api = TmdbApi.INSTANCE;
        return api.fetchEntityHeader(null, 0, null, null, this);
    }
}
