package app.dratavo

import kotlinx.serialization.Serializable

/** One timestamp of an episode: where it starts ("at", seconds) and its segment type; written from DrataVoTimestampSerializer. */
@Serializable(with = DrataVoTimestampSerializer::class)
data class DrataVoTimestamp(val at: Double, val type: DrataVoTimestampType)
