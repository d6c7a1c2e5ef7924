package app.util

/** An episode's code, "S01E02"; "S01" without an episode number; null without a season. */
fun formatEpisodeCode(season: Int?, episode: Int?): String? {
    if (season == null) return null
    return "S%02d".format(season) + (episode?.let { "E%02d".format(it) } ?: "")
}
