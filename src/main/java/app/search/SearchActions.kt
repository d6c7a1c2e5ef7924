package app.search

import search.SearchHistory
import search.publish

/** What the recent searches list does to the history. */
object SearchActions {
    /** Drops [query] from the recent searches and keeps the rest. */
    fun removeSearch(query: String) {
        if (!SearchHistory.isLoaded) SearchHistory.load()
        SearchHistory.history = SearchHistory.history.filter { it != query }
        SearchHistory.historyUpdates.publish(SearchHistory.history)
        SearchHistory.save()
    }
}
