/*
 * Stateless flow collector that ignores each emitted value. When SyncGuard.enabled is false and
 * the session is active and not anonymous, it calls SyncGuard.refreshPending with
 * SyncRegistry.source. In every other case it completes with Unit at once.
 */
package app.home;

import app.auth.ActiveSessionState;
import app.auth.FlowUtilsHolder;
import app.auth.SessionState;
import app.profiles.SyncRegistry;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class UiCollector implements FlowCollector {
    public static final UiCollector INSTANCE = new UiCollector();

    @Override
    public final Object emit(Object value, Continuation completion) {
        Unit unit = Unit.INSTANCE;
        SyncGuard guard = SyncGuard.INSTANCE;
        if (!SyncGuard.enabled) {
            SessionState state = (SessionState) FlowUtilsHolder.instance.state.getValue();
            // Any other session state, or an anonymous session, skips the refresh.
            if (state instanceof ActiveSessionState && !((ActiveSessionState) state).isAnonymous) {
                Object it = guard.refreshPending(SyncRegistry.source, completion);
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Only the suspension marker is passed back, so the caller suspends. Any completed
                // result is replaced by Unit.
                if (it != suspended) {
                    it = unit;
                }
                if (it == suspended) {
                    return it;
                }
            }
        }
        return unit;
    }
}
