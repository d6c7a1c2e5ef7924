/*
 * Bound to a TraktProgressRepository. invokeSuspend records its argument, sets state's top bit and
 * calls repository.resolveEpisodeProgress(null, 0, 0, null, this), with title, season and episode
 * kept in fields.
 */
package app.trakt;

public final class ResolveEpisodeProgressContinuation extends ob.c_2 {

        public int state; public Object result; public final TraktProgressRepository repository;
        public String title; public int season; public int episode;

        public ResolveEpisodeProgressContinuation(TraktProgressRepository repository, ob.c_2 stineholder) { super(stineholder); this.repository = repository; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return repository.resolveEpisodeProgress(null, 0, 0, null, this);
        }
    
}
