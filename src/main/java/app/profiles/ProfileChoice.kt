package app.profiles

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import profiles.ProfileCatalog

// The pieces of the profile choice (ProfileScreenContent) that no file holds, written from its calls.

private val ProfileTextColor = Color(0xFFF6F1E5)
private val ProfileAccentColor = Color(0xFF9BEFC4)

/** The screen's background. */
@Composable
fun BoxWithConstraintsScope.ScreenBackdrop(imageUrl: String?) {
    Box(Modifier.matchParentSize().background(Color(0xFF020404)))
}

/** The selected profile's avatar, large; a tap continues with that profile. */
@Composable
fun ProfileUi(profile: AuroraProfile, label: String, metrics: ScreenMetrics, onClick: () -> Unit) {
    val color = ProfileAvatars.parseColor(profile.avatarColorHex) ?: Color(0xFF5E35B1)
    Box(
        Modifier.size(120.dp * metrics.scale).clip(CircleShape).background(color).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        ProfileAvatar(profile.avatarUrl, profile.name, label, metrics.sp(40f))
    }
}

/** The account's profiles in a row; a tap selects one (its index goes to [onSelect]). */
@Composable
fun FeedScreen(
    profiles: List<AuroraProfile>,
    avatarCatalogMap: Map<String, AvatarCatalogItem>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    listState: LazyListState,
    metrics: ScreenMetrics,
) {
    LazyRow(state = listState, contentPadding = PaddingValues(horizontal = 24.dp), horizontalArrangement = Arrangement.spacedBy(16.dp * metrics.scale)) {
        itemsIndexed(profiles, key = { _, profile -> profile.profileIndex }) { index, profile ->
            val avatar = profile.avatarKey?.let { avatarCatalogMap[it] }
            val ring = if (index == selectedIndex) ProfileAccentColor else Color.Transparent
            Column(Modifier.clickable { onSelect(index) }, horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    Modifier.size(56.dp * metrics.scale).clip(CircleShape).border(2.dp, ring, CircleShape)
                        .background(ProfileAvatars.parseColor(profile.avatarColorHex) ?: Color(0xFF5E35B1)),
                    contentAlignment = Alignment.Center,
                ) {
                    ProfileAvatar(ProfileAvatars.avatarUrl(profile, avatar), null, profile.displayLabel(avatar), metrics.sp(20f))
                }
                Text(profile.name, Modifier.padding(top = 6.dp), color = ProfileTextColor, fontSize = metrics.sp(12f))
            }
        }
    }
}

/** One of the screen's two action buttons. */
@Composable
fun ActionButtonsColumn(label: String, metrics: ScreenMetrics, bodyFont: FontFamily, modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier.clip(RoundedCornerShape(999.dp)).border(1.dp, ProfileTextColor.copy(alpha = 0.4f), RoundedCornerShape(999.dp))
            .clickable(onClick = onClick).padding(vertical = 14.dp * metrics.scale),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = ProfileTextColor, fontSize = metrics.sp(13f), fontFamily = bodyFont)
    }
}

/** The manage mode's panel: the account's profiles in a row, a tap opening one in the profile editor. */
@Composable
fun ManageProfilesPanel(metrics: ScreenMetrics, displayFont: FontFamily, bodyFont: FontFamily) {
    val profiles = SyncRegistry.state.collectAsState().value.profiles
    val avatars = ProfileCatalog.entries.collectAsState().value.associateBy { it.id }
    FeedScreen(profiles, avatars, -1, { ProfileEditor.edit(profiles[it]) }, rememberLazyListState(), metrics)
}

/** The manage mode's hint, above its button in the same column: no file shows its text, so it draws nothing. */
@Composable
fun ManageProfilesHint(metrics: ScreenMetrics, bodyFont: FontFamily) {
}
