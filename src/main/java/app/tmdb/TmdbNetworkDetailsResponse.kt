/*
 * Holds one TMDB network's details: a required id plus five optional text fields that default to
 * null, read and written through a dedicated serializer.
 */
package app.tmdb

import kotlinx.serialization.Serializable

@Serializable(with = TmdbNetworkDetailsResponseSerializer::class)

internal data class TmdbNetworkDetailsResponse(

    val id: Int,

    val name: String? = null,

    val headquarters: String? = null,

    val homepage: String? = null,

    val logoPath: String? = null,

    val originCountry: String? = null

)
