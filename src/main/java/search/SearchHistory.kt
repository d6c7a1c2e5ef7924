package search

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/** Recent search queries, newest first, kept one per line in the preferences that MainActivity hands over. */
object SearchHistory {
    var prefs: SharedPreferences? = null
    var isLoaded = false
    var history: List<String> = emptyList()

    /** The history as the search tab shows it. */
    val historyUpdates = MutableStateFlow<List<String>>(emptyList())

    fun load() {
        history = prefs?.getString("search_history", null).orEmpty().lines().filter { it.isNotBlank() }
        isLoaded = true
        historyUpdates.publish(history)
    }

    fun save() {
        prefs?.edit()?.putString("search_history", history.joinToString("\n"))?.apply()
    }
}

/** Hands a new history to the screens that show it. */
fun MutableStateFlow<List<String>>.publish(history: List<String>) {
    value = history
}
