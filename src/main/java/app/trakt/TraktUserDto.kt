/*
 * Serializable Trakt user; username and ids both default to null.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class TraktUserDto(
    val username: String? = null,
    val ids: TraktUserIds? = null
)
