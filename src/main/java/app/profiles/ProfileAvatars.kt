package app.profiles

import androidx.compose.ui.graphics.Color

/** How a profile's avatar is drawn on the home tab's header. */
object ProfileAvatars {
    /** "#RRGGBB" or "#AARRGGBB"; null when the text is no colour. */
    fun parseColor(hex: String): Color? = runCatching { Color(android.graphics.Color.parseColor(hex.trim())) }.getOrNull()

    /** The profile's own avatar picture, else its catalog avatar's when that is a web address; null shows the initial. */
    fun avatarUrl(profile: AuroraProfile, avatar: AvatarCatalogItem?): String? =
        profile.avatarUrl?.takeIf { it.isNotBlank() }
            ?: avatar?.storagePath?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
}
