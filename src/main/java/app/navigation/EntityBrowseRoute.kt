/*
 * Navigation route for browsing an entity; its secondary constructor turns decoder presence bits
 * into the primary constructor's arguments and defaults sourceType to "tv".
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.navigation

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Bits 0–2 are required. For example, seen 7 keeps "tv", seen 15 takes the decoded sourceType, and
 * seen 5 throws the missing-field exception.
 */
@Serializable
data class EntityBrowseRoute(val entityKind: String, val entityId: Int, val entityName: String, val sourceType: String = "tv") {
    /** What EntityBrowseRouteSerializer decoded; seen bit i says element i was present. */
    constructor(seen: Int, entityId: Int, entityKind: String?, entityName: String?, sourceType: String?) : this(
        if (seen and 7 != 7) throwMissingFieldException(seen, 7, EntityBrowseRouteSerializer.descriptor).let { "" } else entityKind!!,
        entityId, entityName!!, if (seen and 8 != 0) sourceType!! else "tv",
    )
}
