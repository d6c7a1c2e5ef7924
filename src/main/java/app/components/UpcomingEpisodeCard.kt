package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage

/**
 * The home tab's upcoming-episode card, as `app.home.UpcomingEpisodeItem` fills it: the episode's image with its
 * countdown badge (and date, when it has one), then the show's name and the episode code. A released episode's
 * badge is drawn in the accent colour, an unreleased one's in a dark tint.
 */
@Composable
fun UpcomingEpisodeCard(
    title: String,
    imageUrl: String?,
    countdown: String,
    date: String,
    episodeCode: String,
    onClick: () -> Unit,
    isReleased: Boolean,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).width(196.dp).clickable(onClick = onClick)) {
        Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).clip(RoundedCornerShape(10.dp)).background(Color(0xFF14101B))) {
            AsyncImage(imageUrl, title, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
            Row(
                Modifier.align(Alignment.TopStart).padding(8.dp).clip(RoundedCornerShape(6.dp))
                    .background(if (isReleased) Color(0xFF7BE5C8) else Color(0xCC06090F)).padding(horizontal = 6.dp, vertical = 2.dp),
            ) {
                val badgeColor = if (isReleased) Color(0xFF06090F) else Color(0xFFF6F1E5)
                Text(countdown, color = badgeColor, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                if (date.isNotEmpty()) {
                    Spacer(Modifier.width(6.dp))
                    Text(date, color = badgeColor, fontSize = 12.sp)
                }
            }
        }
        Text(title, Modifier.padding(top = 6.dp), color = Color(0xFFF6F1E5), fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(episodeCode, color = Color(0xFFF6F1E5).copy(alpha = 0.6f), fontSize = 12.sp, maxLines = 1)
    }
}
