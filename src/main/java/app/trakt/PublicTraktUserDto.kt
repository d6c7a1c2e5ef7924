/*
 * Holds a Trakt user whose username decodes as null when the key is absent.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class PublicTraktUserDto(
    val username: String? = null
)
