package app.collection

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes to a payload with no folder overrides.
 */
@Serializable
data class StoredCollectionMobileSettingsPayload(
    val folderGifOverrides: List<StoredFolderGifOverride> = emptyList()
)
