package app.util

import app.trakt.TraktExternalIds

object ListUtils {
    /**
     * The ids a content id carries: "tt…" an IMDb id, "tmdb:<n>" a TMDB id, "trakt:<n>" a Trakt id;
     * an empty set for anything else.
     */
    fun parseExternalIds(id: String?): TraktExternalIds {
        val value = id?.trim().orEmpty()
        return when {
            value.startsWith("tt") -> TraktExternalIds(imdb = value.substringBefore(':'))
            value.startsWith("tmdb:", ignoreCase = true) -> TraktExternalIds(tmdb = value.substringAfter(':').substringBefore(':').toIntOrNull())
            value.startsWith("trakt:", ignoreCase = true) -> TraktExternalIds(trakt = value.substringAfter(':').substringBefore(':').toIntOrNull())
            else -> TraktExternalIds()
        }
    }
}
