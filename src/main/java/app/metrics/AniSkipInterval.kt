package app.metrics

import app.tmdb.toLocaleTag

/** Language-tag helper under the name the TMDB settings holder calls it by. */
object AniSkipInterval {
    @JvmStatic
    fun normalize(language: String): String = toLocaleTag(language)
}
