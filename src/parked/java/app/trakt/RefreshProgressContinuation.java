/*
 * Wraps a TraktProgressRepository. invokeSuspend stores its argument, ORs Integer.MIN_VALUE into
 * state and returns repository.refreshProgress(this). A timestamp, a gf.a1, a TraktProgressUiState
 * and a Map are kept in public fields.
 */
package app.trakt;

import java.util.Map;

public final class RefreshProgressContinuation extends ob.c_2 {

        public int state; public Object result; public long timestamp; public gf.a1 stateFlow;
        public TraktProgressUiState uiState; public Map cache;
        public final TraktProgressRepository repository;

        public RefreshProgressContinuation(TraktProgressRepository repository, ob.c_2 stineholder) { super(stineholder); this.repository = repository; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return repository.refreshProgress(this);
        }
    

}
