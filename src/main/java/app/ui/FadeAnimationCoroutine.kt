/*
 * Drives one offset animation per run call and suspends until it finishes. The outward branch
 * reads the tracked size at call time to pick its target and calls onAnimationEnd only after that
 * animation completes; the return branch calls no callback.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Animates a panel's offset out of view (with haptic feedback) or back to zero. */
class FadeAnimationCoroutine(
    private val expanded: Boolean,
    private val host: HapticFeedback,
    private val density: Density,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val onAnimationEnd: () -> Unit,
    private val sizeProvider: MutableFloatState,
) {
    suspend fun run() {
        if (expanded) {
            host.performHapticFeedback(HapticFeedbackType(9))
            val bottomInset = sizeProvider.floatValue + with(density) { 24.dp.toPx() }
            // The target never goes below 160dp. For example, at density 2 a size of 100px gives
            // 100+48=148px, which is raised to 320px.
            val hidden = bottomInset.coerceAtLeast(with(density) { 160.dp.toPx() })
            animatable.animateTo(hidden, tween(220))
            onAnimationEnd()
        } else {
            animatable.animateTo(0f, tween(180))
        }
    }
}
