package app.navigation

import kotlinx.serialization.Serializable

/**
 * A route built or decoded without sourceType gets "tv".
 */
@Serializable
data class EntityBrowseRoute(val entityKind: String, val entityId: Int, val entityName: String, val sourceType: String = "tv")
