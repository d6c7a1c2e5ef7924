package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.network.NetworkStatus
import app.strings.StringTable
import org.jetbrains.compose.resources.stringResource

/** The round back button of the pages' headers. */
@Composable
fun BackButton(onClick: () -> Unit, modifier: Modifier, containerColor: Color, contentColor: Color, iconSize: Dp = 24.dp) {
    Surface(onClick = onClick, modifier = modifier, shape = CircleShape, color = containerColor, contentColor = contentColor) {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = stringResource(StringTable["details_back"]),
                modifier = Modifier.size(iconSize),
            )
        }
    }
}

/** The connectivity view shared by the pages: what is wrong, and a retry. */
@Composable
fun ConditionalContent(status: NetworkStatus, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(vertical = 48.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val title = if (status == NetworkStatus.NoInternet) "network_no_internet_connection" else "network_cannot_reach_servers"
        Text(stringResource(StringTable[title]), color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.titleLarge)
        Text(
            stringResource(StringTable["details_check_connection"]),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Button(onClick = onRetry) { Text(stringResource(StringTable["action_retry"])) }
    }
}

/** A card's tap and long press. */
fun Modifier.cardClickable(onClick: () -> Unit, onLongClick: (() -> Unit)?): Modifier =
    combinedClickable(onClick = onClick, onLongClick = onLongClick)

/** The poster card style as the grids draw it: the narrowest card, its corner and whether titles show; whether home rows show landscape cards. */
class PosterCardDimens(val minCardWidth: Dp, val cornerPercent: Int, val hideTitles: Boolean, val landscape: Boolean)

/** The profile's poster card style (PosterCardStore), its corner radius given as a share of the card's width. */
@Composable
fun rememberPosterCardStyle(): PosterCardDimens {
    remember { PosterCardStore.ensureLoaded() }
    val style = PosterCardStore.stateStore.collectAsState().value as PosterCardStyleUiState
    return remember(style) {
        PosterCardDimens(style.widthDp.dp, style.cornerRadiusDp * 100 / style.widthDp, style.hideLabelsEnabled, style.catalogLandscapeModeEnabled)
    }
}

/** A watched title's badge on its card: a check in a round mark; nothing for one not watched. */
@Composable
fun WatchedBadge(watched: Boolean, modifier: Modifier) {
    if (!watched) return
    Box(modifier.size(22.dp).background(MaterialTheme.colorScheme.primary, CircleShape), contentAlignment = Alignment.Center) {
        Icon(Icons.Rounded.Check, contentDescription = null, Modifier.size(16.dp), tint = MaterialTheme.colorScheme.onPrimary)
    }
}
