/*
 * Body for exchanging an authorization code. @Required forces client id, secret and redirect URI
 * into the output even at their defaults.
 */
package app.trakt

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class TraktAuthorizationCodeRequest(
    val code: String,
    @Required val clientId: String = "",
    @Required val clientSecret: String = "",
    @Required val redirectUri: String = "exampleapp://auth/trakt",
    val grantType: String = "authorization_code"
)
