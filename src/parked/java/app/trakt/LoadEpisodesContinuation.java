package app.trakt;

public final class LoadEpisodesContinuation extends ob.c_2 {

        public int state; public Object result; public Object pending; public String slug; public String title;
        public String imdbId; public of.c_2 mutex; public of.c_2 cacheLock; public boolean cached;
        public df.q_2 scope;

        public final TraktEpisodeMapper mapper;

        public LoadEpisodesContinuation(TraktEpisodeMapper mapper, ob.c_2 stineholder) { super(stineholder); this.mapper = mapper; }
        /**
         * State keeps its low bits and gains the sign bit. loadEpisodes then runs on the mapper
         * fixed at construction.
         */
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return mapper.loadEpisodes(null, null, this);
        }
    
}
