/*
 * Shows the controls panel in an animated-visibility scope, passing the current speedValue,
 * duration, layout metrics, scale and a click action remembered across recompositions.
 */
package app.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.actions.ClickHandler

class AnimatedVisibilityContent2(
    val durationMillis: Long,
    val transitionSpec: PlayerLayoutMetrics,
    val scale: Float,
    val visibleState: MutableState<Boolean>,
    val holdActive: MutableState<Boolean>,
    val speedValue: MutableState<ActionHandler>,
    val speedState: MutableState<Boolean>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        val value = speedValue.value
        // Remembered action, recreated when either keyed state changes
        val invalid = composer.changed(visibleState) or composer.changed(holdActive)
        var action = composer.rememberedValue()
        // Composer.Empty means nothing is remembered yet, so the action is built on first
        // composition and rebuilt only when visibleState or holdActive is a different object;
        // speedState is not a key.
        if (invalid || action == Composer.Empty) {
            action = ClickHandler(visibleState, speedState, holdActive)
            composer.updateRememberedValue(action)
        }
        // Remembered values are untyped, hence the cast.
        PlayerControls.ControlsPanel(
            value,
            durationMillis,
            transitionSpec,
            scale,
            action as () -> Unit,
            e0.e2_2.c,
            composer,
            196608,
        )
    }
}
