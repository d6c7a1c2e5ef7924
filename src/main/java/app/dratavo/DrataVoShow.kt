/*
 * Holds a single required string identifier under the key id.
 */
package app.dratavo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DrataVoShow(
    @SerialName("id") val id: String,
)
