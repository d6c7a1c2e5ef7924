package app.dratavo

import kotlinx.serialization.Serializable

/** A skip segment's mark in an episode: where it is, in seconds, and what kind of segment starts there. */
@Serializable(with = DrataVoTimestampSerializer::class)
data class DrataVoTimestamp(
    val at: Double,
    val type: DrataVoTimestampType,
)
