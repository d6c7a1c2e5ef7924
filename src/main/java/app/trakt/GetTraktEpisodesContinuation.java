/*
 * Coroutine continuation for TraktEpisodeMapper.getTraktEpisodes; its public fields keep two Mutex
 * references, items and title across suspension.
 */
package app.trakt;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class GetTraktEpisodesContinuation extends ContinuationImpl {

        public int state; public Object result; public Mutex mutex; public Mutex cacheLock; public List items; public String title;
        public final TraktEpisodeMapper mapper;

        public GetTraktEpisodesContinuation(TraktEpisodeMapper mapper, ContinuationImpl stineholder) { super(stineholder); this.mapper = mapper; }
        /**
         * Setting the top bit keeps the low bits (state 2 becomes -2147483646) before
         * getTraktEpisodes is re-entered with null and this.
         */
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return mapper.getTraktEpisodes(null, this);
        }
    
}
