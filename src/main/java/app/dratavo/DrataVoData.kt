/*
 * Serializable container for optional lists of shows and episodes, both defaulting to null.
 */
package app.dratavo

import kotlinx.serialization.Serializable

@Serializable
data class DrataVoData(
    val findShowsByExternalId: List<DrataVoShow>? = null,
    val findEpisodesByShowId: List<DrataVoEpisode>? = null
)
