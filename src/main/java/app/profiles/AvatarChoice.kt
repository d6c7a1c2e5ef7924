package app.profiles

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.Locale

// The profile screens' palette and the avatar grid's cell, moved out of the parked ScreenComposables.kt (the rest of
// that holder waits on classes in no file); the avatar grid (AdaptiveFlowLayout, TagFlowItems) draws its cells with it.

val colorSurface = Color(0xFF02080A)
val colorPrimary = Color(0xFFF6F1E5)
val colorAccent = Color(0xFF7BE5C8)
val colorDanger = Color(0xFF7AB8FF)
val colorMuted = Color(0xFFC58CFF)
val colorHighlight = Color(0xFFFF8FBE)
val colorBorder = Color(0xFF9BEFC4)
val colorWarning = Color(0xFFFF6B6B)

@Composable
fun showAvatarItem(
    item: AvatarCatalogItem,
    size: Dp,
    highlighted: Boolean,
    onClick: () -> Unit
) {
    // Scale affects drawing only, not layout. A highlighted 64dp avatar grows by about 5dp
    // overall, 2.56dp per side, which stays within the 12dp gap.
    val scale by animateFloatAsState(
        targetValue = if (highlighted) 1.08f else 1f,
        animationSpec = tween(200),
        label = "avatar-scale"
    )
    // Parsed again only when bgColor changes. A null bgColor falls back to a dark grey.
    val bgColor = remember(item.bgColor) {
        item.bgColor?.let { AvatarColors.parse(it) } ?: Color(0xFF222226)
    }

    Box(
        modifier = Modifier.size(size).scale(scale).clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        if (highlighted) {
            Box(
                Modifier.size(size).alpha(0.55f).background(
                    Brush.radialGradient(listOf(colorMuted.copy(alpha = 0.55f), Color.Transparent)),
                    CircleShape
                )
            )
            Box(
                Modifier.size(size).border(
                    2.dp,
                    Brush.sweepGradient(listOf(colorAccent, colorDanger, colorMuted, colorHighlight, colorAccent)),
                    CircleShape
                )
            )
        }
        // Inset 4dp per side when highlighted, so a 64dp item shows a 56dp face inside the 2dp
        // ring with a 2dp gap.
        Box(
            modifier = Modifier
                .size(if (highlighted) size - 8.dp else size)
                .clip(CircleShape)
                .background(bgColor, CircleShape)
        ) {
            // An empty name, or one that starts with a space, gives a blank initial, which is
            // shown as "?". Locale.ROOT keeps the uppercase result independent of the device
            // language.
            val initial = item.displayName.take(1).uppercase(Locale.ROOT)
            AvatarImages.show(
                AvatarImages.imageUrl(item),
                item.displayName,
                if (initial.isBlank()) "?" else initial
            )
        }
    }
}
