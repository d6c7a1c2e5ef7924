/*
 * Builds lowercase search strings for matching a resolved stream against an episode. episodeTags
 * gives the season/episode tag forms, and searchTitles collects title candidates from the stream's
 * name fields. The raw title and the torrent name are kept only when they end in a video extension
 * or contain a filter. Every candidate is then reduced to space-separated lowercase letters and
 * digits, blanks are dropped and duplicates removed.
 */
package app.bellebex

import app.streams.StreamClientResolve
import java.util.Locale

private val VIDEO_EXTENSIONS =
    setOf(
        ".mp4",
        ".mkv",
        ".webm",
        ".avi",
        ".mov",
        ".m4v",
        ".ts",
        ".m2ts",
        ".wmv",
        ".flv",
    )

/**
 * For season 1 and episode 5 this returns "s01e05", "1x05" and "1x5". If either value is null
 * there are no tags.
 */
internal fun episodeTags(season: Int?, episode: Int?): List<String> {
    if (season == null || episode == null) {
        return emptyList()
    }
    val ss = season.toString().padStart(2, '0')
    val ee = episode.toString().padStart(2, '0')
    return listOf(
        "s${ss}e$ee",
        "${season}x$ee",
        "${season}x$episode",
    )
}

internal fun StreamClientResolve.searchTitles(filters: List<String>): List<String> {
    val raw = stream?.raw
    // Only the parsed raw title and the torrent name have to pass the filter.
    val rawTitle = raw?.parsed?.rawTitle?.takeIf { matchesFilter(it, filters) }
    val torrent = torrentName?.takeIf { matchesFilter(it, filters) }
    // Order decides which entry survives distinct(), since distinct() keeps the first occurrence.
    return listOfNotNull(filename, raw?.filename, rawTitle, torrent)
        .map { normalizeTitle(it) }
        .filter { it.isNotBlank() }
        .distinct()
}

private fun hasVideoExtension(value: String): Boolean {
    return VIDEO_EXTENSIONS.any { value.endsWith(it) }
}

private fun matchesFilter(
    value: String,
    filters: List<String>,
): Boolean {
    val normalized = value.lowercase(Locale.ROOT)
    // The value is lowercased first, so "Show.MKV" still counts as a video name and passes even
    // when filters is empty.
    if (hasVideoExtension(normalized)) {
        return true
    }
    if (filters.isEmpty()) {
        return false
    }

    // Filters are matched against the lowercased value, so a filter containing uppercase letters
    // never matches.
    return filters.any { filter -> normalized.contains(filter) }
}

/**
 * "dir/Show.Name.S01E05.mkv" becomes "Show.Name.S01E05", then "show.name.s01e05", and finally
 * "show name s01e05".
 */
private fun normalizeTitle(value: String): String =
    value
        .substringAfterLast('/')
        .substringBeforeLast('.')
        .lowercase(Locale.ROOT)
        .replace(Regex("[^a-z0-9]+"), " ")
        .trim()
