/*
 * Runs one of two coroutine bodies chosen by mode, which each constructor fixes. Mode 0 marks a
 * ScrollingNode as animating and runs an AnimationJob inside its scroll state at default priority.
 * It then settles the node's requests and clears its flags whatever the outcome. Mode 1 waits,
 * animates an Animatable to a target built from density and the current offset, then calls the
 * finish callback. In mode 1 the arguments land in other fields: the callback in animatable and
 * the offset state in config.
 */
package app.jobs

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.FloatState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlin.math.max

class AnimateLaunchLambda private constructor(
    private val mode: Int,
    private val time: Long,
    private val density: Any?,
    val value: Any?,
    private val animatable: Any?,
    private val config: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(
        time: Long,
        density: v3.c_2,
        animatable: Animatable<Float, AnimationVector1D>,
        onFinished: () -> Unit,
        offset: FloatState
    ) : this(1, time, density, animatable, onFinished, offset)

    constructor(
        value: ScrollingNode,
        animatable: OffsetAnimationState,
        config: OffsetSpec,
        time: Long
    ) : this(0, time, null, value, animatable, config)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val node = value as ScrollingNode
                val requests = node.requests
                val job = scope.coroutineContext.job
                // Kept so the finally block can pass the cancellation cause to cancelAll. On
                // normal completion it stays null, and cancelAll(null) still runs after
                // completeAll.
                var cancellation: CancellationException? = null
                try {
                    node.animationRunning = true
                    node.scrollState.scroll(
                        MutatePriority.Default,
                        AnimationJob(animatable as OffsetAnimationState, node, config as OffsetSpec, time, job)
                    )
                    requests.completeAll()
                } catch (e: CancellationException) {
                    cancellation = e
                    throw e
                } finally {
                    node.animationRunning = false
                    requests.cancelAll(cancellation)
                    node.animationScheduled = false
                }
            }
            else -> {
                val density = this.density as v3.c_2
                delay(time)
                val offset = (config as FloatState).floatValue
                // The target never drops below f0(160). The offset raises it only once f0(24) plus
                // the offset is greater than that floor.
                val target = max(density.f0(24) + offset, density.f0(160))
                (value as Animatable<Float, AnimationVector1D>).animateTo(target, tween(240))
                (animatable as () -> Unit).invoke()
            }
        }
    }
}
