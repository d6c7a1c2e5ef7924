/*
 * Continuation for PlaybackSession.fetchPage with fields for two mutexes, a cache key, json,
 * region, query, language and page. invokeSuspend records the result, sets the top bit of label
 * and calls fetchPage on the same session, passing itself.
 */
package app.tmdb;

import app.coroutines.impl.Continuation;
import app.json.Json;
import app.sync.Mutex;

public final class FetchPageContinuation extends Continuation {

    public Object result;
    public int label;
    public Mutex lock;
    public String cacheKey;
    public Mutex mutex;
    public Json json;
    public String region;
    public String query;
    public String language;
    public int page;
    public final PlaybackSession controller;

    public FetchPageContinuation(PlaybackSession controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.controller.fetchPage(0, null, this);
    }
}
