/*
 * Continuation for TmdbApi.enrichMetadata that keeps language, settings, source details and query
 * between steps. invokeSuspend stores the incoming result, sets the top bit of label and calls
 * enrichMetadata on the same api with null arguments and itself.
 */
package app.tmdb;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.meta.MediaDetails;

public final class EnrichMetadataContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public String language;
    public TmdbSettings settings;
    public MediaDetails source;
    public String query;
    public final TmdbApi api;

    public EnrichMetadataContinuation(TmdbApi api, ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.api.enrichMetadata(null, null, null, this);
    }
}
