/*
 * Continuation that keeps json and title between steps. Its invokeSuspend stores the incoming
 * result, sets the top bit of label and calls TmdbApi.fetchVideos on the stored api with two nulls
 * and itself.
 */
package app.tmdb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.Json;

public final class FetchGenresContinuation extends ContinuationImpl {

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
        return this.api.fetchVideos(null, null, this);
    }
}
