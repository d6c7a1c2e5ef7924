/*
 * Compose UI for a catalog detail screen. showDetailScreen collects shared state from
 * CatalogStore, CatalogSettings and NetworkMonitor, and starts loads from LaunchedEffect blocks
 * keyed on the request parameters. It renders a LazyVerticalGrid whose first full-width item is
 * showHeader, followed by either showErrorState or one showInfoCard per item, plus
 * showLoadingIndicator while loading. A snapshotFlow over the grid layout and catalog state asks
 * CatalogStore.loadPage for more near the end, and a remembered reconnectPending flag turns a
 * network outage into one reload once connectivity returns.
 */
package app.catalog.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.formatReleaseInfo
import app.generated.resources.Res
import app.generated.resources.catalog_error_message
import app.generated.resources.catalog_error_title
import app.home.CatalogSettings
import app.home.MetaPreview
import app.catalog.PosterShape
import app.network.NetworkMonitor
import app.network.NetworkStatus
import app.ui.BackButton
import app.ui.ConditionalContent
import app.ui.cardClickable
import app.ui.rememberPosterCardStyle
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.stringResource

// Empty or error state; connectivity problems get their own view
@Composable
fun showErrorState(
    message: String?,
    status: NetworkStatus,
    onRetry: () -> Unit
) {
    // Only NoInternet and ServersUnreachable go to ConditionalContent with onRetry; every other
    // status reaches the generic column, which offers no retry.
    when (status) {
        NetworkStatus.NoInternet,
        NetworkStatus.ServersUnreachable -> {
            ConditionalContent(status = status, onRetry = onRetry)
        }
        else -> {
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(Res.string.catalog_error_title),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    text = message ?: stringResource(Res.string.catalog_error_message),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}


// Header with back button, title and optional subtitle
@Composable
fun showHeader(
    title: String,
    subtitle: String,
    onBack: () -> Unit,
    modifier: Modifier
) {
    // Holds the whole color scheme, not a single color; the background, surface and on-colors
    // below are all read from it.
    val muted = MaterialTheme.colorScheme

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(muted.background, RectangleShape)
            .padding(horizontal = 16.dp)
            .padding(top = 52.dp, bottom = 12.dp)
    ) {
        BackButton(
            onClick = onBack,
            modifier = Modifier.size(40.dp),
            containerColor = muted.surface,
            contentColor = muted.onSurface,
            iconSize = 24.dp
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = title,
            color = muted.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.displaySmall
        )
        // A blank or whitespace-only subtitle skips both the spacer and the text, so no stray 6dp
        // gap remains under the title.
        if (subtitle.isNotBlank()) {
            Spacer(Modifier.height(6.dp))
            Text(
                text = subtitle,
                color = muted.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}


// Loading indicator
@Composable
fun showLoadingIndicator() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(22.dp),
            color = MaterialTheme.colorScheme.primary,
            strokeWidth = 2.dp
        )
    }
}


// Media card with image, title and release info
@Composable
fun showInfoCard(
    item: MetaPreview,
    cornerPercent: Int,
    hideTitle: Boolean,
    onClick: () -> Unit
) {
    val muted = MaterialTheme.colorScheme
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // aspectRatio is width over height and the width comes from the grid column, so a
        // 100dp-wide card is about 147dp tall for Poster, 100dp for Square and about 83dp for
        // Landscape.
        val aspectRatio = when (item.posterShape) {
            PosterShape.Poster -> 0.68f
            PosterShape.Square -> 1.0f
            PosterShape.Landscape -> 1.2f
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(aspectRatio)
                .clip(RoundedCornerShape(cornerPercent))
                .background(muted.surface, RectangleShape)
                .cardClickable(onClick, null)
        ) {
            // Without a poster the box still keeps its aspect-ratio size and shows only the
            // surface color.
            if (item.poster != null) {
                AsyncImage(
                    model = item.poster,
                    contentDescription = item.name,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
        // hideTitle removes both the name and the release line, leaving only the image box.
        if (!hideTitle) {
            Text(
                text = item.name,
                color = muted.onBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
            )
            // When there is no release text, the else branch's 8dp spacer takes its place.
            val releaseInfo = item.releaseInfo?.let { formatReleaseInfo(it) }
            if (releaseInfo != null) {
                Text(
                    text = releaseInfo,
                    color = muted.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            } else {
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}


// Detail screen of a catalog: loads the catalog and shows it as a grid
@Composable
fun showDetailScreen(
    title: String,
    subtitle: String,
    manifestUrl: String,
    type: String,
    catalogId: String,
    compact: Boolean,
    genre: String?,
    onBack: () -> Unit,
    onItemClick: (MetaPreview) -> Unit,
    modifier: Modifier
) {
    val catalogState = CatalogStore.sharedState.collectAsState()
    val settingsState = CatalogSettings.state.collectAsState()
    val posterStyle = rememberPosterCardStyle()
    val networkState = NetworkMonitor.state.collectAsState()
    val gridState = rememberLazyGridState()
    val selectedIndex = remember { mutableIntStateOf(0) }
    val reconnectPending = remember { mutableStateOf(false) }

    // contentKey from the settings is a key, so a settings change that alters it reloads the
    // catalog even when the request parameters stay the same.
    LaunchedEffect(manifestUrl, type, catalogId, genre, compact, settingsState.value.contentKey) {
        CatalogStore.load(manifestUrl, type, catalogId, genre, compact)
    }

    // Keyed on whether an error exists and on isLoading, so it reruns when either flips. While an
    // error is set the grid holds only the header and the error item, and scrolling to 0 brings
    // them into view.
    LaunchedEffect(gridState, catalogState.value.error != null, catalogState.value.isLoading) {
        if (catalogState.value.error != null) {
            gridState.scrollToItem(0)
        }
    }

    // Reload once the connection comes back after an outage
    LaunchedEffect(networkState.value.status, manifestUrl, type, catalogId, genre, compact) {
        val status = networkState.value.status
        // An outage status sets the flag, and the next other status reloads once and clears it.
        // For example, NoInternet then Online calls load once; a second Online emission does
        // nothing more.
        if (status == NetworkStatus.NoInternet || status == NetworkStatus.ServersUnreachable) {
            reconnectPending.value = true
        } else if (reconnectPending.value) {
            reconnectPending.value = false
            CatalogStore.load(manifestUrl, type, catalogId, genre, compact)
        }
    }

    // The next page loads once the grid's last rows come into view while the catalog has one.
    // Loading turns the flag off, so a page that still ends in view asks for the next one.
    LaunchedEffect(gridState, manifestUrl, type, catalogId, genre, compact) {
        // snapshotFlow reruns the block whenever layoutInfo or the catalog state it reads changes,
        // and emits only changed values. collect therefore sees true once per false-to-true change
        // rather than on every scroll frame.
        snapshotFlow {
            val layout = gridState.layoutInfo
            val uiState = catalogState.value
            uiState.nextSkip != null && !uiState.isLoading && uiState.error == null &&
                (layout.visibleItemsInfo.lastOrNull()?.index ?: 0) >= uiState.items.size - 6
        }.collect { nearEnd ->
            if (nearEnd) CatalogStore.loadPage(CatalogRequest(manifestUrl, type, catalogId, genre, compact), false)
        }
    }

    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
    ) {
        // The state is read once per composition of this box, so the item list, error and loading
        // flag below stay consistent with each other.
        val uiState = catalogState.value
        LazyVerticalGrid(
            columns = GridCells.Adaptive(posterStyle.minCardWidth),
            state = gridState,
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                showHeader(title, subtitle, onBack, Modifier)
            }
            val error = uiState.error
            // While an error is set, the already loaded items are not shown, only the error view.
            if (error != null) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    showErrorState(error, networkState.value.status) {
                        // Retry calls load with the same arguments as the first effect rather than
                        // loadPage.
                        CatalogStore.load(manifestUrl, type, catalogId, genre, compact)
                    }
                }
            } else {
                itemsIndexed(uiState.items) { index, item ->
                    showInfoCard(item, posterStyle.cornerPercent, posterStyle.hideTitles) {
                        // The index is stored before onItemClick runs.
                        selectedIndex.intValue = index
                        onItemClick(item)
                    }
                }
                // The indicator is appended after the items only when there is no error, so it
                // sits at the bottom where paging loads arrive.
                if (uiState.isLoading) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        showLoadingIndicator()
                    }
                }
            }
        }
    }
}


// Empty poster placeholder
@Composable
fun showContentIcon(cornerPercent: Int) {
    // Always uses the Poster ratio of 0.68, whatever shape the real cards use, with the same
    // corner clipping and surface fill as showInfoCard.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.68f)
            .clip(RoundedCornerShape(cornerPercent))
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
    )
}
