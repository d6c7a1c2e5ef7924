/*
 * Coroutine continuation for TraktEpisodeMapper.matchAddonEpisode, keeping ids, season and episode
 * numbers, a Mutex and an EpisodeMappingEntry in public fields across suspension.
 */
package app.trakt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class MatchAddonEpisodeContinuation extends ContinuationImpl {

        public int state; public Object result; public Object pending; public String slug; public String title;
        public String imdbId; public String tmdbId; public int season; public int episode; public Mutex mutex;
        public EpisodeMappingEntry entry;

        public final TraktEpisodeMapper mapper;

        public MatchAddonEpisodeContinuation(TraktEpisodeMapper mapper, ContinuationImpl stineholder) { super(stineholder); this.mapper = mapper; }
        /**
         * The top bit is OR-ed into state without touching the low bits (0 becomes
         * Integer.MIN_VALUE), then matchAddonEpisode is re-entered with five nulls and this.
         */
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return mapper.matchAddonEpisode(null, null, null, null, null, this);
        }
    
}
