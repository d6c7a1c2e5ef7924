package app.collection

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Every field has a default, so an empty object decodes to a payload with no folder overrides.
 */
@Serializable
data class StoredCollectionMobileSettingsPayload(
    val folderGifOverrides: List<StoredFolderGifOverride> = emptyList()
) {
    /** Built by [StoredCollectionMobileSettingsPayloadSerializer]; bit 0 of the mask is set when the list was read. */
    constructor(folderGifOverridesSeen1: Int, folderGifOverrides: List<StoredFolderGifOverride>?) :
        this(if ((folderGifOverridesSeen1 and 1) == 0) emptyList() else folderGifOverrides!!)

    companion object {
        /** The element serializers by descriptor index, created on first use; the hand-written serializer reads them. */
        val serializers: Array<Lazy<KSerializer<*>>> =
            arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(FolderGifOverrideSerializer) })
    }
}
