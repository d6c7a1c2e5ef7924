/*
 * Builds three composable lambdas that callers run inside an AnimatedVisibility or a lazy list
 * item: a next-episode card, a segment skip button with a progress bar, and a row of skip
 * controls. Each function closes over its parameters, so plain values are fixed when the lambda is
 * built, while MutableState and Animatable parameters are read during composition and trigger
 * recomposition when they change. Click handlers are wrapped in remember, so the same lambda
 * instance is reused across recompositions until its keys change. The skip-controls lambda only
 * sets dialog visibility flags and draws nothing itself beyond SkipControlsItem.
 */
package app.dratavo

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import icons.nextEpisodeIcon
import org.jetbrains.compose.resources.stringResource
import app.generated.resources.Res
import app.generated.resources.episode_detail
import app.generated.resources.episode_subtitle
import app.generated.resources.episode_thumbnail
import app.generated.resources.loading
import app.generated.resources.next_episode
import app.generated.resources.play_next
import app.generated.resources.skip_intro
import app.generated.resources.skip_outro
import app.generated.resources.skip_recap
import app.generated.resources.skip_segment
import app.generated.resources.up_next
import ui.SkipControlsItem

/**
 * Card announcing the next episode, shown inside an AnimatedVisibility.
 */
fun nextEpisodeCardContent(
    isActive: Boolean,
    onClick: () -> Unit,
    episode: NextEpisodeInfo,
    isLoading: Boolean,
    detailLabel: String?,
    detailCount: Int?
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val shape = RoundedCornerShape(16.dp)
    Row(
        modifier = Modifier
            .widthIn(max = 292.dp)
            .clip(shape)
            .background(Color(0xFF191919).copy(alpha = 0.89f))
            .border(1.dp, Color.White.copy(alpha = 0.12f), shape)
            .clickable(onClick = remember(isActive, onClick) { { if (isActive) onClick() } })
            .padding(horizontal = 9.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed 78 by 44 dp thumbnail slot; clipping at this level rounds the corners of both the
        // image and the shade layered over it.
        Box(modifier = Modifier.size(78.dp, 44.dp).clip(RoundedCornerShape(9.dp))) {
            // Crop fills the slot while keeping the aspect ratio, trimming overflow instead of
            // leaving empty bands.
            AsyncImage(
                model = episode.thumbnailUrl,
                contentDescription = stringResource(Res.string.episode_thumbnail),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Shade over the thumbnail
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.32f))))
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text column only the width left after the thumbnail and the
        // trailing pill, so long titles ellipsize instead of pushing the pill out of the 292 dp
        // card.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
            Text(
                text = stringResource(Res.string.next_episode),
                color = Color.White.copy(alpha = 0.8f),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(2.dp))
            // Arguments go in as season, number, title, and the resource's placeholders must
            // follow that order.
            Text(
                text = stringResource(Res.string.episode_subtitle, episode.season, episode.number, episode.title),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            val summary = episode.summary
            // The first matching branch wins. An inactive card with a summary shows the summary
            // even while loading. An active card that is loading shows the loading text. An active
            // card that is not loading, with label "x" and count 3, shows the formatted detail.
            // Every other case yields null.
            val detail = when {
                !isActive && !summary.isNullOrBlank() -> summary
                isLoading -> stringResource(Res.string.loading)
                // Both parts are required: a blank label or a null count falls through to null.
                !detailLabel.isNullOrBlank() && detailCount != null ->
                    stringResource(Res.string.episode_detail, detailLabel, detailCount)
                else -> null
            }
            // The spacer sits inside this check, so a card without detail has no gap left under
            // the title.
            if (detail != null) {
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = detail,
                    color = Color.White.copy(alpha = 0.78f),
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // The pill has no clickable of its own, so taps on it reach the card's handler, which acts
        // only while isActive.
        Row(
            modifier = Modifier
                .padding(start = 4.dp)
                .clip(CircleShape)
                .border(1.dp, Color.White.copy(alpha = 0.2f), CircleShape)
                .padding(horizontal = 8.dp, vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative, hence the null contentDescription; the text beside it
            // carries the meaning, and the tint dims when the card is inactive.
            Icon(
                imageVector = nextEpisodeIcon(),
                contentDescription = null,
                modifier = Modifier.size(13.dp),
                tint = if (isActive) Color.White else Color.White.copy(alpha = 0.65f)
            )
            // Active cards show play_next in full white. Inactive cards show up_next at 0.72
            // alpha, in line with the icon's dimmer tint.
            Text(
                text = if (isActive) {
                    stringResource(Res.string.play_next)
                } else {
                    stringResource(Res.string.up_next)
                },
                modifier = Modifier.padding(start = 3.dp),
                color = if (!isActive) Color.White.copy(alpha = 0.72f) else Color.White,
                fontSize = 11.sp
            )
        }
    }
}

/**
 * Skip button for the current segment, shown inside an AnimatedVisibility.
 */
fun skipSegmentButtonContent(
    onSkip: () -> Unit,
    isPaused: Boolean,
    isBuffering: Boolean,
    segmentType: MutableState<String?>,
    isInteracting: MutableState<Boolean>,
    skipProgress: Animatable<Float, AnimationVector1D>
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier
            .width(IntrinsicSize.Min)
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF1E1E1E).copy(alpha = 0.85f))
            .clickable(onClick = remember(onSkip) { { onSkip() } })
    ) {
        // The parent column is IntrinsicSize.Min wide, so this row sets the width and the progress
        // bar below spans exactly as wide as the label row.
        Row(
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative; the label beside it names which segment is skipped.
            Icon(
                imageVector = Icons.Filled.SkipNext,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
            // Lowercasing first makes "OP" and "op" both match the intro label. A null type, or
            // any type not listed here, falls back to the generic skip label.
            val label = when (segmentType.value?.lowercase()) {
                "op", "intro", "mixed-op" -> stringResource(Res.string.skip_intro)
                "ed", "outro", "mixed-ed", "credits" -> stringResource(Res.string.skip_outro)
                "recap" -> stringResource(Res.string.skip_recap)
                else -> stringResource(Res.string.skip_segment)
            }
            // The label depends only on segmentType, so the text updates whenever that state
            // changes, even while the button stays visible.
            Text(
                text = label,
                modifier = Modifier.padding(start = 8.dp),
                color = Color.White,
                fontSize = 14.sp
            )
        }
        // Progress bar along the bottom edge
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(3.dp)
                .clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
                .background(
                    Color.White.copy(
                        alpha = if (!isPaused && !isInteracting.value && !isBuffering) 0.15f else 0f
                    )
                )
        ) {
            // Reading skipProgress.value here recomposes the bar on each animation frame. The
            // value is passed as a fraction of the track width, so 0.25 fills a quarter of it. The
            // track and the fill both drop to zero alpha while paused, interacting or buffering,
            // which hides the bar without changing the layout.
            Box(
                modifier = Modifier
                    .fillMaxWidth(skipProgress.value)
                    .height(3.dp)
                    .background(
                        Color(0xFF1E1E1E).copy(
                            alpha = if (!isPaused && !isInteracting.value && !isBuffering) 0.85f else 0f
                        )
                    )
            )
        }
    }
}

/**
 * List item with the skip controls.
 */
fun skipControlsItemContent(
    enabled: Boolean,
    connected: Boolean,
    accountDialogVisible: MutableState<Boolean>,
    showsDialogVisible: MutableState<Boolean>,
    episodesDialogVisible: MutableState<Boolean>,
    infoDialogVisible: MutableState<Boolean>
): @Composable LazyItemScope.() -> Unit = {
    val onShowsClick: () -> Unit = remember { { showsDialogVisible.value = true } }
    val onEpisodesClick: () -> Unit = remember { { episodesDialogVisible.value = true } }
    val onAccountClick: () -> Unit = remember(connected, accountDialogVisible) {
        {
            // Connected users get the account dialog, and all others get the info dialog. Because
            // connected is a remember key, the handler is rebuilt when the connection state flips.
            if (connected) {
                accountDialogVisible.value = true
            } else {
                infoDialogVisible.value = true
            }
        }
    }
    SkipControlsItem(enabled, onShowsClick, onEpisodesClick, onAccountClick)
}
