/*
 * Holds a company's name plus an optional logo and TMDB id.
 */
package app.meta

data class MetaCompany(
    val name: String,
    val logo: String?,
    val tmdbId: Int?,
)
