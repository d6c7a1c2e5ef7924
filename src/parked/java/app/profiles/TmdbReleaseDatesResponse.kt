package app.profiles

import kotlinx.serialization.Serializable

/**
 * An absent results field decodes to an empty list instead of failing.
 */
@Serializable
data class TmdbReleaseDatesResponse(val results: List<TmdbReleaseCountry> = emptyList())
