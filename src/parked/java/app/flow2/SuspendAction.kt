/*
 * Packages one of three coroutine bodies as a function of CoroutineScope; each public constructor
 * fixes a private kind. The bodies animate a controller state's value to an offset, settle
 * controller effects toward a fraction or a scene target, or drive a seek animation once per frame
 * until cancelled. Instances are passed as launch blocks, as EmitDispatcher does with the state
 * constructor.
 */
package app.flow2

import app.animation.AnimationSpec
import app.animation.Animations
import app.animation.ControllerEffects
import app.animation.DragState
import app.animation.MutationRunner
import app.animation.SeekAnimation
import app.animation.SnapTransition
import app.frames.FrameClocks
import app.scenes.SceneValue
import app.ui.FrameCallback
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class SuspendAction private constructor(
    val kind: Int,
    val owner: Any?,
    val offset: Float,
    val payload: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(
        offset: Float,
        effects: ControllerEffects,
        target: SceneValue
    ) : this(1, effects, offset, target)

    constructor(
        state: ControllerUiState,
        offset: Float,
        spec: AnimationSpec
    ) : this(0, state, offset, spec)

    constructor(animation: SeekAnimation) : this(2, null, 0.0f, animation)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Suspends until animateTo finishes with the given spec.
                val animated = (owner as ControllerUiState).animatedValue as DragState
                animated.animateTo(offset, payload as AnimationSpec)
            }

            1 -> {
                val effects = owner as ControllerEffects
                val fraction = offset
                // A positive fraction animates from the current offset, zero snaps to the target
                // scene, and a negative fraction does nothing.
                if (fraction > 0.0f) {
                    effects.animateTo(fraction, effects.offset.value)
                }
                if (fraction == 0.0f) {
                    val target = payload as SceneValue
                    val animation = effects.animation
                    // Nothing to do without a running animation or when already settled on the target.
                    if (animation != null &&
                        !(effects.targetState.value == target && effects.offset.value == target)
                    ) {
                        MutationRunner.run(effects.scope, SnapTransition(effects, target, animation, null))
                    }
                }
            }

            else -> {
                // The duration scale is read once, before the loop, so later changes to it are not
                // picked up.
                val scale = Animations.durationScale(scope.coroutineContext)
                // Runs once per frame until the scope is cancelled, building a new FrameCallback
                // for each frame.
                while (scope.isActive) {
                    val callback = FrameCallback(scale, 1, payload as SeekAnimation)
                    FrameClocks.forContext(coroutineContext).awaitFrame(callback)
                }
            }
        }
    }
}
