package app.ui.shell

import app.trakt.sync.TraktHistorySync

/** The year of a release date, as the ratings row reads it: the Trakt history sync's year reader. */
object EyebrowHeaderUtils {
    fun parseYear(value: String?): Int? = TraktHistorySync.parseYear(value)
}
