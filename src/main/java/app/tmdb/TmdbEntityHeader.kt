package app.tmdb

/**
 * Shows one TMDB entity's id, kind, name, logo and optional labels.
 */
data class TmdbEntityHeader(
    val id: Int,
    val kind: TmdbEntityType,
    val name: String,
    val logo: String?,
    val originCountry: String?,
    val secondaryLabel: String?,
    val description: String?,
)
