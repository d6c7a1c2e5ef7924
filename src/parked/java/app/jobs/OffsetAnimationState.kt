/*
 * Drives one float value to zero a frame at a time, with an animation spec vectorized once at
 * construction. animateToZero steps on the coroutine's frame clock and passes beforeFrame into
 * each frame step. It calls afterFrame after each frame until the value is within 0.01 of zero,
 * then spends one more frame on any residue. The frame time and velocity are reset after every
 * run, including on cancellation.
 */
package app.jobs

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class OffsetAnimationState(clock: AnimationSpec<Float>) {
    var running = false
    var currentValue: Float = 0.0f
    val vectorizedSpec: VectorizedAnimationSpec<AnimationVector1D> = clock.vectorize(Float.VectorConverter)
    var lastFrameTime = Long.MIN_VALUE
    var velocity: AnimationVector1D = zeroValue

    suspend fun animateToZero(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit) {
        if (running) {
            d0.b_2.c("animateToZero called while previous animation is running")
        }
        // Without a MotionDurationScale in the context the scale is 1, and a scale of 0 limits the
        // loop to one frame.
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1.0f
        running = true
        try {
            while (true) {
                // For example, 0.005 skips the loop and goes straight to the final frame, while
                // 0.0 skips both.
                if (abs(currentValue) < 0.01f) {
                    break
                }
                coroutineContext.monotonicFrameClock.withFrameNanos(FrameStep(this, durationScale, beforeFrame))
                afterFrame.invoke()
                // A zero duration scale stops the stepping; the remainder is applied in one frame below.
                if (durationScale == 0.0f) {
                    break
                }
            }
            if (abs(currentValue) != 0.0f) {
                coroutineContext.monotonicFrameClock.withFrameNanos(FrameLambda(this, beforeFrame, 4))
                afterFrame.invoke()
            }
        } finally {
            lastFrameTime = Long.MIN_VALUE
            velocity = zeroValue
            running = false
        }
    }

    companion object {
        val zeroValue = AnimationVector1D(0.0f)
    }
}
