package app.trakt

import kotlinx.serialization.Serializable

/** Identifier payload associated with a public user list. */
@Serializable
data class PublicTraktListIdsDto(
    val trakt: Long? = null,
    val slug: String? = null,
)
