/*
 * Coroutine continuation for TraktEpisodeMapper.fetchEpisodeIds; its public fields hold two
 * iterators, items and title across suspension.
 */
package app.trakt;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchEpisodeIdsContinuation extends ContinuationImpl {

        public int state; public Object result; public Iterator iterator; public Iterator episodes; public List items; public String title;
        public final TraktEpisodeMapper mapper;

        public FetchEpisodeIdsContinuation(TraktEpisodeMapper mapper, ContinuationImpl stineholder) { super(stineholder); this.mapper = mapper; }
        /**
         * Stores the resumed value and sets state's top bit (state 1 becomes -2147483647), then
         * re-enters fetchEpisodeIds with nulls and this.
         */
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return mapper.fetchEpisodeIds(null, null, this);
        }
}
