package app.tmdb

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any of them may be absent from the input.
 */
@Serializable
data class TmdbImage(
    val filePath: String? = null,
    val iso6391: String? = null,
    val iso31661: String? = null,
)
