package app.tmdb

import kotlinx.serialization.Serializable

/**
 * A missing results field decodes as an empty list.
 */
@Serializable
internal data class TmdbVideosResponse(val results: List<TmdbVideoResult> = emptyList())
