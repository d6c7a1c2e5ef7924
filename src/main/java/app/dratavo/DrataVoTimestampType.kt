/*
 * Serializable wrapper for one required type name; decoding fails if it is missing.
 */
package app.dratavo

import kotlinx.serialization.Serializable

@Serializable
data class DrataVoTimestampType(
    val name: String,
)
