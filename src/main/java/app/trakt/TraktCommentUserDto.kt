/*
 * Holds two optional strings, username and name, each null when absent.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
public data class TraktCommentUserDto(val username: String? = null, val name: String? = null)
