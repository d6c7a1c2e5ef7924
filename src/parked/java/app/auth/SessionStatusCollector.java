/*
 * Receives each session status and mirrors it into the shared FlowUtilsHolder.sessionFlow, but
 * only while LayoutUtils.preferences holds no anonymous user id. Authenticated becomes an
 * ActiveSessionState carrying the user's id and email, NotAuthenticated and RefreshFailure both
 * become SessionNotAuthenticated, and Initializing becomes SessionInitializing only when this
 * collector was built with a null anonymousId. Any other status type throws t0_2.
 */
package app.auth;

import android.content.SharedPreferences;

import com.google.common.util.concurrent.t0_2;

import gf.a1;

import app.common.d0_2;

import io.github.jan.supabase.auth.status.SessionStatus;
import io.github.jan.supabase.auth.user.UserInfo;

public final class SessionStatusCollector implements gf.i_2 {
    public final String anonymousId;

    public SessionStatusCollector(String anonymousId) {
        this.anonymousId = anonymousId;
    }

    @Override
    public final Object emit(Object value, mb.c_2 $completion) {
        String str;
        SessionStatus sessionStatus = (SessionStatus) value;
        SharedPreferences sharedPreferences = LayoutUtils.preferences;
        // When no preferences object has been set, the stored id counts as absent, so status
        // changes are published.
        if (sharedPreferences != null) {
            str = sharedPreferences.getString("anonymous_user_id", null);
        } else {
            str = null;
        }
        // While an anonymous user id is stored, session changes are not published
        if (str == null) {
            if (sessionStatus instanceof SessionStatus.Authenticated) {
                UserInfo user = ((SessionStatus.Authenticated) sessionStatus).getSession().getUser();
                a1 flowState = FlowUtilsHolder.sessionFlow;
                // str is reused here: a missing user or missing id is published as an empty id.
                // The email is null only when the user itself is missing.
                if (user == null || (str = user.getId()) == null) {
                    str = "";
                }
                ActiveSessionState activeSessionState = new ActiveSessionState(str, user != null ? user.getEmail() : null, false);
                flowState.j(null, activeSessionState);
            } else if (sessionStatus instanceof SessionStatus.NotAuthenticated) {
                a1 flowState2 = FlowUtilsHolder.sessionFlow;
                SessionNotAuthenticated sessionNotAuthenticated = SessionNotAuthenticated.INSTANCE;
                flowState2.j(null, sessionNotAuthenticated);
            } else if (sessionStatus instanceof SessionStatus.Initializing) {
                // With a non-null anonymousId nothing is published for Initializing, so
                // sessionFlow receives no new value in that case.
                if (this.anonymousId == null) {
                    a1 flowState3 = FlowUtilsHolder.sessionFlow;
                    SessionInitializing sessionInitializing = SessionInitializing.INSTANCE;
                    flowState3.j(null, sessionInitializing);
                }
            } else if (!(sessionStatus instanceof SessionStatus.RefreshFailure)) {
                throw new t0_2(0);
            } else {
                a1 flowState4 = FlowUtilsHolder.sessionFlow;
                SessionNotAuthenticated sessionNotAuthenticated2 = SessionNotAuthenticated.INSTANCE;
                flowState4.j(null, sessionNotAuthenticated2);
            }
        }
        return d0_2.a;
    }
}
