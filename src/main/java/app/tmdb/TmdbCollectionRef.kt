/*
 * Serializable pair of an optional collection id and name.
 */
package app.tmdb

import kotlinx.serialization.Serializable

@Serializable
data class TmdbCollectionRef(
    val id: Int? = null,
    val name: String? = null,
) {
    companion object {
    }
}
