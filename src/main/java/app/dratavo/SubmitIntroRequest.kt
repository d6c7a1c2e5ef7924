/*
 * Serializable request body giving one segment's bounds in both seconds and milliseconds, plus
 * episode coordinates and segment type.
 */
package app.dratavo

import kotlinx.serialization.Serializable

@Serializable
data class SubmitIntroRequest(
    val imdbId: String,
    val season: Int,
    val episode: Int,
    val startSec: Double,  // seconds
    val endSec: Double,    // seconds
    val startMs: Long,     // milliseconds
    val endMs: Long,       // milliseconds
    val segmentType: String,
)
