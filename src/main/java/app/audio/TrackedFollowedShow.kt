/*
 * One serializable followed-show entry: content id, type and its follow date string.
 */
package app.audio

import kotlinx.serialization.Serializable

@Serializable
data class TrackedFollowedShow(
    val contentId: String,
    val contentType: String,
    val followedOnIsoDate: String
)
