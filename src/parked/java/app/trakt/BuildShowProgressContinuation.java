/*
 * Extends ob.c_2. invokeSuspend stores its argument, ORs Integer.MIN_VALUE into state and calls
 * the static TraktProgressRepository.buildShowProgress with null, false and itself. The title,
 * media and seed are kept in public fields.
 */
package app.trakt;

public final class BuildShowProgressContinuation extends ob.c_2 {

        public int state; public Object result; public String title; public TraktMedia media;
        public WatchedShowEpisodeSeed seed;

        public BuildShowProgressContinuation(mb.c_2 stineholder) { super(stineholder); }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            TraktProgressRepository traktProgressRepository = TraktProgressRepository.instance; return TraktProgressRepository.buildShowProgress(null, false, this);
        }
    


}
