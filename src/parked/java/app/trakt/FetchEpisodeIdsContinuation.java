package app.trakt;

import java.util.Iterator;
import java.util.List;

public final class FetchEpisodeIdsContinuation extends ob.c_2 {

        public int state; public Object result; public Iterator iterator; public Iterator episodes; public List items; public String title;
        public final TraktEpisodeMapper mapper;

        public FetchEpisodeIdsContinuation(TraktEpisodeMapper mapper, ob.c_2 stineholder) { super(stineholder); this.mapper = mapper; }
        /**
         * result receives the value, and state gains bit 31 while keeping its low bits.
         * fetchEpisodeIds gets null, null and this.
         */
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return mapper.fetchEpisodeIds(null, null, this);
        }
}
