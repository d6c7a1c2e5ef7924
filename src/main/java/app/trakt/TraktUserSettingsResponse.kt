/*
 * Wraps a single optional user object, which is null when the key is absent.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
public data class TraktUserSettingsResponse(val user: TraktUserDto? = null)
