package app.tmdb

import kotlinx.serialization.Serializable

/**
 * Missing cast or crew arrays decode as empty lists, never null.
 */
@Serializable

internal data class TmdbCreditsResponse(

    val cast: List<TmdbPersonRoleResponse> = emptyList(),

    val crew: List<TmdbPersonRoleResponse> = emptyList()

)
