/*
 * Decodes an object's name field only; a missing name stays null.
 */
package app.tmdb

import kotlinx.serialization.Serializable

@Serializable
internal data class TmdbNamedItem(
    val name: String? = null
)
