/*
 * Continuation for TmdbApi.fetchRecommendations that keeps json, language, query and region.
 * invokeSuspend stores the resumed result, sets the top bit of label and calls
 * fetchRecommendations on TmdbApi.INSTANCE with zero, two nulls and itself.
 */
package app.tmdb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.Json;

public final class GetRecommendationsContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Json json;
    public String language;
    public String query;
    public String region;

    public GetRecommendationsContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        TmdbApi api = TmdbApi.INSTANCE;
        return api.fetchRecommendations(0, null, null, this);
    }
}
