/*
 * invokeSuspend saves its argument, sets state's top bit and returns the static
 * TraktProgressRepository.toPlaybackItem(null, 0, this). Season, number, index, title, a float
 * progress, media, episode and a TraktPlaybackItem are kept in fields.
 */
package app.trakt;

public final class ToPlaybackItemContinuation extends ob.c_2 {

        public int state; public Object result; public int season; public int number; public int index; public String title;
        public float progress; public TraktMedia media; public TraktEpisode episode; public TraktPlaybackItem item;

        public ToPlaybackItemContinuation(mb.c_2 stineholder) { super(stineholder); }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            TraktProgressRepository traktProgressRepository = TraktProgressRepository.instance; return TraktProgressRepository.toPlaybackItem(null, 0, this);
        }
}
