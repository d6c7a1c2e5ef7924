/*
 * Starts background sync work on a shared IO coroutine scope, but only while the current session
 * is active and not paused. triggerSync reads the current value of the session state flow. It
 * returns without launching anything when that value is not an ActiveSessionState or is paused.
 * Otherwise it launches a NavTab coroutine that carries the int argument and that state.
 */
package app.sync;

import app.auth.ActiveSessionState;
import app.auth.SessionState;
import app.auth.FlowUtilsHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import co.touchlab.kermit.LoggerConfig;
import co.touchlab.kermit.Logger;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class SyncManager {
    public static long lastSyncTime;
    public static Job pendingJob;
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope or the other launches
     * running in it.
     */
    public static final CoroutineScope syncScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    public static final Logger syncLogger;

    static {
        LoggerConfig configHolder = Logger.Companion.getConfig();
        syncLogger = new Logger(configHolder, "SyncManager");
    }

    public static void triggerSync(int i) {
        SessionState sessionState = FlowUtilsHolder.instance.state.getValue();
        // Any other state, null included, fails this check, so the sync is skipped without notice.
        if (sessionState instanceof ActiveSessionState) {
            ActiveSessionState state = (ActiveSessionState) sessionState;
            if (state.isPaused) {
                return;
            }
            BuildersKt.launch(syncScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavTab(i, state, null, 0));
        }
    }
}
