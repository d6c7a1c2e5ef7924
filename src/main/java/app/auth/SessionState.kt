package app.auth

/** The cloud account's session as the app's parts read it from [FlowUtilsHolder]. */
sealed interface SessionState

/**
 * Signed in as [userId] ([email]). The parked SessionStatusCollector publishes it with [isPaused] false, as does
 * [FlowUtilsHolder]; SyncManager starts no sync while it is true.
 */
class ActiveSessionState(val userId: String, val email: String?, @JvmField val isPaused: Boolean) : SessionState

object SessionNotAuthenticated : SessionState

object SessionInitializing : SessionState
