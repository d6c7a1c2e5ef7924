/*
 * Draws a full-screen dimmed backdrop and, inside it, animates the track list card in and out
 * according to visible. The backdrop is not animated here and is shown for as long as this
 * composable is composed. Only the card responds to visible, and a tap on the backdrop calls
 * onDismiss.
 */
package app.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Declared on AnimatedVisibilityScope so the card composable, which needs the same receiver, can
 * be called inside. Setting indication to null below means a tap on the backdrop shows no ripple.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent(
    onDismiss: () -> Unit,
    colorScheme: ColorScheme,
    visible: Boolean,
    items: List<AudioTrackInfo>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit
) {
    // Dimmed backdrop; a click on it dismisses the overlay.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDismiss
            )
            .background(colorScheme.scrim.copy(alpha = 0.52f)),
        contentAlignment = Alignment.Center
    ) {
        // Enter slides up from half the card's height over 300 ms while fading in. Exit is shorter
        // at 250 ms and travels only a quarter of the height, so a 400 px card starts 200 px low
        // and leaves 100 px low.
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(
                animationSpec = tween(300),
                initialOffsetY = { length -> length / 2 }
            ) + fadeIn(animationSpec = tween(300)),
            exit = slideOutVertically(
                animationSpec = tween(250),
                targetOffsetY = { length -> length / 4 }
            ) + fadeOut(animationSpec = tween(250))
        ) {
            // The inner AnimatedVisibility lambda supplies the scope that PlayerOverlayContent's
            // receiver requires.
            PlayerOverlayContent(colorScheme, items, selectedIndex, onSelect)
        }
    }
}
