package app.sync

import app.watched.WatchedItem

/**
 * Whether Trakt can identify this item: an IMDb id ("tt…") or a "tmdb:"/"trakt:" id. Ids of other
 * catalogs (an addon's own ids) have no Trakt counterpart and are not synced.
 */
fun WatchedItem.isSyncable(): Boolean {
    val trimmed = id.trim()
    return trimmed.startsWith("tt") ||
        trimmed.startsWith("tmdb:", ignoreCase = true) ||
        trimmed.startsWith("trakt:", ignoreCase = true)
}
