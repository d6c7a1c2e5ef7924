/*
 * A person with a required name, plus an optional role, photo and tmdbId.
 */
package app.meta

data class MetaPerson(
    val name: String,
    val role: String? = null,
    val photo: String? = null,
    val tmdbId: Int? = null,
)
