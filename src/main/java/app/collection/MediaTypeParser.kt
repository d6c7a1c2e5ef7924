/*
 * Maps type text to MediaType: trimmed, case-insensitive "tv" or "series" give TV, and anything
 * else, null included, gives MOVIE.
 */
package app.collection

object MediaTypeParser {
    fun parseMediaType(type: String?): MediaType = when (type?.trim()?.lowercase()) {
        "tv", "series" -> MediaType.TV
        else -> MediaType.MOVIE
    }
}
