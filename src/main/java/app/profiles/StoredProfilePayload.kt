/*
 * Serializable profile state per userId; activeProfileIndex defaults to 1, profiles to empty.
 */
package app.profiles

import kotlinx.serialization.Serializable

@Serializable
data class StoredProfilePayload(
    val userId: String,
    val activeProfileIndex: Int = 1,
    val profiles: List<SavedProfile> = emptyList(),
)
