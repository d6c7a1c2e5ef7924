/*
 * Continuation for a suspended TmdbApi.fetchEntityRail call. Its fields keep the resumed result, a
 * state word and values such as kind, query, region, page, total and index; invokeSuspend
 * re-enters fetchEntityRail on the same api, passing itself.
 */
package app.tmdb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.Json;

public final class DiscoverMediaContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public TmdbEntityKind kind;
    public Json json;
    public String query;
    public String region;
    public String language;
    public int page;
    public int total;
    public int index;
    public TmdbDiscoverResult source;
    public final TmdbApi api;

    public DiscoverMediaContinuation(TmdbApi api, Continuation completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE has only the top bit set, so the lower bits keep their value.
        this.state |= Integer.MIN_VALUE;
        return this.api.fetchEntityRail(null, 0, null, null, null, 0, this);
    }
}
