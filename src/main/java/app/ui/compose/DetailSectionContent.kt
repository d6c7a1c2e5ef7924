package app.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.MetaPreview
import app.meta.MediaDetails
import app.meta.MetaPerson
import app.meta.MetaTrailer
import app.meta.MetaVideo
import app.screen.ComposeComponents
import app.streams.StreamSource
import app.strings.LazyProvidersB
import app.strings.StringTable
import app.trakt.TraktCommentReview
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.stringResource

// The bodies that ComposeScreensKt's sections hand their content to, written from those calls.

// The names under which the sections read the meta screen's models.
internal val MetaPerson.character: String? get() = role
internal val MetaTrailer.title: String? get() = displayName
internal val MetaTrailer.published: String? get() = publishedAt
internal val TraktCommentReview.isSpoiler: Boolean get() = hasSpoilers
internal val MediaDetails.network: String? get() = networks.firstOrNull()?.name
internal val MediaDetails.releaseDate: String? get() = released

// The names under which the ratings row (RatingSources) reads a rating source's look.
internal val RatingVisuals.key: String get() = source
internal val RatingVisuals.name: String get() = displayName
internal val RatingVisuals.icon: DrawableResource get() = logo
internal val RatingVisuals.height: Dp get() = logoWidth
internal val RatingVisuals.color: Color get() = valueColor

/** A cast card's sizes (ImageCardRow). */
class PersonCardSizing(val cardWidth: Dp, val avatarSize: Dp, val nameFontSize: TextUnit, val roleFontSize: TextUnit)

/** The trailer section's sizes (layoutSpecsForWidth) from Compose units: the Java class keeps dp values and packed sp values. */
fun TrailerSectionSizing(
    cardWidth: Dp, cardSpacing: Dp, cardRadius: Dp, selectorRadius: Dp, selectorHorizontalPadding: Dp,
    selectorVerticalPadding: Dp, selectorIconSize: Dp, titleFontSize: TextUnit, metaFontSize: TextUnit,
): TrailerSectionSizing = TrailerSectionSizing(
    cardWidth.value, cardSpacing.value, cardRadius.value, selectorRadius.value, selectorHorizontalPadding.value,
    selectorVerticalPadding.value, selectorIconSize.value, titleFontSize.packed(), metaFontSize.packed(),
)

// A TextUnit's packed form: its unit type in the high word, its value's bits in the low one.
private fun TextUnit.packed(): Long =
    (if (isSp) 0x100000000L else if (isEm) 0x200000000L else 0L) or (value.toRawBits().toLong() and 0xFFFFFFFFL)

/** The top bar's shadow, which grows as the page scrolls under it. */
fun topBarLayer(scrollProgress: Float): GraphicsLayerScope.() -> Unit = { shadowElevation = 8f * scrollProgress.coerceIn(0f, 1f) }

/** Asks for the next page once the list's last three items are in view, while a next page may be had. */
suspend fun loadMoreWhenNearEnd(isLoading: Boolean, error: String?, listState: LazyListState, hasMore: Boolean, isLoadingMore: Boolean, onLoadMore: () -> Unit) {
    snapshotFlow { listState.layoutInfo.let { info -> (info.visibleItemsInfo.lastOrNull()?.index ?: -1) >= info.totalItemsCount - 3 } }
        .distinctUntilChanged()
        .collect { nearEnd -> if (nearEnd && !isLoading && error.isNullOrBlank() && hasMore && !isLoadingMore) onLoadMore() }
}

fun LazyListScope.commentPlaceholderItems() {
    items(3) { ShimmerPlaceholder() }
}

fun LazyListScope.commentItems(comments: List<TraktCommentReview>, isLoadingMore: Boolean, onCommentClick: (TraktCommentReview) -> Unit) {
    items(comments, key = { it.id }) { comment -> CommentCard(comment, { onCommentClick(comment) }) }
    if (isLoadingMore) item { Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
}

@Composable
fun CastRowContent(
    cast: List<MetaPerson>,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?,
    onPersonClick: (MetaPerson, String) -> Unit,
) {
    val sizing = PersonCardSizing(96.dp, 80.dp, 13.sp, 11.sp)
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        itemsIndexed(cast) { index, person ->
            val key = "cast-${person.tmdbId ?: person.name}-$index"
            ImageCardRow(person, Modifier, key, sizing, false, sharedTransitionScope, animatedVisibilityScope) { onPersonClick(person, key) }
        }
    }
}

@Composable
fun DetailRowsContent(rows: List<Pair<String, String>>) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        rows.forEachIndexed { index, (label, value) -> InfoRow(label, value, index < rows.lastIndex) }
    }
}

@Composable
fun SectionTitleContent(title: String) {
    Text(title, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.onBackground, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
}

@Composable
fun CommentsHeaderContent() {
    SectionTitleContent(stringResource(LazyProvidersB.commentsTitle))
}

@Composable
fun RetryButtonLabel() {
    Text(stringResource(StringTable["action_retry"]))
}

@Composable
fun CommentCardContent(onClick: () -> Unit, text: String, comment: TraktCommentReview) {
    Column(
        Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(comment.authorDisplayName, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelLarge)
        Text(text, maxLines = 4, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun CommentSheetContent(
    scrollState: ScrollState,
    comment: TraktCommentReview,
    hasPrevious: Boolean,
    onPrevious: () -> Unit,
    position: Int,
    total: Int,
    hasNext: Boolean,
    onNext: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(comment.authorDisplayName, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        Column(Modifier.weight(1f, fill = false).verticalScroll(scrollState)) {
            Text(comment.comment, style = MaterialTheme.typography.bodyMedium)
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = onPrevious, enabled = hasPrevious) { Text(stringResource(StringTable["action_previous"])) }
            Text("$position / $total", style = MaterialTheme.typography.labelMedium)
            TextButton(onClick = onNext, enabled = hasNext) { Text(stringResource(StringTable["action_next"])) }
        }
    }
}

@Composable
fun DetailTopBarContent(
    background: Color,
    barOffset: Dp,
    scrollProgress: Float,
    collapsed: Boolean,
    onBack: () -> Unit,
    isSaved: Boolean,
    onToggleSaved: () -> Unit,
    details: MediaDetails,
    titleExpanded: MutableState<Boolean>,
) {
    Row(
        Modifier.fillMaxWidth().background(background.copy(alpha = scrollProgress.coerceIn(0f, 1f))).padding(top = barOffset, start = 8.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(StringTable["details_back"])) }
        Box(Modifier.weight(1f)) {
            if (collapsed) {
                Text(
                    details.name, Modifier.clickable { titleExpanded.value = !titleExpanded.value },
                    maxLines = if (titleExpanded.value) 3 else 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium,
                )
            }
        }
        SaveToggleButton(isSaved, true, onToggleSaved)
    }
}

@Composable
fun RatingBadgeLabel(rating: String) {
    Text(rating, Modifier.padding(horizontal = 8.dp, vertical = 3.dp), color = Color(0xFF1A1A1A), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium)
}

@Composable
fun StatusBadgeLabel(status: String) {
    Text(status, Modifier.padding(horizontal = 8.dp, vertical = 3.dp), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.labelMedium)
}

@Composable
fun AiringBadgeLabel() {
    Text(stringResource(StringTable["details_badge_airing"]), Modifier.padding(horizontal = 8.dp, vertical = 3.dp), color = Color(0xFFE9D5FF), style = MaterialTheme.typography.labelMedium)
}

@Composable
fun MediaRowItem(item: MetaPreview, onItemClick: (MetaPreview) -> Unit) {
    ComposeComponents.showItemCard(item, 8, false, Modifier.width(120.dp), false, { onItemClick(item) }, null)
}

@Composable
fun TrailerGroupHeader(
    menuExpanded: MutableState<Boolean>,
    selectedGroup: MutableState<String>,
    grouped: Map<String, List<MetaTrailer>>,
    showTitle: Boolean,
) {
    Row(Modifier.fillMaxWidth().padding(end = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) { if (showTitle) SectionTitleContent(stringResource(LazyProvidersB.trailersTitle)) }
        Box {
            TextButton(onClick = { menuExpanded.value = true }) { Text(selectedGroup.value) }
            DropdownMenu(menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                grouped.keys.forEach { group ->
                    DropdownMenuItem(text = { Text(group) }, onClick = { selectedGroup.value = group; menuExpanded.value = false })
                }
            }
        }
    }
}

@Composable
fun TrailerCardsRow(visibleTrailers: List<MetaTrailer>, onTrailerClick: (MetaTrailer) -> Unit) {
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items(visibleTrailers, key = { it.id }) { trailer -> TrailerCard(trailer, 240.dp, 12.dp, 14.sp, 12.sp) { onTrailerClick(trailer) } }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EpisodeActionsContent(
    episode: MetaVideo,
    seasonLabel: String,
    isWatched: Boolean,
    onToggleWatched: () -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    hasPrevious: Boolean,
    previousWatched: Boolean,
    onTogglePreviousWatched: () -> Unit,
    seasonWatched: Boolean,
    onToggleSeasonWatched: () -> Unit,
    onPlayManually: () -> Unit,
    showExtraAction: Boolean,
    onExtraAction: () -> Unit,
) {
    // Each action closes the sheet once its hide animation ends.
    fun act(action: () -> Unit): () -> Unit = { action(); scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } }
    Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        EpisodeInfoRow(episode, seasonLabel)
        TextButton(onClick = act(onToggleWatched)) { Text(stringResource(StringTable[if (isWatched) "episode_mark_unwatched" else "episode_mark_watched"])) }
        if (hasPrevious) {
            TextButton(onClick = act(onTogglePreviousWatched)) {
                Text(stringResource(StringTable[if (previousWatched) "episode_mark_previous_unwatched" else "episode_mark_previous_watched"]))
            }
        }
        TextButton(onClick = act(onToggleSeasonWatched)) {
            Text(stringResource(StringTable[if (seasonWatched) "episode_mark_season_unwatched" else "episode_mark_season_watched"]))
        }
        TextButton(onClick = act(onPlayManually)) { Text(stringResource(StringTable["play_manually"])) }
        if (showExtraAction) TextButton(onClick = act(onExtraAction)) { Text(stringResource(StringTable["details_action_download"])) }
    }
}

@Composable
fun ShimmerContent(alpha: State<Float>) {
    Box(Modifier.fillMaxWidth().height(96.dp).background(MaterialTheme.colorScheme.onSurface.copy(alpha = alpha.value), RoundedCornerShape(12.dp)))
}

@Composable
fun SourceDetailsContent(
    dismiss: () -> Unit,
    heading: String,
    subtitle: String,
    showDetails: Boolean,
    displayUrl: String?,
    stream: StreamSource?,
    fetchedUrl: MutableState<String?>,
    onOpen: () -> Unit,
) {
    // Without a resolved address, the stream's own one is shown.
    if (fetchedUrl.value == null && displayUrl == null) fetchedUrl.value = stream?.url
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(heading, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        if (subtitle.isNotBlank()) Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        if (showDetails) (displayUrl ?: fetchedUrl.value)?.let { Text(it, maxLines = 3, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall) }
        Button(onClick = { onOpen(); dismiss() }, Modifier.fillMaxWidth()) { Text(stringResource(StringTable["streams_open_internal_player"])) }
    }
}
