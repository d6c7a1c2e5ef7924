/*
 * Immutable screen state for Trakt sign-in: the mode, loading and configured flags, the account
 * name, token timing and messages.
 */
package app.trakt

data class TraktAuthUiState(
    val mode: TraktAuthMode,
    val credentialsConfigured: Boolean,
    val isLoading: Boolean,
    val username: String?,
    val tokenExpiresAtMillis: Long?,
    val pendingAuthorizationStartedAtMillis: Long?,
    val statusMessage: String?,
    val errorMessage: String?,
)
