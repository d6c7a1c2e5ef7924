/*
 * Keys a movie by its first present id, else its title, plus its year or 0.
 */
package app.trakt

data class Movie(
    val title: String?,
    val year: Int?,
    val ids: TraktExternalIds
) : TextValueProvider {
    val cacheKey: String =
        "movie:${ids.trakt ?: ids.imdb ?: ids.tmdb ?: title.orEmpty()}:${year ?: 0}"

    override fun getValue(): String = cacheKey
}
