package app.profile

import androidx.compose.ui.graphics.Color
import app.profiles.AuroraProfile
import app.profiles.ProfileAvatars
import app.profiles.AvatarCatalogItem

/** A profile's avatar colour: its catalog avatar's background, when it has one that parses. */
fun avatarColor(profile: AuroraProfile, avatar: AvatarCatalogItem?): Color? =
    avatar?.bgColor?.let { ProfileAvatars.parseColor(it) }
