package app.trakt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TraktRefreshTokenRequest(
    @SerialName("refresh_token")
    val refreshToken: String,
    @SerialName("client_id")
    val clientId: String,
    @SerialName("client_secret")
    val clientSecret: String,
    @SerialName("redirect_uri")
    val redirectUri: String,
    @SerialName("grant_type")
    val grantType: String = "refresh_token",
) {
    /**
     * Fills client id and secret with empty strings and a fixed redirect URI. The grant type stays
     * "refresh_token".
     */
    constructor(refreshToken: String) : this(refreshToken, "", "", "aurora://auth/trakt")
}
