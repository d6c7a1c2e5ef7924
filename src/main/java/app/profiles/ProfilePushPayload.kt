/*
 * Carries one profile's index, name and avatar color. The addon and plugin flags default to false
 * and the avatar fields default to null.
 */
package app.profiles

import kotlinx.serialization.Serializable

@Serializable
internal data class ProfilePushPayload(
  val profileIndex: Int,
  val name: String,
  val avatarColorHex: String,
  val usesPrimaryAddons: Boolean = false,
  val usesPrimaryPlugins: Boolean = false,
  val avatarId: String? = null,
  val avatarUrl: String? = null,
)
