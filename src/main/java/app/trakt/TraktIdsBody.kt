/*
 * Three optional ids: trakt and tmdb as Int, imdb as String, each defaulting to null.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
public data class TraktIdsBody(val trakt: Int? = null, val imdb: String? = null, val tmdb: Int? = null)
