/*
 * Cast and crew credit lists; a missing list decodes as empty.
 */
package app.tmdb

import kotlinx.serialization.Serializable

@Serializable
data class TmdbPersonCombinedCredits(
    val cast: List<TmdbPersonCredit> = emptyList(),
    val crew: List<TmdbCrewCredit> = emptyList()
)
