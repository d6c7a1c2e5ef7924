/*
 * Serializable route whose collectionId defaults to null when missing from input.
 */
package app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quatetix.app.CollectionEditorRoute")
data class CollectionEditorRoute(val collectionId: String? = null)
