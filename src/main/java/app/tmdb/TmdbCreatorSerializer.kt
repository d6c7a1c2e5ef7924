/*
 * Decodes a creator record whose fields all default to null.
 */
package app.tmdb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is this fixed string, separate from the app.tmdb package.
 */
@Serializable
@SerialName("com.quatetix.app.features.tmdb.TmdbCreator")
internal data class TmdbCreator(
    val name: String? = null,
    val id: Int? = null,
    @SerialName("profile_path")
    val profilePath: String? = null
)
