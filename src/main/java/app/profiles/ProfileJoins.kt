package app.profiles

import kotlinx.coroutines.flow.StateFlow
import profiles.ProfileCatalog

// Names under which the profile files refer to the profile classes that stand in the tree.
typealias Profile = AuroraProfile
typealias SavedProfile = AuroraProfile
typealias ProfileRepository = SyncRegistry
typealias AvatarRepository = ProfileCatalog

/** The profile state under the name the home tab reads it by. */
val SyncRegistry.uiState: StateFlow<ProfileState> get() = state

/** The avatar catalog under the name the home tab reads it by. */
val ProfileCatalog.avatars: StateFlow<List<AvatarCatalogItem>> get() = entries

/** The profile choice's names for a profile's avatar key, its place in the account and its avatar label. */
val AuroraProfile.avatarKey: String? get() = avatarId
val AuroraProfile.order: Int get() = profileIndex
fun AuroraProfile.displayLabel(avatar: AvatarCatalogItem?): String = avatar?.displayName?.takeIf { it.isNotBlank() } ?: name.take(1).uppercase()

/** The profile choice's names for the screen metrics' fields and text size. */
val ScreenMetrics.densityScale: Float get() = scale
val ScreenMetrics.compactWidth: Boolean get() = isCompact
val ScreenMetrics.compact: Boolean get() = isShort
val ScreenMetrics.condensed: Boolean get() = isCompactOrShort()
fun ScreenMetrics.sp(value: Float): androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(value * scale, androidx.compose.ui.unit.TextUnitType.Sp)

/** The font weights that the profile choice names by R8's getters: Light and ExtraLight. */
val androidx.compose.ui.text.font.FontWeight.Companion.l get() = androidx.compose.ui.text.font.FontWeight.Light
val androidx.compose.ui.text.font.FontWeight.Companion.k get() = androidx.compose.ui.text.font.FontWeight.ExtraLight
