package app.trakt

internal data class Episode(
    val showTitle: String?,
    val showYear: Int?,
    val showIds: TraktExternalIds,
    val season: Int,
    val number: Int,
    val episodeTitle: String?
) : TextValueProvider {
    // Identifies the show by its first known external id, falling back to the title
    val key: String = "episode:${showIds.imdb ?: showIds.tmdb ?: showIds.trakt ?: showTitle ?: ""}:$season:$number"

    /**
     * With no imdb id, tmdb 1399, season 2 and number 3, this gives "episode:1399:2:3".
     */
    override fun getValue(): String = key
}
