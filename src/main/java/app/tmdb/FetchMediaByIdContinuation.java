/*
 * Continuation for TmdbApi.fetchMediaById that keeps language, page and title. On resumption it
 * records the result, sets the top bit of label and calls fetchMediaById on the same api with
 * itself.
 */
package app.tmdb;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchMediaByIdContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public String language;
    public int page;
    public String title;
    public final TmdbApi api;

    public FetchMediaByIdContinuation(TmdbApi api, ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchMediaById(null, null, null, this);
    }
}
