/*
 * A serializable record of Trakt tokens, token timing, user identity and any pending
 * authorization, with every field nullable and defaulting to null.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class TraktAuthState(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val tokenType: String? = null,
    val createdAt: Long? = null,
    val expiresIn: Int? = null,
    val username: String? = null,
    val userSlug: String? = null,
    val pendingAuthorizationState: String? = null,
    val pendingAuthorizationStartedAtMillis: Long? = null,
) {
    /**
     * Returns true only when both tokens are non-null and non-blank, so a whitespace-only token
     * counts as missing.
     */
    fun hasCredentials(): Boolean {
        return !accessToken.isNullOrBlank() && !refreshToken.isNullOrBlank()
    }
}
