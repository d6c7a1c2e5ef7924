/*
 * Serializable media item with an optional title and ids, both defaulting to null.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class TraktMedia(
    val title: String? = null,
    val ids: TraktExternalIds? = null
)
