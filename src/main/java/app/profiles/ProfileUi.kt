@file:JvmName("ProfileUi")

package app.profiles

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The tab row's profile button: the active profile's avatar, ringed while the settings tab is
 * [selected]. A tap runs [onClick]; a long press opens the profile choice ([onProfiles]).
 * [onProfileChosen] is the tab row's profile switch, which this button hands no profile yet.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun profileButton(selected: Boolean, onClick: () -> Unit, onProfileChosen: (Any?) -> Unit, onProfiles: () -> Unit, modifier: Modifier?) {
    val profile = SyncRegistry.state.collectAsState().value.activeProfile
    val avatars = AvatarRepository.avatars.collectAsState().value
    val color = profile?.avatarColorHex?.let { ProfileAvatars.parseColor(it) } ?: Color(0xFF5E35B1)
    val ring = if (selected) MaterialTheme.colorScheme.primary else Color.Transparent
    Box(
        (modifier ?: Modifier).size(32.dp).clip(CircleShape).background(color).border(2.dp, ring, CircleShape)
            .combinedClickable(onLongClick = onProfiles, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        val label = profile?.name?.take(1)?.uppercase().orEmpty()
        ProfileAvatar(profile?.let { ProfileAvatars.avatarUrl(it, avatars.firstOrNull { a -> a.id == it.avatarId }) }, profile?.name, label, 14.sp)
    }
}
