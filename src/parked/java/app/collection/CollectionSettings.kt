/*
 * Keeps a per-folder "show on mobile" flag for the active profile and applies it to collections.
 * The flags are read from preferences as a JSON payload on the first apply call, turned into a map
 * keyed by collection and folder id, and published through a StateFlow. Each apply call copies the
 * folders with the stored flag filled in.
 */
package app.collection

import app.profiles.SyncRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

object CollectionSettings {
    /**
     * Private and only ever set to true, so the payload is read at most once for this object.
     */
    private var settingsLoaded = false

    /**
     * Unknown keys are ignored, so payloads with extra fields still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private val _settingsState = MutableStateFlow(CollectionMobileSettingsUiState())

    val settings: StateFlow<CollectionMobileSettingsUiState> = _settingsState.asStateFlow()

    /** Applies the stored per-folder mobile settings to the folders of [collection]. */
    fun applyMobileSettings(collection: UserCollection): UserCollection {
        val collectionId = collection.id
        if (!settingsLoaded) {
            loadSettings()
        }
        val folders = collection.folders.map { folder ->
            val folderId = folder.id
            if (!settingsLoaded) {
                loadSettings()
            }
            // The key is built with settingsKey, which trims both ids the same way it did at load
            // time.
            val stored = _settingsState.value.folderSettings[settingsKey(collectionId, folderId)]
            // Folders without a stored entry default to being shown on mobile.
            folder.copy(showOnMobile = stored ?: true)
        }
        return collection.copy(folders = folders)
    }

    fun applyMobileSettingsToAll(collections: List<UserCollection>): List<UserCollection> {
        if (!settingsLoaded) {
            loadSettings()
        }
        return collections.map { applyMobileSettings(it) }
    }

    /** Key of a folder's setting; the unit separator keeps the two ids apart. */
    fun settingsKey(collectionId: String, folderId: String): String =
        collectionId.trim() + "\u001f" + folderId.trim()

    private fun loadSettings() {
        // The flag is set before reading, so an empty or unreadable payload is not read again.
        settingsLoaded = true
        val rawSettings = ChannelHost.preferences?.getString(
            "collection_mobile_settings_payload_${SyncRegistry.activeProfileId}",
            null
        )
        val raw = rawSettings.orEmpty().trim()
        if (raw.isEmpty()) {
            _settingsState.value = CollectionMobileSettingsUiState()
            return
        }
        // Malformed JSON yields null, which is treated like a payload with no folders.
        val stored = runCatching {
            json.decodeFromString(StoredCollectionMobileSettings.serializer(), raw)
        }.getOrNull()
        val folderSettings = (stored?.folders ?: emptyList()).mapNotNull { setting ->
            val collectionId = setting.collectionId
            val folderId = setting.folderId
            // Entries with a blank id are dropped; for duplicate keys, toMap keeps the last entry.
            if (!collectionId.isBlank() && !folderId.isBlank()) {
                settingsKey(setting.collectionId, folderId) to setting.showOnMobile
            } else {
                null
            }
        }.toMap()
        _settingsState.value = CollectionMobileSettingsUiState(folderSettings)
    }
}
