package app.sync;

import app.auth.ActiveSessionState;
import app.auth.SessionState;
import auth.SessionStore;
import app.coroutines.CoroutineLaunchKt;
import coroutines.DispatcherProvider;
import coroutines.Job;
import di.DependencyHolder;
import logging.LogConfig;
import logging.Logger;
import scopes.CollectionScopeKey;
import util.UriUtils;

public abstract class SyncManager {
    public static long lastSyncTime;
    public static Job pendingJob;
    /**
     * Sync work runs on the io dispatcher, away from the caller's thread.
     */
    public static final CollectionScopeKey syncScope = CoroutineLaunchKt.createScope(UriUtils.plus(CoroutineLaunchKt.defaultContext(), DispatcherProvider.io));
    public static final Logger syncLogger;

    static {
        DependencyHolder configHolder = Logger.configHolder;
        syncLogger = new Logger((LogConfig) configHolder.value, "SyncManager");
    }

    /**
     * Launches a sync only for an active, unpaused session. Any other session state returns
     * without doing anything.
     */
    public static void triggerSync(int i) {
        SessionState sessionState = (SessionState) SessionStore.instance.state.getValue();
        if (sessionState instanceof ActiveSessionState) {
            ActiveSessionState state = (ActiveSessionState) sessionState;
            if (state.isPaused) {
                return;
            }
            CoroutineLaunchKt.getComparator(syncScope, null, null, new NavTab(i, state, null, 0), 3);
        }
    }
}
