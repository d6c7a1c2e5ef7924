package app.collection

import app.addon.AddonCatalog
import app.addon.AddonExtraProperty
import app.addon.AppState
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

/** An addon's catalog that a folder can show (the catalog picker's entry); [options] are its genre choices. */
data class Addon(
    val addonId: String,
    val addonName: String,
    val type: String,
    val catalogId: String,
    val name: String,
    val options: List<String> = emptyList(),
    val isRequired: Boolean = false,
)

/** The TMDB source sheet's modes, in the order of its chips. */
enum class TmdbBrowseMode { PRESETS, LIST, PRODUCTION, NETWORK, COLLECTION, PERSON, DIRECTOR, DISCOVER }

/** The editor's state: the collection being edited and, while one is open, its folder and sheets. */
data class CollectionItemModel(
    val collection: Collection2? = null,
    val isNew: Boolean = false,
    val folder: CollectionFolder? = null,
    val folderIndex: Int? = null,
    val isEditing: Boolean = false,
    val showCatalogPicker: Boolean = false,
    val showTmdbBrowser: Boolean = false,
    val showCustomSourceSheet: Boolean = false,
    val selectedSourceIndex: Int? = null,
    val catalogs: List<Addon> = emptyList(),
    val tmdbMode: TmdbBrowseMode = TmdbBrowseMode.LIST,
)

/** The collection editor's store: edits a copy of one collection, written back on save. */
object CollectionEditorStore {
    val state = MutableStateFlow(CollectionItemModel())

    private fun update(change: (CollectionItemModel) -> CollectionItemModel) {
        state.value = change(state.value)
    }

    /** Opens the collection [collectionId] (a new one when it is null or not found), with the installed addons' catalogs. */
    fun load(collectionId: String?) {
        val found = collectionId?.let { CollectionRepository.findById(it) }
        state.value = CollectionItemModel(
            collection = found ?: Collection2(UUID.randomUUID().toString(), ""),
            isNew = found == null,
            catalogs = installedCatalogs(),
        )
    }

    private fun installedCatalogs(): List<Addon> = AppState.state.value.addons.flatMap { addon ->
        val manifest = addon.manifest ?: return@flatMap emptyList()
        manifest.catalogs.filterIsInstance<AddonCatalog>().map { catalog ->
            val genre = catalog.extra.filterIsInstance<AddonExtraProperty>().firstOrNull { it.name == "genre" }
            Addon(manifest.id, addon.displayName(), catalog.type, catalog.id, catalog.name, genre?.options.orEmpty(), genre?.isRequired ?: false)
        }
    }

    private fun editCollection(change: (Collection2) -> Collection2) = update { model -> model.copy(collection = model.collection?.let(change)) }

    fun setTitle(title: String) = editCollection { it.copy(title = title) }

    fun setPinToTop(pin: Boolean) = editCollection { it.copy(pinToTop = pin) }

    fun setShowAllTab(show: Boolean) = editCollection { it.copy(showAllTab = show) }

    /** Opens a new, empty folder in the folder editor. */
    fun addFolder() = update { it.copy(folder = CollectionFolder(UUID.randomUUID().toString(), ""), folderIndex = null, isEditing = true) }

    fun editFolder(index: Int) = update { model ->
        model.copy(folder = model.collection?.folders?.getOrNull(index), folderIndex = index, isEditing = true)
    }

    fun removeFolder(index: Int) = editCollection { it.copy(folders = it.folders.filterIndexed { i, _ -> i != index }) }

    fun moveFolder(from: Int, to: Int) = editCollection { collection ->
        val folders = collection.folders.toMutableList()
        if (from in folders.indices && to in folders.indices) folders.add(to, folders.removeAt(from))
        collection.copy(folders = folders)
    }

    private fun editFolder(change: (CollectionFolder) -> CollectionFolder) = update { model -> model.copy(folder = model.folder?.let(change)) }

    fun setFolderTitle(title: String) = editFolder { it.copy(title = title) }

    fun setFolderHideTitle(hide: Boolean) = editFolder { it.copy(hideTitle = hide) }

    /** Appends [source] to the open folder, unless a source loading the same content is there. */
    fun addSource(source: CollectionSource) = editFolder { folder ->
        val sources = folder.sources()
        if (sources.any { CacheKeys.cacheKey(it) == CacheKeys.cacheKey(source) }) folder
        else with(CacheKeys) { folder.withItems(sources + source) }
    }

    fun removeSource(index: Int) = editFolder { folder -> with(CacheKeys) { folder.withItems(folder.sources().filterIndexed { i, _ -> i != index }) } }

    fun moveSource(from: Int, to: Int) = editFolder { folder ->
        val sources = folder.sources().toMutableList()
        if (from in sources.indices && to in sources.indices) sources.add(to, sources.removeAt(from))
        with(CacheKeys) { folder.withItems(sources) }
    }

    /** Adds the addon catalog to the open folder, or takes it out when it is there. */
    fun toggleCatalog(catalog: CollectionCatalogSource) = editFolder { folder ->
        val sources = folder.sources()
        val kept = sources.filterNot { it.toSource()?.let { s -> s.addonId == catalog.addonId && s.type == catalog.type && s.catalogId == catalog.catalogId } == true }
        val items = if (kept.size == sources.size) sources + CollectionSource(addonId = catalog.addonId, type = catalog.type, catalogId = catalog.catalogId, genre = catalog.genre) else kept
        with(CacheKeys) { folder.withItems(items) }
    }

    /** Sets the genre of the open folder's source at [index]. */
    fun setSourceGenre(index: Int, genre: String?) = editFolder { folder ->
        with(CacheKeys) { folder.withItems(folder.sources().mapIndexed { i, source -> if (i == index) source.copy(genre = genre) else source }) }
    }

    fun selectSource(index: Int?) = update { it.copy(selectedSourceIndex = index) }

    fun showCatalogPicker(show: Boolean) = update { it.copy(showCatalogPicker = show) }

    fun showTmdbBrowser(show: Boolean) = update { it.copy(showTmdbBrowser = show) }

    fun showCustomSourceSheet(show: Boolean) = update { it.copy(showCustomSourceSheet = show) }

    fun setTmdbMode(mode: TmdbBrowseMode) = update { it.copy(tmdbMode = mode) }

    /** Puts the open folder (when it has a title) back into the collection and closes the folder editor. */
    fun closeFolder() = update { model ->
        val folder = model.folder
        val collection = model.collection
        val folders = collection?.folders.orEmpty()
        val updated = when {
            folder == null || collection == null || folder.title.isBlank() -> collection
            model.folderIndex != null && model.folderIndex in folders.indices ->
                collection.copy(folders = folders.mapIndexed { i, f -> if (i == model.folderIndex) folder else f })
            else -> collection.copy(folders = folders + folder)
        }
        model.copy(collection = updated, folder = null, folderIndex = null, isEditing = false, selectedSourceIndex = null)
    }

    /** Writes the collection into the profile's list (a new one at its end); false when it has no title. */
    fun save(): Boolean {
        val collection = state.value.collection ?: return false
        if (collection.title.isBlank()) return false
        if (!CollectionRepository.isLoaded) CollectionRepository.load()
        val list = CollectionRepository.collections.value
        CollectionRepository.collections.value =
            if (list.any { it.id == collection.id }) list.map { if (it.id == collection.id) collection else it } else list + collection
        CollectionRepository.save(true)
        update { it.copy(isNew = false) }
        return true
    }
}
