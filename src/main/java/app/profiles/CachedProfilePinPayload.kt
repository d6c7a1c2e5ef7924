/*
 * Holds a salt and digest, plus a profileUpdatedAt string that defaults to empty, read and written
 * by CachedProfilePinPayloadSerializer.
 */
package app.profiles

import kotlinx.serialization.Serializable

@Serializable(with = CachedProfilePinPayloadSerializer::class)
internal data class CachedProfilePinPayload(
  val salt: String,
  val digest: String,
  val profileUpdatedAt: String = "",
)
