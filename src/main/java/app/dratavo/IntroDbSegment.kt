/*
 * Serializable segment whose bounds may arrive as seconds or milliseconds; every field defaults to
 * null, so a payload missing any key still decodes.
 */
package app.dratavo

import kotlinx.serialization.Serializable

@Serializable
data class IntroDbSegment(
    val startSec: Double?        = null,
    val endSec:   Double?        = null,
    val startMs:  Long?          = null,
    val endMs:    Long?          = null,
    val confidence: Double?      = null,
    val submissionCount: Int?    = null,
    val updatedAt: String?       = null,
)
