package app.trakt.sync

import app.watched.WatchedItem

/** A server that holds a profile's watched items. */
interface WatchedSyncSource {
    suspend fun fetchWatchedEntries(profileId: Int, limit: Int): List<WatchedItem>
}
