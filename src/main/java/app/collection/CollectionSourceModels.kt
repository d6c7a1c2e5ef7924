@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.collection

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** An addon catalog that a collection shows: the addon, the catalog's type and id, and an optional genre. */
@Serializable(with = CollectionCatalogSourceSerializer::class)
data class CollectionCatalogSource(
    val addonId: String,
    val type: String,
    val catalogId: String,
    val genre: String? = null,
)

/** Whether a collection's folder shows its animated cover; stored in the collection mobile settings. */
@Serializable(with = FolderGifOverrideSerializer::class)
data class StoredFolderGifOverride(
    val collectionId: String,
    val folderId: String,
    val enabled: Boolean = true,
) {
    /** Built by [FolderGifOverrideSerializer]; bit n of [seen0] is set when element n was read, the ids are required. */
    @OptIn(InternalSerializationApi::class)
    constructor(collectionId: String?, folderId: String?, enabled: Boolean, seen0: Int) : this(
        collectionId.also { if ((seen0 and 3) != 3) throwMissingFieldException(seen0, 3, FolderGifOverrideSerializer.descriptor) } as String,
        folderId as String,
        if ((seen0 and 4) == 0) true else enabled,
    )
}

typealias StoredCollectionFolderGifOverride = StoredFolderGifOverride
