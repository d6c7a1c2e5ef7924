/*
 * Continuation for PlaybackSession.loadMetadata with fields for title, overview, poster and
 * backdrop paths, two mutexes, a cache key and json. invokeSuspend records the resumed result,
 * sets the top bit of label and calls loadMetadata on the same session with three nulls and
 * itself.
 */
package app.tmdb;

import app.coroutines.impl.Continuation;
import app.json.Json;
import app.sync.Mutex;

public final class LoadMetadataContinuation extends Continuation {

    public Object result;
    public int label;
    public String title;
    public String overview;
    public String posterPath;
    public String backdropPath;
    public Mutex lock;
    public String cacheKey;
    public Mutex mutex;
    public Json json;
    public final PlaybackSession controller;

    public LoadMetadataContinuation(PlaybackSession controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.controller.loadMetadata(null, null, null, this);
    }
}
