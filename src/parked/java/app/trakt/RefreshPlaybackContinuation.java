/*
 * Bound to a TraktProgressRepository. invokeSuspend saves its argument, sets state's top bit and
 * returns repository.refreshPlayback(null, this). Public fields keep an fg.u_2, a Map, a List, an
 * Iterator with its current element, a timestamp, an index, a title and nullable season and
 * episode.
 */
package app.trakt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RefreshPlaybackContinuation extends ob.c_2 {

        public int state; public Object result; public fg.u_2 json; public Map values; public List items; public long timestamp;
        public int index; public Integer season; public String title; public Integer episode; public Iterator iterator; public Object current;
        public final TraktProgressRepository repository;

        public RefreshPlaybackContinuation(TraktProgressRepository repository, ob.c_2 stineholder) { super(stineholder); this.repository = repository; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return repository.refreshPlayback(null, this);
        }
    

}
