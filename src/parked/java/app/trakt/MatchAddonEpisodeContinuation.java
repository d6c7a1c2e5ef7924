package app.trakt;

public final class MatchAddonEpisodeContinuation extends ob.c_2 {

        public int state; public Object result; public Object pending; public String slug; public String title;
        public String imdbId; public String tmdbId; public int season; public int episode; public of.c_2 mutex;
        public EpisodeMappingEntry entry;

        public final TraktEpisodeMapper mapper;

        public MatchAddonEpisodeContinuation(TraktEpisodeMapper mapper, ob.c_2 stineholder) { super(stineholder); this.mapper = mapper; }
        /**
         * State keeps its low bits and gains the sign bit. matchAddonEpisode then receives five
         * nulls and this object.
         */
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return mapper.matchAddonEpisode(null, null, null, null, null, this);
        }
    
}
