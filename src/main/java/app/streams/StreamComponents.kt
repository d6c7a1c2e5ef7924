/*
 * Renders the screen that lists playable streams for a movie or episode, grouped by addon, plus
 * the sheet of actions for a single stream. StreamsScreen collects StreamsStore.uiState, settings
 * and watch progress, and starts StreamsStore.load for the current video. It then works out either
 * a resume fraction or a resume time. It picks TabletStreamsLayout when the available width
 * exceeds the height and MobileStreamsLayout otherwise; both stack a hero header, a resume badge,
 * AddonFilterRow and StreamsList, and send chip taps to StreamsStore.selectAddon. A long press
 * stores the stream in screen state, which opens StreamActionsSheet until it is dismissed, and the
 * plain functions at the end choose the empty-state reason, wrap suspend calls in a Result and
 * decide whether stream filter settings are in effect.
 */
package app.streams

import android.content.SharedPreferences
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SearchOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.addon.AddonRegistry
import app.generated.resources.Res
import app.generated.resources.copy_link_failure
import app.generated.resources.copy_link_success
import app.generated.resources.episode_untitled
import app.generated.resources.filter_all
import app.generated.resources.no_addons_message
import app.generated.resources.no_addons_title
import app.generated.resources.no_stream_addons_message
import app.generated.resources.no_stream_addons_title
import app.generated.resources.no_streams_found_message
import app.generated.resources.no_streams_found_title
import app.generated.resources.resume_from_time
import app.generated.resources.resume_progress_percent
import app.generated.resources.season_episode_format
import app.generated.resources.stream_fetch_failed_message
import app.generated.resources.stream_fetch_failed_title
import app.generated.resources.stream_size_format
import app.generated.resources.streams_loading
import app.generated.resources.streams_loading_from
import app.generated.resources.streams_loading_more
import app.generated.resources.streams_title
import app.generated.resources.tablet_episode_format
import app.generated.resources.untitled
import app.i18n.Localization
import app.settings.AppSettings
import app.settings.SettingsRepository
import app.settings.StreamFilterMode
import app.ui.components.AppBottomSheet
import progress.WatchProgressStore
import coil3.compose.AsyncImage
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.round
import kotlin.math.roundToInt

@JvmField
var sharedPreferences: SharedPreferences? = null

/**
 * Shows a caption and a horizontally scrollable strip of small chips, one per addon whose group is
 * still loading, and draws nothing once no group is loading.
 */
@Composable
fun LoadingAddons(groups: List<AddonStreamGroup>, modifier: Modifier) {
    // Recomputed only when the groups list changes. distinct() keeps one chip per name, so two
    // loading groups both named "Alpha" give a single "Alpha" chip.
    val loadingNames = remember(groups) {
        groups.filter { it.isLoading }.map { it.addonName }.distinct()
    }
    // The early return emits no layout at all, so any padding the caller put in the modifier
    // disappears along with the strip.
    if (loadingNames.isEmpty()) return
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(
            text = stringResource(Res.string.streams_loading_from),
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.8f),
            style = MaterialTheme.typography.labelSmall.copy(fontSize = 12.sp, fontWeight = FontWeight.Medium)
        )
        Spacer(Modifier.height(6.dp))
        // Horizontal scrolling lets a long list of names run past the edge instead of wrapping or
        // squeezing the chips.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            loadingNames.forEach { name ->
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.45f))
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // maxLines = 1 keeps every chip one line tall, so the strip keeps a steady
                    // height.
                    Text(
                        text = name,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall.copy(fontSize = 11.sp, fontWeight = FontWeight.Normal)
                    )
                }
            }
        }
    }
}

@Composable
fun EmptyStreamsState(reason: EmptyStateReason?, modifier: Modifier = Modifier) {
    // Maps each reason to a title and message pair. A null reason is handled like NoStreamsFound,
    // so a caller that cannot name a cause still gets a readable message.
    val (title, message) = when (reason) {
        EmptyStateReason.NoAddonsInstalled ->
            stringResource(Res.string.no_addons_title) to stringResource(Res.string.no_addons_message)
        EmptyStateReason.NoStreamAddons ->
            stringResource(Res.string.no_stream_addons_title) to stringResource(Res.string.no_stream_addons_message)
        EmptyStateReason.StreamFetchFailed ->
            stringResource(Res.string.stream_fetch_failed_title) to stringResource(Res.string.stream_fetch_failed_message)
        EmptyStateReason.NoStreamsFound, null ->
            stringResource(Res.string.no_streams_found_title) to stringResource(Res.string.no_streams_found_message)
    }
    Column(
        modifier = modifier.fillMaxWidth().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative, so contentDescription is null and screen readers go straight to
        // the title and message.
        Icon(
            imageVector = Icons.Rounded.SearchOff,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        )
        Text(
            text = message,
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp)
        )
    }
}

/**
 * Fixed 220 dp banner for an episode: an optional backdrop, two scrims, then the season and
 * episode label, the episode title and the show title stacked at the bottom.
 */
@Composable
fun EpisodeHeroHeader(
    season: Int,
    episode: Int,
    title: String,
    backdropUrl: String?,
    showTitle: String,
    modifier: Modifier = Modifier
) {
    val background = MaterialTheme.colorScheme.background
    Box(modifier = modifier.fillMaxWidth().height(220.dp), contentAlignment = Alignment.Center) {
        // Without a backdrop URL only the scrims are drawn, over whatever lies behind the banner.
        if (backdropUrl != null) {
            AsyncImage(
                model = backdropUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        // The gradient stays clear for the top 58 percent, darkens through 42 percent black at 80
        // percent of the height, and ends at 97 percent of the theme background. The image
        // therefore blends into the list below, and the bottom text stays readable.
        Box(
            Modifier.fillMaxSize().background(
                Brush.verticalGradient(
                    0f to Color.Transparent,
                    0.58f to Color.Transparent,
                    0.8f to Color.Black.copy(alpha = 0.42f),
                    0.93f to background.copy(alpha = 0.84f),
                    1f to background.copy(alpha = 0.97f)
                )
            )
        )
        // A uniform 10 percent black wash over the gradient also dims the top part of the image,
        // which the gradient leaves clear.
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.1f)))
        // Status bar inset padding keeps the text below the system bar on edge-to-edge screens,
        // and Arrangement.Bottom pins the three lines to the lower edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top))
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            // The season and episode numbers go into a localized format string, so their order and
            // wording come from resources.
            Text(
                text = stringResource(Res.string.season_episode_format, season, episode),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelMedium.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold)
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleLarge.copy(fontSize = 24.sp, fontWeight = FontWeight.Bold)
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text = showTitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 13.sp, fontWeight = FontWeight.Medium)
            )
        }
    }
}

@Composable
fun AddonFilterChip(label: String, selected: Boolean, onClick: () -> Unit) {
    // A dedicated interaction source lets the chip observe its own press state. The same source is
    // passed to clickable below, so both see the same presses.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // Shrinks the chip to 96 percent while pressed and back to full size on release, over 140 ms.
    // This is the only press feedback, because indication is null below.
    val scale by animateFloatAsState(
        targetValue = if (pressed) 0.96f else 1f,
        animationSpec = tween(140),
        label = "filter_chip_scale"
    )
    // Selected chips fade to the primary color and unselected ones to a 60 percent surface variant
    // over 180 ms. The text color below uses the same timing, so contrast holds during the change.
    val containerColor by animateColorAsState(
        targetValue = if (selected) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f)
        },
        animationSpec = tween(180),
        label = "filter_chip_container"
    )
    val contentColor by animateColorAsState(
        targetValue = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
        animationSpec = tween(180),
        label = "filter_chip_content"
    )
    // graphicsLayer applies the scale at draw time, so a press does not change the chip's measured
    // size or shift its neighbours in the row.
    Box(
        modifier = Modifier
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .clip(RoundedCornerShape(16.dp))
            .background(containerColor)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            color = contentColor,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium.copy(
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.SemiBold,
                letterSpacing = 0.1.sp
            )
        )
    }
}

/**
 * Footer row with a 14 dp spinner and caption, appended under streams that are already listed
 * while some group is still loading.
 */
@Composable
fun LoadingMoreIndicator(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(14.dp),
            color = MaterialTheme.colorScheme.primary,
            strokeWidth = 2.dp
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(Res.string.streams_loading_more),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp, fontWeight = FontWeight.Medium)
        )
    }
}

/**
 * Larger centred spinner, used when groups exist but none of them has a stream yet.
 */
@Composable
fun StreamsLoadingState(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(vertical = 48.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = MaterialTheme.colorScheme.primary
        )
        Text(
            text = stringResource(Res.string.streams_loading),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp, fontWeight = FontWeight.Medium)
        )
    }
}

@Composable
fun MobileStreamsLayout(
    isEpisode: Boolean,
    title: String,
    logoUrl: String?,
    backdropUrl: String?,
    season: Int?,
    episode: Int?,
    episodeTitle: String?,
    uiState: StreamsUiState,
    resumePositionMs: Long?,
    resumeProgress: Float?,
    onStreamSelected: (AddonStreamGroup, StreamItem, Int) -> Unit,
    onStreamLongPress: (StreamItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Root box for the phone layout: a blurred backdrop, then a column holding the hero header and
    // the stream area.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The backdrop is blurred by 22 dp and covered by a black scrim that is 90 percent opaque
        // for episodes and 82 percent otherwise. With no URL, the screen background shows through
        // instead.
        if (backdropUrl != null) {
            AsyncImage(
                model = backdropUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().blur(22.dp),
                contentScale = ContentScale.Crop
            )
            Box(
                Modifier.fillMaxSize().background(Color.Black.copy(alpha = if (isEpisode) 0.9f else 0.82f))
            )
        }
        val background = MaterialTheme.colorScheme.background
        Column(Modifier.fillMaxSize()) {
            // The episode header needs both numbers. If either is missing, the movie header is
            // used even when isEpisode is true, and a missing episode title falls back to the show
            // title.
            if (isEpisode && season != null && episode != null) {
                EpisodeHeroHeader(
                    season = season,
                    episode = episode,
                    title = episodeTitle ?: title,
                    backdropUrl = backdropUrl,
                    showTitle = title
                )
            } else {
                MovieHeroHeader(title = title, logoUrl = logoUrl)
            }
            Box(modifier = Modifier.fillMaxWidth().navigationBarsPadding(), contentAlignment = Alignment.Center) {
                // For episodes, a 132 dp fade runs from nearly opaque background to transparent
                // behind the top of the stream area, continuing the hero header's bottom edge.
                if (isEpisode) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(132.dp)
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        background.copy(alpha = 0.98f),
                                        background.copy(alpha = 0.84f),
                                        background.copy(alpha = 0.52f),
                                        Color.Transparent
                                    )
                                )
                            )
                    )
                }
                Column(Modifier.fillMaxSize()) {
                    // The badge appears when either value is positive. In Kotlin && binds tighter
                    // than ||, so this reads as (position > 0) or (progress > 0).
                    if (resumePositionMs != null && resumePositionMs > 0L ||
                        resumeProgress != null && resumeProgress > 0f
                    ) {
                        ResumeProgressBadge(
                            positionMs = resumePositionMs,
                            progress = resumeProgress,
                            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
                        )
                    }
                    // Chips are built from uiState.groups, while StreamsList reads
                    // uiState.visibleGroups. A chip tap calls StreamsStore.selectAddon directly
                    // and is not routed through a callback parameter.
                    AddonFilterRow(
                        groups = uiState.groups,
                        selectedAddonId = uiState.selectedAddonId,
                        onFilterSelected = { addonId -> StreamsStore.selectAddon(addonId) }
                    )
                    StreamsList(
                        uiState = uiState,
                        onStreamSelected = onStreamSelected,
                        onStreamLongPress = onStreamLongPress,
                        resumePositionMs = resumePositionMs,
                        resumeProgress = resumeProgress,
                        modifier = Modifier.navigationBarsPadding()
                    )
                }
            }
        }
    }
}

/**
 * 140 dp top header for movies. When a URL is given it shows the logo, fitted within 80 dp of
 * height and 85 percent of the width; otherwise it shows the title in large bold text of up to two
 * lines.
 */
@Composable
fun MovieHeroHeader(title: String, logoUrl: String?, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(140.dp)
            .windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top)),
        contentAlignment = Alignment.BottomCenter
    ) {
        if (logoUrl != null) {
            AsyncImage(
                model = logoUrl,
                contentDescription = null,
                modifier = Modifier.height(80.dp).fillMaxWidth(0.85f),
                contentScale = ContentScale.Fit
            )
        } else {
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 20.dp),
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.displayLarge.copy(
                    fontSize = 28.sp,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = (-0.5).sp
                )
            )
        }
    }
}

@Composable
fun AddonFilterRow(
    groups: List<AddonStreamGroup>,
    selectedAddonId: String?,
    onFilterSelected: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Addons that finished without any streams get no chip.
    val visibleGroups = groups.filter { it.streams.isNotEmpty() || it.isLoading }
    // With no visible group, not even the All chip is drawn.
    if (visibleGroups.isEmpty()) return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The All chip is selected exactly when no addon id is selected, and it reports null back
        // through onFilterSelected.
        AddonFilterChip(
            label = stringResource(Res.string.filter_all),
            selected = selectedAddonId == null,
            onClick = { onFilterSelected(null) }
        )
        // Selection compares addon ids, so every group sharing the selected id shows as selected.
        visibleGroups.forEach { group ->
            AddonFilterChip(
                label = group.addonName,
                selected = selectedAddonId == group.addonId,
                onClick = { onFilterSelected(group.addonId) }
            )
        }
    }
}

@Composable
fun ResumeProgressBadge(positionMs: Long?, progress: Float?, modifier: Modifier) {
    // Progress takes priority over position. A fraction of 0.456 becomes 46 in the percent string,
    // and the time is used only when progress is null or not positive.
    val text = if (progress != null && progress > 0f) {
        stringResource(Res.string.resume_progress_percent, (progress * 100f).roundToInt())
    } else if (positionMs != null && positionMs > 0L) {
        // Worked example: 3,725,000 ms gives 3725 s, so hours = 1, minutes = 3725 % 3600 / 60 = 2
        // and seconds = 5, formatted as 1:02:05. Likewise 65,000 ms gives 0 hours and is shown as
        // 1:05.
        var totalSeconds = positionMs / 1000L
        if (totalSeconds < 0L) {
            totalSeconds = 0L
        }
        val hours = totalSeconds / 3600L
        val minutes = totalSeconds % 3600L / 60L
        val seconds = totalSeconds % 60L
        // Under an hour the hours are left out and minutes are not zero-padded, so the result
        // reads 9:07. From one hour on, minutes are padded, so the result reads 1:09:07.
        val formatted = if (hours > 0L) {
            hours.toString() + ":" + minutes.toString().padStart(2, '0') + ":" + seconds.toString().padStart(2, '0')
        } else {
            minutes.toString() + ":" + seconds.toString().padStart(2, '0')
        }
        stringResource(Res.string.resume_from_time, formatted)
    } else {
        null
    }
    // When neither value is positive, nothing is drawn and the passed modifier is dropped.
    if (text == null) return
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(18.dp))
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.72f))
            .padding(horizontal = 14.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StreamActionsSheet(
    stream: StreamItem?,
    isEpisode: Boolean,
    onDismiss: () -> Unit,
    onPlay: (StreamItem) -> Unit,
    onCopyLink: (StreamItem) -> Unit,
    onDownload: (StreamItem) -> Unit,
    onOpenWith: (StreamItem, Boolean) -> Unit
) {
    // A null stream means no sheet. The caller opens the sheet by setting a non-null stream and
    // closes it by clearing that value in onDismiss.
    if (stream == null) return
    // skipPartiallyExpanded opens the sheet fully instead of stopping at a half height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // On a swipe or an outside tap the sheet first animates closed. invokeOnCompletion runs
    // onDismiss after the hide job ends, whether it finished or was cancelled, so the selection is
    // cleared either way.
    AppBottomSheet(
        onDismissRequest = {
            scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
        },
        sheetState = sheetState
    ) {
        // Copying the link leaves the sheet open. Play, Download and Open With hide it first.
        StreamActionsContent(
            stream = stream,
            isEpisode = isEpisode,
            onPlay = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // onDismiss runs before onPlay, so the caller clears the selected stream
                    // before playback begins. The stream captured by this lambda is still passed
                    // on afterwards.
                    onDismiss()
                    onPlay(stream)
                }
            },
            onCopyLink = { onCopyLink(stream) },
            onDownload = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    onDismiss()
                    // Same hide-then-dismiss order as Play, with the captured stream handed to the
                    // download callback.
                    onDownload(stream)
                }
            },
            onOpenWith = { external ->
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    onDismiss()
                    // The external flag from the content passes through unchanged; the caller
                    // decides what each value means.
                    onOpenWith(stream, external)
                }
            }
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StreamCard(
    stream: StreamItem,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A card responds only when the stream has a playable URL, is a torrent or has an external
    // URL. Otherwise combinedClickable is disabled, so both tap and long press are ignored and the
    // actions sheet cannot be opened from it.
    val enabled = stream.playableUrl != null || stream.isTorrent || stream.hasExternalUrl
    val shape = RoundedCornerShape(12.dp)
    // Shadow comes before clip, so it is drawn outside the rounded shape; clipping first would cut
    // the shadow off.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 68.dp)
            .shadow(
                elevation = 2.dp,
                shape = shape,
                ambientColor = Color.Black.copy(alpha = 0.04f),
                spotColor = Color.Black.copy(alpha = 0.04f)
            )
            .clip(shape)
            .background(Color.White.copy(alpha = 0.05f))
            .combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick)
            .padding(14.dp),
        verticalAlignment = Alignment.Top
    ) {
        Column(Modifier.weight(1f)) {
            Text(
                text = stream.displayTitle,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.1.sp,
                    lineHeight = 20.sp
                )
            )
            val description = stream.description
            // Null and whitespace-only descriptions are both skipped along with their spacer, so
            // cards without one stay compact.
            if (description != null && !description.isBlank()) {
                Spacer(Modifier.height(2.dp))
                Text(
                    text = description,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp, lineHeight = 18.sp)
                )
            }
            Spacer(Modifier.height(6.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The badge row holds only the size badge, which returns early and draws nothing
                // when the size hint is null.
                StreamSizeBadge(stream)
            }
        }
    }
}

@Composable
fun StreamSizeBadge(stream: StreamItem) {
    // Without a videoSize hint the badge draws nothing.
    val size = stream.behaviorHints.videoSize ?: return
    val bytes = size.toDouble()
    // Dividing by 1024^3 gives binary gigabytes. At 1 or more the value is rounded to one decimal,
    // so 1,610,612,736 bytes shows as 1.5 GB.
    val gigabytes = bytes / 1.073741824E9
    val label = if (gigabytes >= 1.0) {
        (round(gigabytes * 10.0) / 10.0).toString() + " " + Localization.localize("GB")
    } else {
        // Below one gigabyte the size is shown in whole binary megabytes: 524,288,000 / 1,048,576
        // = 500, shown as 500 MB. A size just under 1 GiB can round up to 1024 MB here.
        round(bytes / 1.048576E6).toInt().toString() + " " + Localization.localize("MB")
    }
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF0A0C0C))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        contentAlignment = Alignment.Center
    ) {
        // The unit text comes from Localization.localize, and the whole label is then placed
        // inside the stream_size_format resource string.
        Text(
            text = stringResource(Res.string.stream_size_format, label),
            color = Color.White,
            style = MaterialTheme.typography.labelSmall.copy(
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.2.sp
            )
        )
    }
}

@Composable
fun StreamsList(
    uiState: StreamsUiState,
    onStreamSelected: (AddonStreamGroup, StreamItem, Int) -> Unit,
    onStreamLongPress: (StreamItem) -> Unit,
    resumePositionMs: Long?,
    resumeProgress: Float?,
    modifier: Modifier
) {
    // The list draws from uiState.visibleGroups, while the chip row and LoadingAddons read
    // uiState.groups.
    val groups = uiState.visibleGroups
    val hasGroups = groups.isNotEmpty()
    val hasStreams = groups.any { it.streams.isNotEmpty() }
    val anyLoading = groups.any { it.isLoading }
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        // There are three cases. No groups, or no streams with nothing loading, gives the empty
        // state; no streams while some group loads gives the spinner; otherwise streams are
        // listed. For example, one group still loading with no streams plus one finished empty
        // group gives the spinner.
        if (!hasGroups || !hasStreams && !anyLoading) {
            // ArrayList(groups) copies the list into the parameter type resolveEmptyReason takes.
            // anyLoading is always false on this branch, so that function returns a non-null
            // reason here.
            item { EmptyStreamsState(reason = resolveEmptyReason(ArrayList(groups), anyLoading)) }
        } else if (!hasStreams) {
            item { StreamsLoadingState() }
        } else {
            groups.forEach { group ->
                if (group.streams.isNotEmpty()) {
                    item { SectionHeader(title = group.addonName, isLoading = group.isLoading) }
                    // The index counts within this group's streams only, restarting at 0 for each
                    // addon, and is passed to onStreamSelected together with the group.
                    itemsIndexed(group.streams) { index, stream ->
                        StreamCard(
                            stream = stream,
                            onClick = { onStreamSelected(group, stream, index) },
                            onLongClick = { onStreamLongPress(stream) },
                            modifier = Modifier.padding(vertical = 4.dp)
                        )
                    }
                }
            }
            // The footer appears under the listed streams as long as any group, listed or not, is
            // still loading.
            if (anyLoading) {
                item { LoadingMoreIndicator() }
            }
        }
    }
}

@Composable
fun SectionHeader(title: String, isLoading: Boolean, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.9f),
            style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold)
        )
        // The spinner fades in and out beside the addon name while that group is still loading.
        AnimatedVisibility(visible = isLoading, enter = fadeIn(), exit = fadeOut()) {
            CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp)
        }
    }
}

@Composable
fun SectionLabel(text: String, modifier: Modifier = Modifier) {
    // Caption text with its own 12 dp horizontal and 6 dp vertical padding, added after whatever
    // the caller's modifier applies.
    Text(
        text = text,
        modifier = modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelLarge.copy(
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.2.sp
        )
    )
}

@Composable
fun StreamsScreen(
    type: String,
    videoId: String,
    parentMetaId: String,
    parentMetaType: String,
    title: String,
    logoUrl: String?,
    posterUrl: String?,
    backgroundUrl: String?,
    season: Int?,
    episode: Int?,
    episodeTitle: String?,
    episodeThumbnailUrl: String?,
    resumePositionMs: Long?,
    resumeProgress: Float?,
    bypassCache: Boolean,
    startFromBeginning: Boolean,
    onStreamSelected: (AddonStreamGroup, StreamItem, Int) -> Unit,
    onPlayStream: (String, String, StreamItem, Boolean) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    val uiState by StreamsStore.uiState.collectAsState()
    // ensureLoaded runs only on the first composition, inside remember, before the flow is read;
    // later recompositions reuse the same flow.
    val settingsFlow = remember {
        SettingsRepository.ensureLoaded()
        SettingsRepository.settings
    }
    val settings by settingsFlow.collectAsState()
    // Same pattern for watch progress: load once, then collect the state flow whose entries are
    // looked up by video id below.
    val progressFlow = remember {
        WatchProgressStore.ensureLoaded()
        WatchProgressStore.state
    }
    val watchProgress by progressFlow.collectAsState()
    // With no keys, remember makes AddonRegistry.initialize run once each time this screen enters
    // composition, not on every recomposition.
    remember { AddonRegistry.initialize() }

    val isEpisodeContext = season != null && episode != null
    val clipboard = LocalClipboardManager.current
    val copySuccessMessage = stringResource(Res.string.copy_link_success)
    val copyFailureMessage = stringResource(Res.string.copy_link_failure)
    val streamsTitle = stringResource(Res.string.streams_title)
    // Keyed on videoId, so switching to another video closes any open actions sheet. The same key
    // resets the last-stream flag on the next line.
    val selectedStream = remember(videoId) { mutableStateOf<StreamItem?>(null) }
    val lastStreamHandled = remember(videoId) { mutableStateOf(false) }

    // Starting from the beginning ignores the saved progress entry entirely.
    val progressEntry = if (startFromBeginning) null else watchProgress.entriesByVideoId[videoId]

    // The saved percent is used only for an unfinished entry with a positive value, scaled to
    // 0..1: 45 becomes 0.45, and 150 would be capped at 1.
    var progress: Float? = progressEntry
        ?.takeIf { !it.isCompleted }
        ?.progressPercent
        ?.takeIf { it > 0f }
        ?.let { (it / 100f).coerceIn(0f, 1f) }
    // A positive resumeProgress argument overrides the saved value after clamping, so 1.3 becomes
    // 1.0. A zero or negative argument leaves the saved fraction in place.
    if (startFromBeginning) {
        progress = null
    } else if (resumeProgress != null) {
        val explicitProgress = resumeProgress.takeIf { it > 0f }
        if (explicitProgress != null) {
            progress = explicitProgress.coerceIn(0f, 1f)
        }
    }

    // A time position is offered only when no fraction was found. The argument wins over the saved
    // position, and zero or negative counts as none; for example, no progress, a null argument and
    // a saved 90,000 ms give 90,000.
    val position: Long? = if (progress == null && !startFromBeginning) {
        val candidate = resumePositionMs ?: progressEntry?.takeIf { !it.isCompleted }?.positionMs
        if (candidate == null || candidate <= 0L) null else candidate
    } else {
        null
    }

    // Restarts the load whenever any key changes. LaunchedEffect cancels the previous run before
    // starting the new one.
    LaunchedEffect(type, videoId, season, episode, bypassCache) {
        StreamsStore.load(type, videoId, season, episode, bypassCache)
    }

    val lastStreamKey = progressEntry?.lastStreamKey
    // Sets the flag once, the first time the saved entry has a last stream key and some group
    // holds streams. Because the flag is a key, the effect runs again after that, and the guard
    // keeps it from doing anything more.
    LaunchedEffect(uiState.groups, lastStreamKey, lastStreamHandled.value) {
        if (!lastStreamHandled.value && lastStreamKey != null &&
            uiState.groups.any { group -> group.streams.isNotEmpty() }
        ) {
            lastStreamHandled.value = true
        }
    }

    // Episodes prefer their own thumbnail; everything else uses the background art.
    val heroImage = if (isEpisodeContext) {
        episodeThumbnailUrl ?: (backgroundUrl ?: posterUrl)
    } else {
        backgroundUrl ?: posterUrl
    }

    // Back presses are taken here and forwarded to onBack, replacing the default back behaviour
    // while the screen is shown.
    BackHandler(onBack = onBack)

    BoxWithConstraints(
        modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
    ) {
        // A long press on any card stores the stream, which makes StreamActionsSheet below show
        // it.
        val showStreamActions: (StreamItem) -> Unit = { selectedStream.value = it }
        // If the space is wider than it is tall, the tablet layout is used; square or portrait
        // space uses the mobile layout. The tablet layout gets the raw image URLs, while the
        // mobile one gets the precomputed heroImage.
        if (maxWidth > maxHeight) {
            TabletStreamsLayout(
                isEpisode = isEpisodeContext,
                title = title,
                logoUrl = logoUrl,
                posterUrl = posterUrl,
                backgroundUrl = backgroundUrl,
                episodeThumbnailUrl = episodeThumbnailUrl,
                season = season,
                episode = episode,
                episodeTitle = episodeTitle,
                uiState = uiState,
                resumePositionMs = position,
                resumeProgress = progress,
                onStreamSelected = onStreamSelected,
                onStreamLongPress = showStreamActions
            )
        } else {
            MobileStreamsLayout(
                isEpisode = isEpisodeContext,
                title = title,
                logoUrl = logoUrl,
                backdropUrl = heroImage,
                season = season,
                episode = episode,
                episodeTitle = episodeTitle,
                uiState = uiState,
                resumePositionMs = position,
                resumeProgress = progress,
                onStreamSelected = onStreamSelected,
                onStreamLongPress = showStreamActions
            )
        }
        // The sheet is placed after the layout in the same box, so it overlays whichever layout
        // was chosen. Play always passes false as the last argument, Open With passes the sheet's
        // choice, and Copy Link does nothing when playableUrl is null.
        StreamActionsSheet(
            stream = selectedStream.value,
            isEpisode = isEpisodeContext,
            onDismiss = { selectedStream.value = null },
            onPlay = { stream -> onPlayStream(type, videoId, stream, false) },
            onCopyLink = { stream ->
                stream.playableUrl?.let { clipboard.setText(AnnotatedString(it)) }
            },
            onDownload = { stream ->
                DownloadStreamAction(
                    type, videoId, parentMetaId, parentMetaType, title, stream.sourceName, null, posterUrl, season, episode,
                    episodeTitle, stream.addonName,
                )(stream)
            },
            onOpenWith = { stream, external -> onPlayStream(type, videoId, stream, external) }
        )
    }
}

@Composable
fun TabletEpisodeHeader(
    logoUrl: String?,
    season: Int,
    episode: Int,
    episodeTitle: String?,
    title: String,
    modifier: Modifier = Modifier
) {
    // A zero offset with a 4 px blur draws a soft halo all round the glyphs rather than a drop
    // shadow in one direction.
    val textShadow = Shadow(color = Color.Black, offset = Offset(0f, 0f), blurRadius = 4f)
    Column(
        modifier = modifier.fillMaxWidth(0.8f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Null and blank logo URLs both fall back to the title text.
        if (logoUrl != null && !logoUrl.isBlank()) {
            AsyncImage(
                model = logoUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(120.dp),
                contentScale = ContentScale.Fit
            )
        } else {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.displayMedium.copy(
                    fontSize = 28.sp,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = (-0.5).sp,
                    shadow = textShadow
                )
            )
        }
        Spacer(Modifier.height(12.dp))
        // A blank episode title is treated like a missing one and replaced by the untitled-episode
        // string before being formatted with the season and episode numbers.
        val resolvedEpisodeTitle = episodeTitle?.takeIf { !it.isBlank() }
            ?: stringResource(Res.string.episode_untitled)
        Text(
            text = stringResource(Res.string.tablet_episode_format, season, episode, resolvedEpisodeTitle),
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.95f),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                shadow = textShadow,
                lineHeight = 24.sp
            )
        )
    }
}

@Composable
fun TabletMovieHeader(title: String, logoUrl: String?, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(0.8f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Three cases in order: the logo if its URL is non-blank, else the title if non-blank,
        // else the localized untitled text in italics.
        if (logoUrl != null && !logoUrl.isBlank()) {
            AsyncImage(
                model = logoUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(120.dp),
                contentScale = ContentScale.Fit
            )
        } else if (!title.isBlank()) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.displayLarge.copy(
                    fontSize = 32.sp,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = (-0.5).sp,
                    shadow = Shadow(
                        color = Color.Black.copy(alpha = 0.8f),
                        offset = Offset(0f, 2f),
                        blurRadius = 4f
                    )
                )
            )
        } else {
            Text(
                text = stringResource(Res.string.untitled),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 16.sp, fontStyle = FontStyle.Italic)
            )
        }
    }
}

@Composable
fun TabletStreamsLayout(
    isEpisode: Boolean,
    title: String,
    logoUrl: String?,
    posterUrl: String?,
    backgroundUrl: String?,
    episodeThumbnailUrl: String?,
    season: Int?,
    episode: Int?,
    episodeTitle: String?,
    uiState: StreamsUiState,
    resumePositionMs: Long?,
    resumeProgress: Float?,
    onStreamSelected: (AddonStreamGroup, StreamItem, Int) -> Unit,
    onStreamLongPress: (StreamItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Real-time blur needs Android 12 (API 31).
    val blurSupported = Build.VERSION.SDK_INT >= 31
    // The haze state is created once, and blurEnabled is reassigned on every recomposition from
    // the same SDK check.
    val hazeState = remember { HazeState(blurSupported) }
    hazeState.blurEnabled = blurSupported

    // The backdrop prefers backgroundUrl and falls back to posterUrl; it is recomputed only when
    // either changes.
    val backdropUrl = remember(backgroundUrl, posterUrl) { backgroundUrl ?: posterUrl }
    // Keyed on the URL, so each new image starts with the flag false. The effect below then sets
    // it true, animating alpha from 0 to 1 over 520 ms and scale from 1.05 to 1 over 620 ms, a
    // fade-in with a slight zoom-out.
    val backdropVisible = remember(backdropUrl) { mutableStateOf(false) }
    LaunchedEffect(backdropUrl) {
        backdropVisible.value = true
    }
    val backdropAlpha by animateFloatAsState(
        targetValue = if (backdropVisible.value) 1f else 0f,
        animationSpec = tween(520),
        label = "tablet_backdrop_alpha"
    )
    val backdropScale by animateFloatAsState(
        targetValue = if (backdropVisible.value) 1f else 1.05f,
        animationSpec = tween(620),
        label = "tablet_backdrop_scale"
    )

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // This box is the haze source: the backdrop and the gradient drawn here are what the
        // panel's hazeEffect further down blurs.
        Box(modifier = Modifier.fillMaxSize().hazeSource(hazeState), contentAlignment = Alignment.Center) {
            if (backdropUrl != null) {
                AsyncImage(
                    model = backdropUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().graphicsLayer {
                        alpha = backdropAlpha
                        scaleX = backdropScale
                        scaleY = backdropScale
                    },
                    contentScale = ContentScale.Crop
                )
            } else {
                // Without an image, a plain background fills the source, so the panel still has a
                // surface behind it.
                Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background))
            }
            // Darkening gradient from 20 to 60 percent black, top to bottom, drawn inside the
            // source so the panel blurs it too.
            Box(
                Modifier.fillMaxSize().background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.2f),
                            Color.Black.copy(alpha = 0.4f),
                            Color.Black.copy(alpha = 0.6f)
                        )
                    )
                )
            )
        }
        // A 40/60 split: the header on the left, anchored to the bottom, and the stream panel on
        // the right.
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.Top) {
            Box(
                modifier = Modifier.weight(0.4f).fillMaxHeight().padding(24.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                if (isEpisode && season != null && episode != null) {
                    TabletEpisodeHeader(
                        logoUrl = logoUrl,
                        season = season,
                        episode = episode,
                        episodeTitle = episodeTitle,
                        title = title
                    )
                } else {
                    TabletMovieHeader(title = title, logoUrl = logoUrl)
                }
            }
            Box(
                modifier = Modifier
                    .weight(0.6f)
                    .fillMaxHeight()
                    .padding(top = 60.dp, end = 12.dp, bottom = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                // Clip comes before hazeEffect and the tint, so both the blur and the 22 percent
                // black stay inside the rounded corners.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(24.dp))
                        .hazeEffect(hazeState)
                        .background(Color.Black.copy(alpha = 0.22f)),
                    contentAlignment = Alignment.Center
                ) {
                    Column(Modifier.fillMaxSize().padding(16.dp)) {
                        if (resumePositionMs != null && resumePositionMs > 0L ||
                            resumeProgress != null && resumeProgress > 0f
                        ) {
                            ResumeProgressBadge(
                                positionMs = resumePositionMs,
                                progress = resumeProgress,
                                modifier = Modifier.padding(bottom = 8.dp)
                            )
                        }
                        AddonFilterRow(
                            groups = uiState.groups,
                            selectedAddonId = uiState.selectedAddonId,
                            onFilterSelected = { addonId -> StreamsStore.selectAddon(addonId) }
                        )
                        // Only the tablet layout shows the loading-addons strip, between the chips
                        // and the list.
                        LoadingAddons(groups = uiState.groups, modifier = Modifier.padding(bottom = 4.dp))
                        // weight(1f) gives the list the height left after the badge, chips and
                        // strip, so it scrolls inside the panel.
                        StreamsList(
                            uiState = uiState,
                            onStreamSelected = onStreamSelected,
                            onStreamLongPress = onStreamLongPress,
                            resumePositionMs = resumePositionMs,
                            resumeProgress = resumeProgress,
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Works like runCatching for suspend blocks, except CancellationException is rethrown. Cancelling
 * the coroutine therefore still stops the caller instead of turning into a failure Result.
 */
suspend fun <T> runSuspendCatching(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

fun resolveEmptyReason(groups: ArrayList<AddonStreamGroup>, isLoading: Boolean): EmptyStateReason? {
    // While loading, no reason is chosen, and any stream at all also yields null.
    if (isLoading) return null
    if (groups.any { it.streams.isNotEmpty() }) return null
    // With no groups, there is nothing to report an error, so the result is plain NoStreamsFound.
    if (groups.isEmpty()) return EmptyStateReason.NoStreamsFound
    // Only a fetch failure when every addon reported an error.
    for (group in groups) {
        val error = group.error
        // A single group with a null or blank error is enough for NoStreamsFound. For example,
        // errors ["timeout", null] give NoStreamsFound, while ["timeout", "500"] give
        // StreamFetchFailed.
        if (error == null || error.isBlank()) {
            return EmptyStateReason.NoStreamsFound
        }
    }
    return EmptyStateReason.StreamFetchFailed
}

fun hasActiveStreamFilter(settings: AppSettings): Boolean {
    // Hiding incompatible streams counts as active filtering whatever the filter mode is.
    if (settings.hideIncompatibleStreams) return true
    return when (settings.streamFilterMode) {
        StreamFilterMode.Disabled -> false
        StreamFilterMode.Basic -> true
        // Regex mode counts only when the trimmed pattern has at least one letter or digit and
        // compiles case-insensitively. "  1080p " is active, "^.*$" is not, and "[a-" fails to
        // compile, so it is not active either.
        StreamFilterMode.Regex -> {
            val pattern = settings.streamFilterRegex.trim()
            pattern.any { it.isLetterOrDigit() } &&
                runCatching { Regex(pattern, RegexOption.IGNORE_CASE) }.isSuccess
        }
    }
}
