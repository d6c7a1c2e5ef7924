package app.collection

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/** Supabase row holding a profile's collections as JSON. */
@Serializable
data class SupabaseCollectionBlob(
    val profileId: Int = 1,
    val collectionsJson: JsonElement = JsonArray(emptyList()),
    val updatedAt: String? = null
)
