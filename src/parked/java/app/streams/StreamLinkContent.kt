/*
 * Picks a tablet layout or a list item by comparing the enclosing box's width with 768 dp, then
 * draws, in order above it, a top-left row of two 40 dp round controls, a full-size fading
 * subtitle overlay and an item card. Every callback handed to a child is wrapped in remember keyed
 * on the values it captures, so the same instance survives recomposition until one of those values
 * changes. The shared stateHolder is captured by the state-change callbacks of both layouts and of
 * the card, and its current value is what the card displays.
 */
package app.streams

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.RoundIconButton
import app.icons.AppIcons
import app.links.LinkAction
import app.misc.RetryAction
import app.platform.PlatformActions
import app.playback.OpenAction
import app.generated.resources.Res
import app.generated.resources.stream_details
import app.settings.PlaybackSettings
import app.shared.StateAction
import app.shared.StateCallback
import org.jetbrains.compose.resources.stringResource

/**
 * Content of the streams screen inside a box with constraints: the tablet or list layout
 * depending on the available width, a top row with two round buttons, a fading overlay
 * and the item card.
 */
@Composable
internal fun BoxWithConstraintsScope.StreamLinkContent(
    isCompact: Boolean,
    title: String,
    subtitle: String,
    label: String,
    description: String,
    language: String,
    maxWidth: Int?,
    maxHeight: Int?,
    sourceName: String,
    sizeBytes: Long?,
    rating: Float?,
    pageUrl: String,
    onSelect: (String, Map<String, String>, Map<String, String>) -> Unit,
    stateHolder: MutableState<StreamsUiState?>,
    thumbnailUrl: String,
    provider: PlatformActions,
    providerId: String,
    providerName: String,
    seasonLabel: String,
    episodeLabel: String,
    headerText: String,
    quality: String,
    onRetry: Function4<*, *, *, *, Unit>,
    visibility: MutableState<InferenceVisibility>,
    onOpen: () -> Unit,
    isWide: Boolean,
    settings: State<PlaybackSettings>,
) {
    // this.maxWidth is the width of the enclosing box, not the maxWidth parameter.
    if (this.maxWidth >= 768.dp) {
        // Reading visibility.value during composition subscribes this function to it, so a new
        // visibility recomposes the layout with the current value.
        val visibilityState = visibility.value
        // A new callback is built only when pageUrl or onSelect changes; otherwise the remembered
        // one is reused. The trailing 0 is the only argument that differs from the narrow branch,
        // which passes 1.
        val onStreamSelected = remember(pageUrl, onSelect) { StreamSelectAction(pageUrl, onSelect, 0) }
        // Keyed on stateHolder alone; this branch passes 21 where the narrow branch passes 22.
        val onStateChange = remember(stateHolder) { StateAction(stateHolder, 21) }
        // Receives the maxWidth and maxHeight parameters, not the box constraints checked above.
        TabletLayout(
            isCompact, title, subtitle, label, description, language, maxWidth, maxHeight, sourceName,
            visibilityState, sizeBytes, rating, onStreamSelected, onStateChange, null,
        )
    } else {
        val visibilityState = visibility.value
        val onStreamSelected = remember(pageUrl, onSelect) { StreamSelectAction(pageUrl, onSelect, 1) }
        val onStateChange = remember(stateHolder) { StateAction(stateHolder, 22) }
        // Unlike the tablet layout, the list item takes thumbnailUrl in place of label,
        // description and language.
        StreamListItem(
            isCompact, title, subtitle, thumbnailUrl, maxWidth, maxHeight, sourceName,
            visibilityState, sizeBytes, rating, onStreamSelected, onStateChange, null,
        )
    }

    // Emitted after the layout, so it is drawn on top of it; the top status-bar inset keeps the
    // buttons out from under the status bar.
    Row(
        modifier = Modifier
            .align(Alignment.TopStart)
            .windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top))
            .padding(start = 12.dp, top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 0.45 alpha background keeps the content behind the button partly visible.
        RoundIconButton(
            onClick = onOpen,
            modifier = Modifier.size(40.dp),
            containerColor = MaterialTheme.colorScheme.background.copy(alpha = 0.45f),
            contentColor = MaterialTheme.colorScheme.onBackground,
        )
        // Built from a clickable Box with a circular background so it matches the round button
        // beside it.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(MaterialTheme.colorScheme.background.copy(alpha = 0.45f), CircleShape)
                .clickable(
                    onClick = remember(seasonLabel, episodeLabel, maxWidth, maxHeight, isWide) {
                        // The remember keys are exactly the five captured values, so the callback
                        // is rebuilt whenever any of them changes; isWide here is the parameter,
                        // not the 768 dp width check.
                        OpenAction(seasonLabel, episodeLabel, maxWidth, maxHeight, isWide, 1)
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = AppIcons.Info,
                contentDescription = stringResource(Res.string.stream_details),
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onBackground,
            )
        }
    }

    // Fades in over 250 ms and out over 200 ms each time isVisible flips, and fills the whole box
    // while shown.
    AnimatedVisibility(
        visible = visibility.value.isVisible,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(animationSpec = tween(durationMillis = 250)),
        exit = fadeOut(animationSpec = tween(durationMillis = 200)),
    ) {
        Text(text = subtitle)
    }

    // Read here so a change to stateHolder recomposes this function and hands the new state to the
    // card.
    val uiState = stateHolder.value
    val settingsEnabled = settings.value.isEnabled
    val onDismiss = remember(stateHolder) { StateCallback(stateHolder, 26) }
    val onProviderAction = remember(provider, providerId, providerName) {
        LinkAction(provider, providerId, providerName, 2)
    }
    // The twelve keys match the twelve captured arguments in order; dropping one would leave the
    // callback holding a stale value after that input changes.
    val onLinkAction = remember(
        seasonLabel, episodeLabel, headerText, quality, title, subtitle, label, description,
        maxWidth, maxHeight, sourceName, language,
    ) {
        StreamLinkAction(
            seasonLabel, episodeLabel, headerText, quality, title, subtitle, label, description,
            maxWidth, maxHeight, sourceName, language,
        )
    }
    // Rebuilt when onRetry, sizeBytes or rating changes, since all three are captured together.
    val onRetryClick = remember(onRetry, sizeBytes, rating) { RetryAction(onRetry, sizeBytes, rating, 27) }
    // Emitted last, so the card is drawn above the layout, the button row and the overlay.
    ItemCard(uiState, settingsEnabled, onDismiss, onProviderAction, onLinkAction, onRetryClick)
}
