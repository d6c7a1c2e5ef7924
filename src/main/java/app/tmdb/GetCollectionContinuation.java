/*
 * Continuation for TmdbApi.fetchCollection that keeps json, language and query. It stores no api
 * reference; invokeSuspend records the result, sets the top bit of label and calls fetchCollection
 * on TmdbApi.INSTANCE with itself.
 */
package app.tmdb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.Json;

public final class GetCollectionContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Json json;
    public String language;
    public String query;

    public GetCollectionContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        TmdbApi api = TmdbApi.INSTANCE;
        return api.fetchCollection(0, null, this);
    }
}
