package app.addon

import addons.AddonStore
import app.addon.AddonUrls.normalize
import co.touchlab.kermit.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

typealias AddonsRepository = AppState
typealias ImdbLogo = AppState
typealias AddonRepository = AppState
typealias AddonRegistry = AppState

/**
 * The installed addons, in the user's order: loaded from and saved to [AddonStore]'s preferences,
 * each with its manifest fetched over HTTP.
 */
object AppState {
    private const val KEY_ADDONS = "installed_addons"
    private val storeJson = Json { ignoreUnknownKeys = true }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val installs = AtomicInteger()

    val logger = Logger.withTag("AddonsRepository")
    val state = MutableStateFlow(AddonsUiState())
    val addonsState: MutableStateFlow<AddonsUiState> get() = state
    val repository: AppState get() = this

    /** The refresh job running for each manifest URL. */
    val activeRefreshes = ConcurrentHashMap<String, Job>()

    /** The manifest URL the user opened last. */
    val openedAddonUrl = MutableStateFlow<String?>(null)

    private val initialized = java.util.concurrent.atomic.AtomicBoolean()

    /** Loads the saved list once, in the background, unless addons are already listed (the streams screen's start). */
    fun initialize() {
        if (initialized.compareAndSet(false, true) && state.value.addons.isEmpty()) scope.launch { load() }
    }

    /** Reads the saved list (the bundled addons when nothing is saved) and fetches each manifest. */
    suspend fun load() {
        val saved = AddonStore.prefs?.getString(KEY_ADDONS, null)
        val items = saved?.let { runCatching { storeJson.decodeFromString(ListSerializer(AddonPushItemSerializer), it) }.getOrNull() }
            ?: AddonUrls.knownManifestUrls.map { AddonPushItem(url = it) }
        val current = state.value.addons.associateBy { it.manifestUrl }
        state.value = AddonsUiState(items.sortedBy { it.sortOrder }.map { item ->
            current[item.url] ?: ManagedAddon(item.url, userSetName = item.name.ifBlank { null })
        })
        refresh()
    }

    /** Loads the manifest at [url] and appends the addon; an invalid URL throws IllegalArgumentException. */
    suspend fun install(url: String): AddonResult {
        val manifestUrl = url.trim()
        require(manifestUrl.toHttpUrlOrNull() != null) { "Invalid addon URL: $url" }
        state.value.addons.firstOrNull { it.manifestUrl.normalize() == manifestUrl.normalize() }?.let {
            return NamedAddonResult(it.displayName())
        }
        installs.incrementAndGet()
        try {
            return when (val loaded = fetch(manifestUrl)) {
                is ErrorResult -> ReasonErrorResult(loaded.message)
                is ManifestSuccessResult -> {
                    state.update { AddonsUiState(it.addons + ManagedAddon(manifestUrl, loaded.manifest)) }
                    persist()
                    AddonSuccessResult(loaded.manifest.name)
                }
            }
        } finally {
            installs.decrementAndGet()
        }
    }

    /** Fetches and parses the manifest at [url]. */
    suspend fun fetch(url: String): AniSkipInterval = try {
        ManifestSuccessResult(ManifestParser.parse(url, HttpHelper.getJson(url)))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ErrorResult(e.message ?: e.toString())
    }

    fun moveUp(index: Int) = setIndex(index, index - 1)

    fun moveDown(index: Int) = setIndex(index, index + 1)

    /** Moves the addon at [from] to [to]; an index outside the list changes nothing. */
    @JvmStatic
    fun setIndex(from: Int, to: Int) {
        val addons = state.value.addons
        if (from !in addons.indices || to !in addons.indices || from == to) return
        state.value = AddonsUiState(addons.toMutableList().apply { add(to, removeAt(from)) })
        persist()
    }

    /** Removes the addon; a bundled addon stays. */
    fun remove(addon: ManagedAddon) {
        if (AddonUrls.isKnownManifestUrl(addon.manifestUrl)) {
            logger.w { "removeAddon() — refused, ${addon.manifestUrl} is a protected bundled addon" }
            return
        }
        state.update { AddonsUiState(it.addons.filterNot { a -> a.manifestUrl == addon.manifestUrl }) }
        persist()
    }

    /** Fetches every addon's manifest again. */
    fun refresh() = state.value.addons.forEach { refresh(it) }

    /** Fetches [addon]'s manifest again and stores it, or the error, on its entry. */
    fun refresh(addon: ManagedAddon) {
        val url = addon.manifestUrl
        if (activeRefreshes[url]?.isActive == true) return
        state.update { s -> AddonsUiState(s.addons.map { if (it.manifestUrl == url) it.copy(isRefreshing = true, errorMessage = null) else it }) }
        activeRefreshes[url] = scope.launch {
            val loaded = fetch(url)
            state.update { s ->
                AddonsUiState(s.addons.map {
                    when {
                        it.manifestUrl != url -> it
                        loaded is ManifestSuccessResult -> it.copy(manifest = loaded.manifest, isRefreshing = false, errorMessage = null)
                        else -> it.copy(isRefreshing = false, errorMessage = (loaded as ErrorResult).message)
                    }
                })
            }
            activeRefreshes.remove(url)
        }
    }

    /** Saves the list, in order, to [AddonStore]'s preferences. */
    fun persist() {
        val items = state.value.addons.mapIndexed { index, addon -> AddonPushItem(addon.manifestUrl, addon.userSetName ?: "", true, index) }
        AddonStore.prefs?.edit()?.putString(KEY_ADDONS, storeJson.encodeToString(ListSerializer(AddonPushItemSerializer), items))?.apply()
    }

    /** True while an install is loading its manifest. */
    fun isBusy(): Boolean = installs.get() > 0

    fun openAddon(url: String) {
        openedAddonUrl.value = url
    }
}
