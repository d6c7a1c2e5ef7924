/*
 * Keeps the editing state of one collection in a single shared state flow, and each operation
 * writes a changed copy of it. Adding goes through addItemsNamed, which drops items whose cache
 * keys are already present. Group items with a TMDB id first have an image URL looked up on a
 * background scope, so they appear later than the call. Replacing uses replaceIndex to turn a
 * placeholder slot into new items. Other methods toggle catalogs, set the image or emoji, switch
 * media types and reset search, sort, selection or replace fields.
 */
package app.collection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

object ListEditor {
    /**
     * Background scope for the image lookups; SupervisorJob keeps one failed launch from
     * cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val state = MutableStateFlow(ItemClickHandler())
    /**
     * Read-only view of state for collectors.
     */
    val readOnlyState: StateFlow<ItemClickHandler> = state.asStateFlow()

    fun insertItem(source: CollectionSource) {
        val type = CacheKeys.parseSourceType(source)
        // Only group types with a TMDB id need an image lookup; every other source is added at
        // once with no name.
        val shouldShowSheet = source.tmdbId != null && CacheKeys.groupTypes.contains(type)
        if (shouldShowSheet) {
            // The source is added after groupImageUrl returns, not before insertItem returns.
            scope.launch {
                addItemsNamed(CacheKeys.groupImageUrl(source, type), listOf(source))
            }
        } else {
            addItemsNamed(null, listOf(source))
        }
    }

    /**
     * Appends the items to the current collection, skipping ones already present.
     * If a group item is included and the collection has no image yet, [name] becomes its image.
     */
    fun addItemsNamed(
        name: String?,
        items: List<CollectionSource>,
    ) {
        // update reruns this lambda if another writer changed state in the meantime. The bare
        // returns exit addItemsNamed and leave state unchanged.
        state.update { current ->
        val collection = current.collection ?: return
        val existingKeys =
            collection.sources().mapTo(mutableSetOf()) { source ->
                CacheKeys.cacheKey(source)
            }
        val deduplicated =
            items.filter { source ->
                val key = CacheKeys.cacheKey(source)
                // add returns false for keys already in the set, so this drops both items already
                // in the collection and repeats within items. For example, with existing {A} and
                // items [A, B, B], only [B] is kept.
                existingKeys.add(key)
            }
        // Nothing new means no state change, so the picker and search fields stay as they are.
        if (deduplicated.isEmpty()) return
        val includesGroupItem =
            deduplicated.any { item ->
                CacheKeys.groupTypes.contains(CacheKeys.parseSourceType(item))
            }
        // name becomes the image only when a group item was added, name is not blank and the
        // collection has no image yet; the emoji is then cleared.
        val baseCollection =
            if (includesGroupItem && !name.isNullOrBlank() && collection.imageUrl.isNullOrBlank()) {
                CacheKeys.withItems(collection, collection.sources() + deduplicated).copy(imageUrl = name, emoji = null)
            } else {
                CacheKeys.withItems(collection, collection.sources() + deduplicated)
            }
            // A successful add closes the picker and clears the search and lookup text, results,
            // suggestions and query result.
            current.copy(
                collection = baseCollection,
                pickerVisible = false,
                searchText = "",
                lookupText = "",
                searchResults = emptyList(),
                suggestions = emptyList(),
                queryResult = null,
            )
        }
    }

    /**
     * If the items include a group with a TMDB id, its image is looked up before adding them.
     * Otherwise they are appended directly.
     */
    fun fetchItems(items: ArrayList<CollectionSource>) {
        // Only the first group item with a TMDB id supplies the image, but the whole list is still
        // added, deduplicated, after the lookup.
        val groupItem = items.firstOrNull { source -> source.tmdbId != null && CacheKeys.groupTypes.contains(CacheKeys.parseSourceType(source)) }
        if (groupItem != null) {
            scope.launch {
                addItemsNamed(CacheKeys.groupImageUrl(groupItem, CacheKeys.parseSourceType(groupItem)), items)
            }
        } else {
            addItemsNamed(null, items)
        }
    }

    fun replaceItems(
        name: String?,
        items: ArrayList<CollectionSource>,
    ) {
        val current = state.value
        val collection = current.collection ?: return
        val replaceIndex = current.replaceIndex
        // Collects the keys of every slot except the one being replaced, so a replacement may
        // share that slot's key.
        val existingKeys = ArrayList<String>()
        collection.sources().forEachIndexed { index, source ->
            val key = CacheKeys.cacheKey(source)
            if (replaceIndex == null || index != replaceIndex) {
                existingKeys.add(key)
            }
        }
        val seen = existingKeys.toMutableSet()
        val deduplicated =
            items.filter { source ->
                val key = CacheKeys.cacheKey(source)
                seen.add(key)
            }
        // If every item is a duplicate, replace mode stays open and state is unchanged.
        if (deduplicated.isEmpty()) return
        // A placeholder at a valid index is replaced in place. For example, [A, P, C] with
        // replaceIndex 1 and items [B, A] gives deduplicated [B], then [A, B, C]. Otherwise the
        // items are appended and the slot is kept.
        val newList =
            if (replaceIndex != null && replaceIndex >= 0 &&
                replaceIndex < collection.sources().size &&
                collection.sources()[replaceIndex].isPlaceholder()
            ) {
                collection
                    .sources()
                    .toMutableList()
                    .apply {
                        removeAt(replaceIndex)
                        addAll(replaceIndex, deduplicated)
                    }
            } else {
                collection.sources() + deduplicated
            }
        val updatedCollection =
            if (name.isNullOrBlank() || collection.imageUrl.isNullOrBlank() == false) {
                CacheKeys.withItems(collection, newList)
            } else {
                CacheKeys.withItems(collection, newList).copy(imageUrl = name, emoji = null)
            }
        // Leaves replace mode and clears its index, search and lookup text, results and target.
        state.value =
            current.copy(
                collection = updatedCollection,
                replacing = false,
                replaceIndex = null,
                replaceSearchText = "",
                replaceLookupText = "",
                replaceResults = emptyList(),
                replaceTarget = null,
            )
    }

    fun clearSelection() {
        state.value = state.value.copy(selecting = false)
    }

    fun clearSort() {
        state.value = state.value.copy(sort = null)
    }

    fun clearQuery() {
        state.value = state.value.copy(selecting = false, queryResult = null)
    }

    fun clearFilter() {
        // Ends replace mode without clearing its search text or results.
        state.value = state.value.copy(replacing = false, replaceIndex = null, replaceTarget = null)
    }

    fun removeItemAt(index: Int) {
        val collection = state.value.collection ?: return
        // Out-of-range indexes are ignored.
        if (index < 0 || index >= collection.sources().size) return
        val newList = collection.sources().toMutableList().apply { removeAt(index) }
        // Removing an item also drops the current sort.
        state.value =
            state.value.copy(
                collection = CacheKeys.withItems(collection, newList),
                sort = null,
            )
    }

    fun setLoading(loading: Boolean) {
        state.value = state.value.copy(loading = loading)
    }

    fun setFlagTwo(loading: Boolean) {
        state.value = state.value.copy(flagTwo = loading)
    }

    /**
     * true forces MOVIE; false turns movie mode off but keeps the current media type.
     */
    fun setMovieMode(bool: Boolean) {
        state.value =
            state.value.copy(
                mediaType = if (bool) MediaType.MOVIE else state.value.mediaType,
                movieMode = bool,
            )
    }

    /**
     * Choosing a type explicitly always turns movie mode off.
     */
    fun setTypeA(value: MediaType) {
        state.value = state.value.copy(mediaType = value, movieMode = false)
    }

    /**
     * Same rule as setMovieMode, applied to the replace search's media type and mode.
     */
    fun setMovieModeAlt(bool: Boolean) {
        state.value =
            state.value.copy(
                replaceMediaType = if (bool) MediaType.MOVIE else state.value.replaceMediaType,
                replaceMovieMode = bool,
            )
    }

    fun setTypeB(value: MediaType) {
        state.value = state.value.copy(replaceMediaType = value, replaceMovieMode = false)
    }

    fun setLanguage(value: String) {
        state.value = state.value.copy(language = Language.fromCode(value))
    }

    fun addCatalogItem(catalog: Addon) {
        val catalogId = catalog.id
        val type = catalog.type
        val addonId = catalog.addonId
        val collection = state.value.collection ?: return
        // Matches only real catalog entries, so groups and placeholders never count as this
        // catalog.
        val existingIndex =
            collection.sources().indexOfFirst { item ->
                !item.isGroup() &&
                    !item.isPlaceholder() &&
                    item.addonId == addonId &&
                    item.type == type &&
                    item.catalogId == catalogId
            }
        // Toggle: a catalog already present is removed, otherwise it is added.
        if (existingIndex >= 0) {
            removeItemAt(existingIndex)
        } else {
            val currentCollection = state.value.collection ?: return
            // Uses the catalog's first shape only when usesShapes is set; an empty shapes list
            // gives null.
            val shapes = if (catalog.usesShapes) catalog.shapes.firstOrNull() else null
            val newSource =
                CollectionCatalogSource(
                    addonId = addonId,
                    type = type,
                    catalogId = catalogId,
                    shape = shapes,
                )
            // Also checks catalogs(); if an entry with the same addon, type and catalog ids is
            // found there, nothing is added.
            val isAlreadyInList =
                currentCollection
                    .catalogs()
                    .any { existingSource ->
                        existingSource.addonId == newSource.addonId &&
                            existingSource.type == newSource.type &&
                            existingSource.catalogId == newSource.catalogId
                    }
            if (isAlreadyInList) return
            // New catalogs go to the front of the list, built with "addon" as the first
            // constructor argument.
            val updatedCollection =
                CacheKeys.withItems(
                    currentCollection,
                    (
                        listOf(
                            CollectionSource("addon", newSource.addonId, newSource.type, newSource.catalogId, newSource.shape),
                        ) + currentCollection.sources()
                    ),
                )
            state.value = state.value.copy(collection = updatedCollection)
        }
    }

    fun setEmoji(emoji: String) {
        // Emoji and image URL exclude each other: setting one clears the other.
        val currentCollection = state.value.collection ?: return
        state.value =
            state.value.copy(
                collection = currentCollection.copy(imageUrl = null, emoji = emoji),
            )
    }

    fun setUrl(url: String) {
        val currentCollection = state.value.collection ?: return
        state.value =
            state.value.copy(
                collection = currentCollection.copy(imageUrl = url, emoji = null),
            )
    }

    /**
     * The function receives the current itemMap, which may be null, and its result replaces it,
     * null included.
     */
    fun transform(transform: (ItemMap?) -> ItemMap?) {
        state.value = state.value.copy(itemMap = transform(state.value.itemMap))
    }
}
