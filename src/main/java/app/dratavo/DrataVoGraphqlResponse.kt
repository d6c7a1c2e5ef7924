/*
 * Top-level response wrapper around an optional data payload, null when absent.
 */
package app.dratavo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DrataVoGraphqlResponse(
    @SerialName("data") val data: DrataVoData? = null,
)
