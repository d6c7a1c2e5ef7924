package app.tmdb

import kotlinx.serialization.Serializable

/**
 * A missing country code decodes to null instead of failing.
 */
@Serializable
data class TmdbProductionCountry(
    val iso31661: String? = null,
)
