package app.library

import app.profiles.SyncRegistry
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import library.LibraryPreferences

/** One title of the local library, with the day it was saved (ISO). */
@Serializable
data class LibraryItem(
    val id: String,
    val type: String,
    val name: String,
    val poster: String? = null,
    val releaseInfo: String? = null,
    val savedOnIsoDate: String = "",
)

/** The local library: the titles added from a detail page, kept per profile in the library preferences. */
object Library {
    private val json = Json { ignoreUnknownKeys = true }
    private val serializer = ListSerializer(LibraryItem.serializer())

    /** Counts the library's changes, for what follows its titles (the upcoming episodes, the release alerts). */
    val changes = MutableStateFlow(0)

    private fun key() = "library_items_${SyncRegistry.profileId}"

    /** The library's titles, the last added first; an unreadable list counts as empty. */
    fun getAll(): List<LibraryItem> {
        val stored = LibraryPreferences.prefs?.getString(key(), null) ?: return emptyList()
        return runCatching { json.decodeFromString(serializer, stored) }.getOrDefault(emptyList())
    }

    /** Whether the title [id] is in the library. */
    fun contains(id: String): Boolean = getAll().any { it.id == id }

    /** Adds [item] first, saved today, or removes it when its title is there already, as the detail page's library button does. */
    fun toggle(item: LibraryItem) {
        val all = getAll()
        val kept = if (all.any { it.id == item.id }) all.filter { it.id != item.id } else listOf(item.copy(savedOnIsoDate = LocalDate.now().toString())) + all
        LibraryPreferences.prefs?.edit()?.putString(key(), json.encodeToString(serializer, kept))?.apply()
        changes.value++
    }
}
