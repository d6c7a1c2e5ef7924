package search

import android.content.SharedPreferences

/** Recent search queries, newest first, kept one per line in the preferences that MainActivity hands over. */
object SearchHistory {
    var prefs: SharedPreferences? = null
    var isLoaded = false
    var history: List<String> = emptyList()

    fun load() {
        history = prefs?.getString("search_history", null).orEmpty().lines().filter { it.isNotBlank() }
        isLoaded = true
    }

    fun save() {
        prefs?.edit()?.putString("search_history", history.joinToString("\n"))?.apply()
    }
}
