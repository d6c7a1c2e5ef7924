/*
 * Composable pieces for a media details page: cast cards, comment lists and sheets, metadata rows,
 * status badges, trailer groups, episode and source action sheets, and a shimmer placeholder. Most
 * functions read MaterialTheme colors and typography, then either draw directly or work out
 * derived values (grouping, fallbacks, visibility) and hand them to companion *Content
 * composables. Several sections return before emitting anything when their input list or derived
 * rows are empty, so callers can place them without checking first. EpisodeActionsSheet and
 * SourceDetailsSheet share one dismissal pattern: hide the fully expanded sheet, then report the
 * dismissal. Trailer sizing presets are chosen by width in layoutSpecsForWidth.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.format.formatReleaseDate
import app.icons.Bookmark
import app.icons.BookmarkFilled
import app.meta.MediaDetails
import app.meta.MetaItem
import app.meta.MetaPerson
import app.meta.MetaTrailer
import app.meta.MetaVideo
import app.meta.formatRuntime
import app.generated.resources.Res
import app.generated.resources.add_to_library
import app.generated.resources.cast
import app.generated.resources.comment_spoiler
import app.generated.resources.comments_empty
import app.generated.resources.details_country
import app.generated.resources.details_language
import app.generated.resources.details_movie
import app.generated.resources.details_network
import app.generated.resources.details_released
import app.generated.resources.details_runtime
import app.generated.resources.details_series
import app.generated.resources.details_status
import app.generated.resources.other
import app.generated.resources.remove_from_library
import app.streams.StreamSource
import app.trakt.TraktCommentReview
import app.ui.common.AppIcon
import app.ui.common.AppModalBottomSheet
import app.ui.common.HorizontalMediaRow
import app.ui.common.appIconPainter
import app.util.formatEpisodeCode
import coil3.compose.AsyncImage
import coil3.memory.MemoryCache
import coil3.request.ImageRequest
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import java.util.Locale

/**
 * Draws one cast member as a circular avatar, with the name and an optional character line below,
 * at widths and font sizes taken from sizing. With a non-blank sharedElementKey, the avatar joins
 * a shared-element transition and its image is cached under that key, so a matching element
 * elsewhere can show the same bitmap. Without a photo, the avatar shows initials. The column is
 * clickable only when onClick is non-null.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun ImageCardRow(
    person: MetaPerson,
    modifier: Modifier = Modifier,
    sharedElementKey: String?,
    sizing: PersonCardSizing,
    highlighted: Boolean,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?,
    onClick: (() -> Unit)?,
) {
    val accent = Color(0xFFC58CFF)
    val context: Context = LocalContext.current
    val photo = person.photo
    // A custom request is built only when both photo and key are non-blank. Otherwise imageRequest
    // stays null and AsyncImage later uses the raw photo string as its model.
    val imageRequest = if (photo != null && !photo.isBlank() && sharedElementKey != null && !sharedElementKey.isBlank()) {
        // Keyed on the key, context and photo, so the request is rebuilt only when one of them
        // changes, not on every recomposition.
        remember(sharedElementKey, context, photo) {
            // The memory cache entry and the placeholder both use sharedElementKey, so a bitmap
            // already cached under that key is shown while this request loads. The disk cache
            // stays keyed by the photo URL, so different keys for the same URL share one disk
            // entry.
            ImageRequest.Builder(context)
                .data(photo)
                .memoryCacheKey(sharedElementKey)
                .placeholderMemoryCacheKey(MemoryCache.Key(sharedElementKey))
                .diskCacheKey(photo)
                .build()
        }
    } else {
        null
    }
    // Shared-element animation needs both scopes and a non-blank key. If any of them is missing,
    // the plain Modifier is used and the avatar renders without the transition.
    val sharedModifier = if (sharedTransitionScope != null && animatedVisibilityScope != null &&
        sharedElementKey != null && !sharedElementKey.isBlank()
    ) {
        with(sharedTransitionScope) {
            // rememberSharedContentState and sharedElement are members of SharedTransitionScope,
            // so they are only reachable inside this with block.
            Modifier.sharedElement(rememberSharedContentState(sharedElementKey), animatedVisibilityScope)
        }
    } else {
        Modifier
    }
    // clickable is added only when a handler exists, so a card without onClick gets no click
    // behaviour or ripple.
    Column(
        modifier = modifier
            .width(sizing.cardWidth)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // sharedElement sits first in the chain, so the size, border, clip and background below
        // all belong to the element that moves during the transition.
        Box(
            modifier = sharedModifier
                .size(sizing.avatarSize)
                .then(
                    if (highlighted) {
                        // Highlighted cards get a 2dp accent ring. Others get a 1dp white ring at
                        // 8% alpha.
                        Modifier.border(BorderStroke(2.dp, accent), CircleShape)
                    } else {
                        Modifier.border(BorderStroke(1.dp, Color.White.copy(alpha = 0.08f)), CircleShape)
                    }
                )
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceVariant, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // Any non-null photo, even a blank one, goes to AsyncImage. Initials appear only when
            // photo is null.
            if (photo != null) {
                AsyncImage(
                    model = imageRequest ?: photo,
                    contentDescription = person.name,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // Fall back to the person's initials when there is no photo
                val parts = person.name.trim().split(" ").filter { !it.isBlank() }
                // Initials are the first letters of the first and last words, or the first two
                // characters of a single word. For example, "alpha beta gamma" gives "AG", "zed"
                // gives "ZE", "q" gives "Q", and a blank name gives an empty label. Splitting on
                // single spaces produces empty pieces for runs of spaces, and the filter above
                // removes them.
                val initials = when {
                    parts.size >= 2 -> "" + parts.first().first().uppercaseChar() + parts.last().first().uppercaseChar()
                    parts.size == 1 -> parts.first().take(2).uppercase(Locale.ROOT)
                    else -> ""
                }
                Text(
                    text = initials,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
        Text(
            text = person.name,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium.copy(fontSize = sizing.nameFontSize),
        )
        // The character line is left out entirely when null or blank, so cards without a role are
        // one line shorter.
        val character = person.character
        if (character != null && !character.isBlank()) {
            Text(
                text = character,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = sizing.roleFontSize),
            )
        }
    }
}

/**
 * Shows one comment preview. A spoiler comment has its whole text replaced by the localized
 * spoiler notice, while the comment object itself is still passed to CommentCardContent.
 */
@Composable
fun CommentCard(comment: TraktCommentReview, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colorScheme = MaterialTheme.colorScheme
    val isAmoled = colorScheme.background == Color.Black && colorScheme.surface == Color(0xFF050505)
    val text = if (comment.isSpoiler) {
        stringResource(Res.string.comment_spoiler)
    } else {
        comment.comment
    }
    BoxWithConstraints(modifier) {
        CommentCardContent(onClick, text, comment)
    }
}

/**
 * Pill-shaped label. The 999dp corner radius is larger than half the height, and Compose scales
 * corner sizes down to fit, so both ends come out fully round. It differs from Tag only in its
 * smaller padding.
 */
@Composable
fun CompactTag(text: String) {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(999.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp),
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Same pill as CompactTag, with 12dp by 5dp padding instead of 10dp by 4dp.
 */
@Composable
fun Tag(text: String) {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(999.dp))
            .padding(horizontal = 12.dp, vertical = 5.dp),
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Full-height bottom sheet for one comment, with previous and next navigation. position, total and
 * the has flags go to CommentSheetContent unchanged, so they must match the comment shown.
 * onDismiss is handed to the sheet as it is, with no hide step first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommentDetailSheet(
    comment: TraktCommentReview,
    position: Int,
    total: Int,
    hasPrevious: Boolean,
    hasNext: Boolean,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded keeps the sheet from resting at a half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // One scroll state survives across comments, which is why the effect below has to reset it.
    val scrollState = rememberScrollState()
    // Start each comment at the top
    LaunchedEffect(comment.id) {
        // Runs again whenever comment.id changes, such as after onPrevious or onNext swaps the
        // comment. scrollTo jumps to the top without animating.
        scrollState.scrollTo(0)
    }
    AppModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        contentColor = MaterialTheme.colorScheme.onSurface,
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
    ) {
        CommentSheetContent(scrollState, comment, hasPrevious, onPrevious, position, total, hasNext, onNext)
    }
}

/**
 * Wraps CommentsHeaderContent in BoxWithConstraints, so the header content is laid out inside the
 * available constraints.
 */
@Composable
fun CommentsHeader() {
    BoxWithConstraints {
        CommentsHeaderContent()
    }
}

/**
 * Builds label and value pairs for the media's known facts and shows them under a Series or Movie
 * heading. Rows keep a fixed order, and each is added only when its value is non-null. A title
 * with only a language yields one row; a title with none of these values emits no section at all.
 */
@Composable
fun DetailMetaRow(details: MediaDetails, modifier: Modifier = Modifier, showTitle: Boolean) {
    // Series is chosen when type is exactly "series" or any video has a season or episode number.
    // A null videos list makes the comparison null == true, which is false, so such items are
    // labelled as movies unless type says otherwise.
    val title = if (details.type == "series" ||
        details.videos?.any { it.season != null || it.episode != null } == true
    ) {
        stringResource(Res.string.details_series)
    } else {
        stringResource(Res.string.details_movie)
    }
    val rows = buildList {
        val status = details.status
        if (status != null) {
            add(stringResource(Res.string.details_status) to status)
        }
        val released = details.released
        if (released != null) {
            add(stringResource(Res.string.details_released) to formatReleaseDate(released))
        }
        // formatRuntime receives the raw runtime and may return null. In that case no runtime row
        // is added.
        val runtime = formatRuntime(details.runtime)
        if (runtime != null) {
            add(stringResource(Res.string.details_runtime) to runtime)
        }
        val network = details.network
        if (network != null) {
            add(stringResource(Res.string.details_network) to network)
        }
        val country = details.country
        if (country != null) {
            add(stringResource(Res.string.details_country) to country)
        }
        val language = details.language
        if (language != null) {
            // Language codes are upper-cased with the root locale, so "en" becomes "EN" whatever
            // the device locale.
            add(stringResource(Res.string.details_language) to language.uppercase(Locale.ROOT))
        }
    }
    // Returning here leaves no orphan heading when there is nothing to list.
    if (rows.isEmpty()) return
    DetailSection(title, modifier, showTitle) {
        DetailRowsContent(rows)
    }
}

/**
 * Shows the cast as a section of person cards and emits nothing for an empty list. The
 * shared-transition scopes and the two-argument click callback go straight to CastRowContent.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun CastSection(
    cast: List<MetaPerson>,
    modifier: Modifier = Modifier,
    showTitle: Boolean,
    onPersonClick: (MetaPerson, String) -> Unit,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?,
) {
    if (cast.isEmpty()) return
    val title = stringResource(Res.string.cast)
    DetailSection(title, modifier, showTitle) {
        CastRowContent(cast, sharedTransitionScope, animatedVisibilityScope, onPersonClick)
    }
}

/**
 * Shows comments in one of four states, checked in order: loading placeholders, an error with a
 * retry button, an empty message, or the list itself. Loading wins over an error, and a blank
 * error counts as no error. Paging is driven by an effect that calls loadMoreWhenNearEnd with the
 * current flags.
 */
@Composable
fun CommentsSection(
    comments: List<TraktCommentReview>,
    isLoading: Boolean,
    isLoadingMore: Boolean,
    hasMore: Boolean,
    error: String?,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onCommentClick: (TraktCommentReview) -> Unit,
    modifier: Modifier = Modifier,
    showHeader: Boolean,
) {
    // Created once and attached only to the final LazyColumn. The list branch keeps its scroll
    // position across recompositions, while the placeholder list scrolls on its own.
    val listState = rememberLazyListState()
    // The effect restarts whenever the list state, the comment count, or any loading, paging or
    // error flag changes. Each new page, finished load or cleared error therefore re-runs
    // loadMoreWhenNearEnd with fresh values.
    LaunchedEffect(listState, comments.size, hasMore, isLoadingMore, isLoading, error) {
        loadMoreWhenNearEnd(isLoading, error, listState, hasMore, isLoadingMore, onLoadMore)
    }
    Column(modifier = modifier.fillMaxWidth()) {
        if (showHeader) {
            CommentsHeader()
            Spacer(Modifier.height(12.dp))
        }
        if (isLoading) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                commentPlaceholderItems()
            }
        } else if (error != null && !error.isBlank()) {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(
                    text = error,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Button(
                    onClick = onRetry,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surfaceVariant,
                        contentColor = MaterialTheme.colorScheme.onSurface,
                    ),
                ) {
                    RetryButtonLabel()
                }
            }
        } else if (comments.isEmpty()) {
            Text(
                text = stringResource(Res.string.comments_empty),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                commentItems(comments, isLoadingMore, onCommentClick)
            }
        }
    }
}

/**
 * Top bar over the details page whose look follows scrollProgress: both the graphics layer from
 * topBarLayer and the collapsed flag come from it. The vertical offset is tied to the status bar
 * height. Title expansion is local state that starts folded for each new item.
 */
@Composable
fun DetailTopBar(
    details: MediaDetails,
    isSaved: Boolean,
    scrollProgress: Float,
    onBack: () -> Unit,
    onToggleSaved: () -> Unit,
    modifier: Modifier,
) {
    val statusBarTop = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // The offset is the larger of the inset minus 6dp and 80% of the inset; the two are equal at
    // 30dp. A 24dp inset gives max(18, 19.2) = 19.2dp, and a 40dp inset gives max(34, 32) = 34dp.
    val barOffset = maxOf(statusBarTop - 6.dp, statusBarTop * 0.8f)
    // Only progress above 5% counts as collapsed, so a tiny scroll does not yet switch the bar.
    val collapsed = scrollProgress > 0.05f
    val background = MaterialTheme.colorScheme.background
    // Keyed on id and name, so opening another item resets the expanded title to false.
    val titleExpanded = remember(details.id, details.name) { mutableStateOf(false) }
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth().graphicsLayer(topBarLayer(scrollProgress)),
    ) {
        DetailTopBarContent(background, barOffset, scrollProgress, collapsed, onBack, isSaved, onToggleSaved, details, titleExpanded)
    }
}

/**
 * A 40dp tap target whose icon and accessibility label flip with isSaved. When enabled is false
 * the box ignores clicks but still shows the current saved state.
 */
@Composable
fun SaveToggleButton(isSaved: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier.size(40.dp).clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        val icon = if (isSaved) BookmarkFilled else Bookmark
        val description = if (isSaved) {
            stringResource(Res.string.remove_from_library)
        } else {
            stringResource(Res.string.add_to_library)
        }
        Icon(
            imageVector = icon,
            contentDescription = description,
            tint = MaterialTheme.colorScheme.onBackground,
        )
    }
}

/**
 * Passes expanded, the selected index, the header offset and a callback to SeasonDetailContent,
 * then calls invoke on its result inside a full-width BoxWithConstraints. The callback forwards
 * it.size.height to onSelect.
 */
@Composable
fun DetailHeader(
    details: MediaDetails,
    expanded: Boolean,
    selectedIndex: Int,
    headerOffset: Dp,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        with(SeasonDetailContent(expanded, { onSelect(it.size.height) }, details, selectedIndex, headerOffset)) { invoke() }
    }
}

/**
 * Shows up to two badges in a centered, horizontally scrollable row. The first is a rating badge
 * when the IMDb rating parses to a positive number. The second is either a plain status badge or
 * an airing badge, chosen from the status text. Nothing is emitted when neither rating nor status
 * survives cleaning.
 */
@Composable
fun StatusBadgesRow(details: MediaDetails) {
    val rawRating = details.imdbRating
    var rating: String? = rawRating?.trim()
    val parsedRating = rating?.toDoubleOrNull()
    // The negated comparison also rejects NaN, because NaN > 0.0 is false. So " 7.8 " becomes
    // "7.8", while "0", "N/A", "NaN" and "-1" all drop the rating. The kept text is the trimmed
    // original, so "7.80" is shown as "7.80".
    if (parsedRating == null || !(parsedRating > 0.0)) {
        rating = null
    }
    var status: String? = null
    val rawStatus = details.status
    if (rawStatus != null) {
        val trimmed = rawStatus.trim()
        if (!trimmed.isBlank()) {
            status = trimmed
        }
    }
    // A status counts as airing if it contains "returning", "airing" or "production" in any case,
    // such as "Returning Series" or "In Production". "Ended" does not.
    val isAiring = if (status != null) {
        val lower = status.lowercase(Locale.ROOT)
        lower.contains("returning") || lower.contains("airing") || lower.contains("production")
    } else {
        false
    }
    if (rating == null && status == null) return
    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (rating != null) {
            Surface(
                shape = RoundedCornerShape(6.dp),
                color = Color(0xFFFFD982),
            ) {
                RatingBadgeLabel(rating)
            }
        }
        // The status and airing badges exclude each other: an airing status shows only the airing
        // badge, never the raw status text.
        if (status != null && !isAiring) {
            Surface(
                shape = RoundedCornerShape(6.dp),
                color = Color.White.copy(alpha = 0.12f),
                border = BorderStroke(0.5.dp, Color.White.copy(alpha = 0.14f)),
            ) {
                StatusBadgeLabel(status)
            }
        }
        if (isAiring) {
            Surface(
                shape = RoundedCornerShape(6.dp),
                color = Color(0xFFC58CFF).copy(alpha = 0.22f),
                border = BorderStroke(0.5.dp, Color(0xFFC58CFF).copy(alpha = 0.45f)),
            ) {
                AiringBadgeLabel()
            }
        }
    }
}

/**
 * The label sits on the left in small, widely spaced capitals. The value takes the remaining
 * width, right-aligned, and wraps to at most two lines before an ellipsis. The 0.5dp divider is
 * drawn only when showDivider is set, so callers can leave it off the last row.
 */
@Composable
fun InfoRow(label: String, value: String, showDivider: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = label.uppercase(Locale.ROOT),
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.65f),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelMedium.copy(fontSize = 10.5.sp, letterSpacing = 1.8.sp),
            )
            Text(
                text = value,
                modifier = Modifier.weight(1f).padding(start = 16.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        if (showDivider) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(Color.White.copy(alpha = 0.08f), RectangleShape),
            )
        }
    }
}

/**
 * Horizontal row of media items, skipped entirely when items is empty. The title becomes an empty
 * string when showTitle is false. horizontalPadding is passed both as the row's padding argument
 * and as its content padding, and items are keyed by their id.
 */
@Composable
fun MediaRowSection(
    title: String,
    items: List<MetaItem>,
    watchedKeys: Set<String>,
    modifier: Modifier = Modifier,
    showTitle: Boolean = true,
    horizontalPadding: Dp = 0.dp,
    onItemClick: (MetaItem) -> Unit,
) {
    if (items.isEmpty()) return
    HorizontalMediaRow(
        title = if (showTitle) title else "",
        items = items,
        modifier = modifier,
        horizontalPadding = horizontalPadding,
        contentPadding = PaddingValues(horizontal = horizontalPadding),
        showAll = false,
        key = { item -> item.id },
        itemContent = { item -> MediaRowItem(item, onItemClick) },
    )
}

/**
 * Shared section shell: an optional SectionTitle, then the content, 14dp apart, filling the width.
 * It draws content as given; the callers in this file decide emptiness before calling it.
 */
@Composable
fun DetailSection(title: String, modifier: Modifier, showTitle: Boolean, content: @Composable () -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        if (showTitle) {
            SectionTitle(title)
        }
        content()
    }
}

/**
 * fillWidth chooses between full width and the title's own width. BoxWithConstraints then passes
 * the resulting constraints to SectionTitleContent.
 */
@Composable
fun SectionTitle(title: String, fillWidth: Boolean = true, modifier: Modifier = Modifier) {
    BoxWithConstraints(modifier = if (fillWidth) Modifier.fillMaxWidth() else Modifier) {
        SectionTitleContent(title)
    }
}

/**
 * Groups trailers by type and shows one group at a time: TrailerGroupHeader holds the group picker
 * and TrailerCardsRow the cards. The selected group and the menu state live here and are passed
 * down as MutableState, so the header can change the selection and this function then picks the
 * visible list.
 */
@Composable
fun TrailersSection(
    trailers: List<MetaTrailer>,
    onTrailerClick: (MetaTrailer) -> Unit,
    modifier: Modifier = Modifier,
    showTitle: Boolean,
) {
    if (trailers.isEmpty()) return
    val defaultGroup = stringResource(Res.string.other)
    // Group trailers by type, keeping their first-seen order
    val grouped = remember(trailers) {
        // LinkedHashMap keeps keys in first-seen order. For types Trailer, blank, Teaser, Trailer,
        // the map becomes Trailer with two trailers, then the fallback group with one, then Teaser
        // with one.
        val map = LinkedHashMap<String, MutableList<MetaTrailer>>()
        for (trailer in trailers) {
            var group = trailer.type
            // Blank types all fall into the localized fallback group, the same label that is later
            // preferred as the first selection.
            if (group.isBlank()) {
                group = defaultGroup
            }
            map.getOrPut(group) { ArrayList() }.add(trailer)
        }
        map
    }
    if (grouped.isEmpty()) return
    // Selection starts on the fallback group if there is one, matched ignoring case, and otherwise
    // on the first type seen. In the example above that is the fallback group, even though Trailer
    // came first.
    val initialGroup = remember(grouped) {
        grouped.keys.firstOrNull { it.equals(defaultGroup, ignoreCase = true) } ?: grouped.keys.first()
    }
    // Keyed on grouped, so a new trailer list resets the selection rather than pointing at a group
    // that may no longer exist.
    val selectedGroup = remember(grouped) { mutableStateOf(initialGroup) }
    // Not keyed, so the menu's open state carries over when the trailer list changes.
    val menuExpanded = remember { mutableStateOf(false) }
    // The Elvis fallback yields an empty row if the selection names a key that is not in the map.
    val visibleTrailers = grouped[selectedGroup.value] ?: emptyList()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            TrailerGroupHeader(menuExpanded, selectedGroup, grouped, showTitle)
        }
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            TrailerCardsRow(visibleTrailers, onTrailerClick)
        }
    }
}

/**
 * Shows the episode title above a subtitle that joins the episode code and the season label with a
 * bullet. When formatEpisodeCode returns null, the subtitle is just the season label, with no
 * leading separator.
 */
@Composable
fun EpisodeInfoRow(episode: MetaVideo, seasonLabel: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = episode.title,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.titleLarge,
        )
        val builder = StringBuilder()
        val code = formatEpisodeCode(episode.season, episode.episode)
        if (code != null) {
            builder.append(code)
            builder.append(" \u2022 ")
        }
        val subtitle = builder.append(seasonLabel).toString()
        Text(
            text = subtitle,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Action sheet for one episode: watched toggles for the episode, earlier episodes and the season,
 * manual play, and an optional extra action. All of these go to EpisodeActionsContent together
 * with the coroutine scope, the sheet state and the raw onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EpisodeActionsSheet(
    episode: MetaVideo,
    seasonLabel: String,
    isWatched: Boolean,
    hasPrevious: Boolean,
    previousWatched: Boolean,
    seasonWatched: Boolean,
    onDismiss: () -> Unit,
    onToggleWatched: () -> Unit,
    onTogglePreviousWatched: () -> Unit,
    onToggleSeasonWatched: () -> Unit,
    onPlayManually: () -> Unit,
    showExtraAction: Boolean,
    onExtraAction: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Hides the sheet with its animation first and reports dismissal only when that job completes.
    // invokeOnCompletion also fires if the job is cancelled, so onDismiss still runs if the scope
    // ends mid-animation.
    val dismiss: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
    }
    AppModalBottomSheet(
        onDismissRequest = dismiss,
        sheetState = sheetState,
    ) {
        EpisodeActionsContent(
            episode, seasonLabel, isWatched, onToggleWatched, scope, sheetState, onDismiss,
            hasPrevious, previousWatched, onTogglePreviousWatched, seasonWatched, onToggleSeasonWatched, onPlayManually,
            showExtraAction, onExtraAction,
        )
    }
}

/**
 * Pulsing placeholder whose alpha moves from 0.15 to 0.35 over 800ms and back, forever. The State
 * object is passed to ShimmerContent without reading its value here, so this function itself is
 * not recomposed on each animation frame.
 */
@Composable
fun ShimmerPlaceholder() {
    val transition = rememberInfiniteTransition(label = "shimmer")
    val alpha = transition.animateFloat(
        initialValue = 0.15f,
        targetValue = 0.35f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 800, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "shimmer_alpha",
    )
    BoxWithConstraints {
        ShimmerContent(alpha)
    }
}

/**
 * Trailer tile: a 16:9 thumbnail with a darkening gradient and a centered play badge, then the
 * title and an optional year. The title falls back to name when title is null, and the whole
 * thumbnail box is the click target.
 */
@Composable
fun TrailerCard(
    trailer: MetaTrailer,
    width: Dp,
    cornerRadius: Dp,
    titleSize: TextUnit,
    dateSize: TextUnit,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.width(width),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(cornerRadius))
                .clickable(onClick = onClick),
        ) {
            // The thumbnail URL is built from trailer.key alone; no image field of the trailer is
            // read.
            val thumbnail = "https://img.youtube.com/vi/" + trailer.key + "/hqdefault.jpg"
            AsyncImage(
                model = thumbnail,
                contentDescription = trailer.title ?: trailer.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape)
                    .clip(RoundedCornerShape(cornerRadius)),
                contentScale = ContentScale.Crop,
            )
            // A gradient from transparent to 35% black down the image, drawn over the thumbnail
            // and under the play badge.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.35f)))),
            )
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.96f), RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                // Decorative icon with no description, since the image above already carries the
                // trailer's title.
                Icon(
                    painter = appIconPainter(AppIcon.PlayerPlay),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color(0xFF06070B),
                )
            }
        }
        Text(
            text = trailer.title ?: trailer.name,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium.copy(fontSize = titleSize, fontWeight = FontWeight.Medium),
        )
        // The year is the first four characters of published. A null value gives an empty string
        // and no year line. An ISO-style date string yields its year, while a shorter value is
        // shown whole.
        val year = trailer.published?.take(4) ?: ""
        if (!year.isBlank()) {
            Text(
                text = year,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = dateSize),
            )
        }
    }
}

/**
 * Sheet describing a stream source, shown only while visible is true. It works out a heading and a
 * bullet-joined subtitle, keeps a locally fetched URL for the current stream, and hands
 * everything, including the hide-then-dismiss lambda, to SourceDetailsContent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SourceDetailsSheet(
    visible: Boolean,
    addonName: String,
    sourceName: String,
    contentTitle: String,
    stream: StreamSource?,
    showDetails: Boolean,
    resolvedUrl: String?,
    onDismiss: () -> Unit,
    onOpen: () -> Unit,
) {
    if (!visible) return
    val trimmedName = sourceName.trim()
    // A blank or whitespace-only source name falls back to the localized "other" label.
    val heading = if (trimmedName.isBlank()) stringResource(Res.string.other) else trimmedName
    // The addon name is skipped when it is blank or equals the heading ignoring case, and the
    // content title is skipped when blank. With addon "A", heading "a" and title "T", the subtitle
    // is just "T". If both are skipped, the subtitle is empty.
    val subtitle = buildList {
        if (!addonName.isBlank() && !addonName.equals(heading, ignoreCase = true)) {
            add(addonName)
        }
        if (!contentTitle.isBlank()) {
            add(contentTitle)
        }
    }.joinToString(" \u2022 ")
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Holds a URL obtained for the current stream. Keying on url and title clears it when a
    // different stream is shown.
    val fetchedUrl = remember(stream?.url, stream?.title) { mutableStateOf<String?>(null) }
    // A resolvedUrl from the caller always takes priority over the locally held one.
    val displayUrl = resolvedUrl ?: fetchedUrl.value
    val dismiss: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
    }
    AppModalBottomSheet(
        onDismissRequest = dismiss,
        sheetState = sheetState,
    ) {
        SourceDetailsContent(dismiss, heading, subtitle, showDetails, displayUrl, stream, fetchedUrl, onOpen)
    }
}

/**
 * Picks one of four fixed TrailerSectionSizing presets using width thresholds of 1200, 1024 and
 * 768. The comparisons are inclusive, so 1024 gets the second preset and 767.9 the smallest. The
 * argument is a plain Float, so the caller decides its unit.
 */
fun layoutSpecsForWidth(width: Float): TrailerSectionSizing {
    return when {
        width >= 1200f -> TrailerSectionSizing(280.dp, 16.dp, 20.dp, 20.dp, 14.dp, 8.dp, 22.dp, 16.sp, 14.sp)
        width >= 1024f -> TrailerSectionSizing(260.dp, 14.dp, 18.dp, 18.dp, 12.dp, 6.dp, 20.dp, 15.sp, 13.sp)
        width >= 768f -> TrailerSectionSizing(240.dp, 12.dp, 16.dp, 16.dp, 10.dp, 5.dp, 18.dp, 14.sp, 12.sp)
        else -> TrailerSectionSizing(200.dp, 12.dp, 16.dp, 16.dp, 10.dp, 5.dp, 18.dp, 12.sp, 10.sp)
    }
}
