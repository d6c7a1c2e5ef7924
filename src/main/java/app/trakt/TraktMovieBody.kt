/*
 * Describes a movie by optional title, year and ids, all defaulting to null.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class TraktMovieBody(
    val title: String? = null,
    val year: Int? = null,
    val ids: TraktIds? = null,
)
