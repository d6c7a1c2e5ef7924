/*
 * Draws the player info overlay as animated-visibility content, combining details fixed at
 * construction with values read from states on every call.
 */
package app.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Content shown inside the player's AnimatedVisibility. */
internal class PlayerControlsVisibility(
    private val sourceUrl: String?,
    private val sourceName: String,
    private val isSelected: Boolean,
    private val fallbackLabel: String?,
    private val sourceOption: PlayerLayoutMetrics,
    private val scale: Float,
    private val width: MutableState<Any?>,
    private val height: MutableState<Any?>,
    private val labelState: MutableState<Any?>,
    private val fallbackState: MutableState<Any?>,
    private val statusState: MutableState<Any?>
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * width and height must hold an Int or null, and the label and status states a String or null,
     * or the cast throws. A non-null fallbackLabel takes precedence over fallbackState. Of the
     * three arguments, only the Composer is passed on.
     */
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) = ContentRenderer.PlayerInfoOverlay(
        sourceUrl, sourceName, isSelected,
        width.value as Int?,
        height.value as Int?,
        labelState.value as String?,
        fallbackLabel ?: (fallbackState.value as String?),
        statusState.value as String?, sourceOption, scale,
        e0.e2_2.c, p2, 0
    )
}
