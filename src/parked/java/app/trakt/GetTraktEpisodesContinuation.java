package app.trakt;

import java.util.List;

public final class GetTraktEpisodesContinuation extends ob.c_2 {

        public int state; public Object result; public of.c_2 mutex; public of.c_2 cacheLock; public List items; public String title;
        public final TraktEpisodeMapper mapper;

        public GetTraktEpisodesContinuation(TraktEpisodeMapper mapper, ob.c_2 stineholder) { super(stineholder); this.mapper = mapper; }
        /**
         * result holds the value and state gains bit 31. getTraktEpisodes then runs on the same
         * mapper with null and this.
         */
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return mapper.getTraktEpisodes(null, this);
        }
    
}
