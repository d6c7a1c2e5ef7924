package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class TraktTokenResponse(
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String,
    val expiresIn: Int,
    val createdAt: Long,
)
