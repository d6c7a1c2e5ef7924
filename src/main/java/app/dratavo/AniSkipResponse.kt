package app.dratavo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quatetix.app.features.player.skip.AniSkipResponse")
data class AniSkipResponse(
    val found: Boolean = false,
    val results: List<AniSkipInterval>? = null,
)
