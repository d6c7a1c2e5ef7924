package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profiles.AuroraProfile
import app.profiles.ProfileAvatar

/** The active profile's avatar in its colour, with its name; nothing without a profile. */
@Composable
fun ProfileHeader(activeProfile: AuroraProfile?, avatarColor: Color?, verticalArrangement: Arrangement.Vertical) {
    val profile = activeProfile ?: return
    Column(verticalArrangement = verticalArrangement, horizontalAlignment = Alignment.CenterHorizontally) {
        Column(Modifier.size(40.dp).clip(CircleShape).background(avatarColor ?: MaterialTheme.colorScheme.surface)) {
            ProfileAvatar(profile.avatarUrl, profile.name, profile.name.take(1).uppercase(), 18.sp)
        }
        Text(profile.name, style = MaterialTheme.typography.labelMedium)
    }
}
