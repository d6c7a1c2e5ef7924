/*
 * Composable body for a BoxWithConstraints that sizes and shows the player header. It reads the
 * box's maximum height and width, marks small boxes as compact, and wraps PlayerHeaderContent in
 * AnimatedVisibility driven by showControls. Every other constructor field is forwarded to the
 * header unchanged, along with the measured height and the compact flag.
 */
package app.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Content of the player's BoxWithConstraints: the header slides and fades in
 * while the controls are shown.
 */
class PlayerBoxContent(
    val showControls: Boolean,
    val theme: e1.k0_2,
    val uiState: PlayerUiState,
    val onAction: (PlayerAction) -> Unit,
    val items: List<*>,
    val index: Int,
    val onDismiss: (Any?) -> Unit,
    val tracks: List<*>,
    val title: String,
    val isFullscreen: Boolean,
    val onSeek: (Long) -> Unit,
    val onTap: () -> Unit,
    val overlayState: SubtitleStyleState,
    val onClose: (Any?) -> Unit,
) :
    @Composable BoxWithConstraintsScope.() -> Unit {

    @Composable
    override fun invoke(
        scope: BoxWithConstraintsScope,
    ) {
        // The raw maxHeight is also handed to the header as screenHeight.
        val screenHeight =
            scope.maxHeight
        // Small screens get the compact header layout.
        val isCompact =
            screenHeight < 640.dp || scope.maxWidth < 360.dp

        // The header enters from a third of its own height below its final spot over 300 ms, and
        // leaves the same way over 250 ms, with a fade in each direction.
        AnimatedVisibility(
            visible = showControls,
            enter = slideInVertically(tween(300)) { it / 3 }
                .plus(fadeIn(tween(300))),
            exit = slideOutVertically(tween(250)) { it / 3 }
                .plus(fadeOut(tween(250))),
        ) {
            PlayerHeaderContent(
                screenHeight = screenHeight,
                theme = theme,
                uiState = uiState,
                onAction = onAction,
                items = items,
                index = index,
                onDismiss = onDismiss,
                tracks = tracks,
                title = title,
                isFullscreen = isFullscreen,
                onSeek = onSeek,
                onTap = onTap,
                overlayState = overlayState,
                isCompact = isCompact,
                onClose = onClose,
            )
        }
    }
}
