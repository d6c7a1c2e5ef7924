/*
 * Person details with every field optional. Decoding and encoding go through
 * TmdbPersonResponseSerializer, so that object decides the key names and format.
 */
package app.tmdb

import kotlinx.serialization.Serializable

@Serializable(with = TmdbPersonResponseSerializer::class)
data class TmdbPersonResponse(
    val id: Int? = null,
    val name: String? = null,
    val biography: String? = null,
    val birthday: String? = null,
    val deathday: String? = null,
    val placeOfBirth: String? = null,
    val profilePath: String? = null,
    val knownForDepartment: String? = null,
) {
    companion object {
    }
}
