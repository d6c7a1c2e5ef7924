package app.tmdb

import kotlinx.serialization.Serializable

/**
 * Missing cast or crew arrays decode as empty lists, never null.
 */
@Serializable

internal data class TmdbCreditsResponse(

    val cast: List<TmdbCastMember> = emptyList(),

    val crew: List<TmdbCrewMember> = emptyList()

)
