/*
 * Body for revoking a token. @Required keeps the client id and secret in the output even when left
 * at their defaults.
 */
package app.trakt

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class TraktRevokeRequest(
    val token: String,
    @Required val clientId: String = "",
    @Required val clientSecret: String = ""
)
