/*
 * Serializable public Trakt user that holds only a username, null by default.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class PublicTraktUserDto(
    val username: String? = null
)
