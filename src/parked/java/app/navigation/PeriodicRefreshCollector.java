/*
 * For each emitted item, does nothing unless the current SessionState is an ActiveSessionState
 * that is not paused. Otherwise, when SyncManager.pendingJob is null or inactive and at least
 * 60000 ms have passed since SyncManager.lastSyncTime, it passes a new TriggerSyncLambda carrying
 * $source to df.d0_2.C on syncScope and stores the result as pendingJob.
 */
package app.navigation;

import app.auth.ActiveSessionState;
import app.auth.FlowUtilsHolder;
import app.auth.SessionState;
import app.sync.SyncManager;
import app.sync.TriggerSyncLambda;

public final class PeriodicRefreshCollector implements gf.i_2 {
    public final int $source;

    public PeriodicRefreshCollector(int i) {
        this.$source = i;
    }

    public final Object emit(Object obj, mb.c_2 continuation) {
        ib.d0_2 unit = (ib.d0_2) obj;
        jf.d_2 collectionScopeKey = SyncManager.syncScope;
        SessionState sessionState = (SessionState) FlowUtilsHolder.sessionHolder.sessionStateFlow.getValue();
        if ((sessionState instanceof ActiveSessionState) && !((ActiveSessionState) sessionState).paused) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            df.t1_2 job = SyncManager.pendingJob;
            // Example: with lastSyncTime at 1,000,000 ms, an item at 1,059,999 fails the time test
            // (59,999 < 60,000), and an item at 1,060,000 passes it.
            if ((job == null || !job.isActive()) && jCurrentTimeMillis - SyncManager.lastSyncTime >= 60000) {
                SyncManager.pendingJob = df.d0_2.C(SyncManager.syncScope, null, null, new TriggerSyncLambda(this.$source, null, 0), 3);
            }
        }
        return ib.d0_2.a;
    }
}
