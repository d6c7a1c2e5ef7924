package app.navigation

import kotlinx.serialization.Serializable

/**
 * Serializable so it can act as a navigation route; both IDs are required arguments.
 */
@Serializable
data class FolderDetailRoute(val collectionId: String, val folderId: String)
