package app.profiles

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import coil3.compose.AsyncImage

/** How a profile's avatar is drawn on the home tab's header. */
object ProfileAvatars {
    /** "#RRGGBB" or "#AARRGGBB"; null when the text is no colour. */
    fun parseColor(hex: String): Color? = runCatching { Color(android.graphics.Color.parseColor(hex.trim())) }.getOrNull()

    /** The profile's own avatar picture, else its catalog avatar's when that is a web address; null shows the initial. */
    fun avatarUrl(profile: AuroraProfile, avatar: AvatarCatalogItem?): String? =
        profile.avatarUrl?.takeIf { it.isNotBlank() } ?: avatar?.let { AvatarImages.imageUrl(it) }
}

/** The colour parser under the name the profile screens call it by (a text that is no colour gives the choice's fallback), and the editor's palette. */
object AvatarColors {
    fun parse(hex: String): Color = ProfileAvatars.parseColor(hex) ?: Color(0xFF5E35B1)

    /** A new profile's colour when its avatar gives none: the profile rows' default first. */
    val palette: List<String> = listOf(AuroraProfile().avatarColorHex)
}

/** A catalog avatar's picture and its drawing, under the names the profile screens call them by. */
object AvatarImages {
    /** The catalog avatar's picture when its storage path is a web address. */
    fun imageUrl(item: AvatarCatalogItem): String? =
        item.storagePath.takeIf { it.startsWith("http://") || it.startsWith("https://") }

    /** [ProfileAvatar], the label in the surrounding text size unless [fontSize] is given. */
    @Composable
    fun show(imageUrl: String?, contentDescription: String?, label: String, fontSize: TextUnit = TextUnit.Unspecified) =
        ProfileAvatar(imageUrl, contentDescription, label, fontSize)
}

/** A profile's avatar filling the box its caller sized and clipped: the picture at [imageUrl], else [label] as text. */
@Composable
fun ProfileAvatar(imageUrl: String?, contentDescription: String?, label: String, fontSize: TextUnit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (imageUrl != null) {
            AsyncImage(imageUrl, contentDescription ?: label, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            Text(label, color = Color.White, fontSize = fontSize, fontWeight = FontWeight.SemiBold)
        }
    }
}
