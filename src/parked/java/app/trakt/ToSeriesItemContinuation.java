/*
 * invokeSuspend stores its argument, ORs Integer.MIN_VALUE into state and returns the static
 * TraktProgressRepository.toSeriesItem(null, 0, this). Season, number, index, title, media,
 * episode and a TraktHistoryEpisodeItem sit in public fields.
 */
package app.trakt;

public final class ToSeriesItemContinuation extends ob.c_2 {

        public int state; public Object result; public int season; public int number; public int index; public String title;
        public TraktMedia media; public TraktEpisode episode; public TraktHistoryEpisodeItem item;

        public ToSeriesItemContinuation(mb.c_2 stineholder) { super(stineholder); }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            TraktProgressRepository traktProgressRepository = TraktProgressRepository.instance; return TraktProgressRepository.toSeriesItem(null, 0, this);
        }
    
}
