/*
 * Serializable set of cross-catalog identifiers; any key missing from the input decodes as null,
 * and imdb stays a string.
 */
package app.dratavo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quatetix.app.features.player.skip.ArmEntry")
data class ArmEntry(
    val myanimelist: Int? = null,
    val anilist: Int? = null,
    val kitsu: Int? = null,
    val imdb: String? = null,
)
