package app.home

/**
 * ReleaseDateFilter reads rawReleaseDate first and uses releaseInfo only when the raw date is
 * missing or invalid.
 */
data class MetaPreview(
    val id: String,
    val type: String,
    val name: String,
    val poster: String?,
    val banner: String?,
    val logo: String? = null,
    val posterShape: PosterType = PosterType.Poster,
    val description: String?,
    val releaseInfo: String?,
    val rawReleaseDate: String? = null,
    /** Popularity score; null when unknown. */
    val popularity: Double? = null,
    /** Vote count; null when unknown. */
    val voteCount: Int? = null,
    /** IMDb rating as text. */
    val imdbRating: String? = null,
    /** Genre names for this title. */
    val genres: List<String> = emptyList(),
    /** True for adult titles. */
    val adult: Boolean = false,
    /** Film certification. */
    val cert: String? = null
)
