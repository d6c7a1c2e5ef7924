package app.collection

import java.util.UUID
import kotlinx.coroutines.flow.StateFlow

/** The collections page's store: the profile's collections (CollectionRepository), made, deleted and reordered. */
object CollectionsStore {
    val collections: StateFlow<List<Collection2>> get() = CollectionRepository.collections

    /** Adds an empty collection named [title] at the end; gives its id. */
    fun create(title: String): String {
        if (!CollectionRepository.isLoaded) CollectionRepository.load()
        val collection = Collection2(UUID.randomUUID().toString(), title.trim())
        CollectionRepository.collections.value = CollectionRepository.collections.value + collection
        CollectionRepository.save(true)
        return collection.id
    }

    fun delete(id: String) {
        CollectionRepository.collections.value = CollectionRepository.collections.value.filterNot { it.id == id }
        CollectionRepository.save(true)
    }

    /** Moves the collection at [from] to [to]. */
    fun move(from: Int, to: Int) {
        val list = CollectionRepository.collections.value.toMutableList()
        if (from !in list.indices || to !in list.indices) return
        list.add(to, list.removeAt(from))
        CollectionRepository.collections.value = list
        CollectionRepository.save(true)
    }
}
