/*
 * Coroutine continuation for TraktEpisodeMapper.loadEpisodes. Across suspension it holds the slug,
 * title and imdbId strings, two Mutex references, a cached flag and a CompletableDeferred.
 */
package app.trakt;

public final class LoadEpisodesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

        public int state; public Object result; public Object pending; public String slug; public String title;
        public String imdbId; public kotlinx.coroutines.sync.Mutex mutex; public kotlinx.coroutines.sync.Mutex cacheLock; public boolean cached;
        public kotlinx.coroutines.CompletableDeferred scope;

        public final TraktEpisodeMapper mapper;

        public LoadEpisodesContinuation(TraktEpisodeMapper mapper, kotlin.coroutines.jvm.internal.ContinuationImpl stineholder) { super(stineholder); this.mapper = mapper; }
        /**
         * Records the resumed value and sets state's top bit (state 3 becomes -2147483645), then
         * re-enters loadEpisodes with nulls and this.
         */
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return mapper.loadEpisodes(null, null, this);
        }
    
}
