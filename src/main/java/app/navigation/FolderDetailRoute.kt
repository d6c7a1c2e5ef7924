@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializable so it can act as a navigation route; both IDs are required arguments.
 */
@Serializable
data class FolderDetailRoute(val collectionId: String, val folderId: String) {
    /** Built by [FolderDetailRouteSerializer]; bit n of [seen] is set when element n was read, and both are required. */
    @OptIn(InternalSerializationApi::class)
    constructor(collectionId: String?, seen: Int, folderId: String?) : this(
        collectionId.also { if ((seen and 3) != 3) throwMissingFieldException(seen, 3, FolderDetailRouteSerializer.descriptor) } as String,
        folderId as String,
    )
}
