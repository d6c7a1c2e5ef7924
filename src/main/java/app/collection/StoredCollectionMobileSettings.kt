/*
 * Holds the stored list of folder GIF overrides, which is empty by default. The secondary
 * constructor keeps that default unless bit 1 of its mask is set, so a mask of 0 gives an empty
 * list even when a list is passed.
 */
package app.collection

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = StoredCollectionMobileSettingsPayloadSerializer::class)
data class StoredCollectionMobileSettingsPayload(
    val folderGifOverrides: List<StoredFolderGifOverride> = emptyList()
) {
    /** What the serializer decoded; an absent element keeps the default. */
    constructor(folderGifOverridesSeen1: Int, folderGifOverrides: List<StoredFolderGifOverride>?) :
        this(if (folderGifOverridesSeen1 and 1 != 0) folderGifOverrides.orEmpty() else emptyList())

    companion object {
        // One lazily built list serializer that uses FolderGifOverrideSerializer for each element.
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { ListSerializer(FolderGifOverrideSerializer) })
    }
}
