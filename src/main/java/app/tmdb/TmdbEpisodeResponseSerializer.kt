/*
 * Decodes one episode, binding each property to an explicit JSON key such as still_path or
 * air_date; absent keys leave null.
 */
package app.tmdb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed here, so moving the class does not change it.
 */
@Serializable
@SerialName("com.quatetix.app.features.tmdb.TmdbEpisodeResponse")
internal data class TmdbEpisodeResponse(
    @SerialName("name")
    val name: String? = null,
    @SerialName("overview")
    val overview: String? = null,
    @SerialName("still_path")
    val stillPath: String? = null,
    @SerialName("air_date")
    val airDate: String? = null,
    @SerialName("runtime")
    val runtime: Int? = null,
    @SerialName("episode_number")
    val episodeNumber: Int? = null
)
