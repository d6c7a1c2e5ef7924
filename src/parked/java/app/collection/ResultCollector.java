/*
 * Flow collectors shared as two singletons. The first one, on each emission, starts a session
 * refresh when refreshing isn't already enabled and the current session is active and unexpired.
 * The second one ignores the emitted value and asks FolderDetailStore to load more.
 */
package app.collection;

import app.auth.ActiveSessionState;
import app.auth.FlowUtilsHolder;
import app.auth.SessionState;
import app.common.Unit;
import app.coroutines.api.Continuation;
import app.coroutines.state.CoroutineSingletons;
import app.flow.FlowCollector;
import app.lists.CollectionJoin;
import app.shared.ListUtils;
import java.util.Iterator;
import java.util.List;

public final class ResultCollector
        implements FlowCollector {
    /**
     * Tag 0 refreshes the session; tag 1 loads more folder details.
     */
    public static final ResultCollector INSTANCE = new ResultCollector(0);
    public static final ResultCollector INSTANCE_ALT = new ResultCollector(1);
    public final int tag;

    public ResultCollector(int n) {
        this.tag = n;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        switch (this.tag) {
            case 0: {
                Object result = Unit.INSTANCE;
                if (!SessionRefresher.enabled) {
                    SessionState sessionState = (SessionState) FlowUtilsHolder.store.state.getValue();
                    // Non-active states and expired sessions both skip the refresh.
                    if (sessionState instanceof ActiveSessionState && !((ActiveSessionState) sessionState).expired) {
                        Object refreshed = SessionRefresher.refresh(continuation);
                        // Only the suspended marker is passed back so the caller suspends; any
                        // other result from refresh is dropped and Unit is returned.
                        if (refreshed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            result = refreshed;
                        }
                    }
                }
                return result;
            }
            default: {
                // Both the emitted value and the continuation are ignored.
                FolderDetailStore.loadMore();
                return Unit.INSTANCE;
            }
        }
    }
}
