package app.tmdb;

import app.coroutines.impl.Continuation;
import app.json.Json;

/**
 * Frame for the static getRecommendations; its fields keep query, region and language while
 * suspended, and label's sign bit marks a resume.
 */
public final class GetRecommendationsContinuation extends Continuation {

    public Object result;
    public int label;
    public Json json;
    public String language;
    public String query;
    public String region;

    public GetRecommendationsContinuation(app.coroutines.api.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        TmdbApi api = TmdbApi.INSTANCE;
        return TmdbApi.getRecommendations(0, null, null, this);
    }
}
