package app.auth

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The cloud account's session holder (SyncManager and the profile choice read [instance]'s [state]): the session
 * status of SupabaseProvider's client, as the parked SessionStatusCollector maps it: signed in, an
 * [ActiveSessionState] with the user's id and email; signed out or a failed refresh, [SessionNotAuthenticated].
 */
class FlowUtilsHolder private constructor() {
    @JvmField val state = MutableStateFlow<SessionState>(SessionInitializing)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var following: Job? = null

    /** Follows [client]'s session from now on (SupabaseProvider makes a new client when its address changes). */
    fun follow(client: SupabaseClient) {
        following?.cancel()
        state.value = SessionInitializing
        following = scope.launch {
            client.auth.sessionStatus.collect { status ->
                state.value = when (status) {
                    is SessionStatus.Authenticated -> status.session.user.let { ActiveSessionState(it?.id.orEmpty(), it?.email, false) }
                    is SessionStatus.Initializing -> SessionInitializing
                    else -> SessionNotAuthenticated
                }
            }
        }
    }

    companion object {
        @JvmField val instance = FlowUtilsHolder()
    }
}
