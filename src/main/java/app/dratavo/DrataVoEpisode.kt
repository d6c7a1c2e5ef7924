/*
 * Holds one episode entry whose season, number and timestamp list all default to null. The
 * companion array is indexed by element position and read by DrataVoEpisodeSerializer at index 2.
 */
package app.dratavo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class DrataVoEpisode(
    @SerialName("season") val season: String? = null,
    @SerialName("number") val number: String? = null,
    @SerialName("timestamps") val timestamps: List<DrataVoTimestamp>? = null,
) {
    /**
     * PUBLICATION mode lets concurrent first reads each build a ListSerializer, but only the first
     * value published is kept.
     */
    companion object {
        // Lazily created element serializers; only "timestamps" needs its own
        val serializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, null, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(DrataVoTimestampSerializer) })
    }
}
