/*
 * Builds a drag handler whose fling clamps the velocity, damps positive flings near the Hidden
 * anchor and passes the result to the animator. Afterwards it calls onDragEnd if the swipe is no
 * longer in progress.
 */
package app.compose

import app.animation.FlingAnimator
import app.core.ScreenDensity
import app.gestures.DragHandler
import app.gestures.ShaderEffect
import core.ContextHolder
import kotlin.math.max

fun SwipeableDragger(
    dragState: ContextHolder,
    swipeState: StyleApplyAction,
    density: ScreenDensity,
    animator: FlingAnimator,
    onDragEnd: () -> Unit,
): DragHandler = object : DragHandler {
    override suspend fun fling(pointerInputChange: ShaderEffect, f1: Float): Float {
        val swipe = swipeState
        fun isBypassCTCInflationEnabled(): Boolean = swipe.anchors.value.contains(StreamItem.Hidden)
        val maxVelocity = dragState.size()
        // Velocity is clamped to plus or minus dragState.size() before any damping.
        var shouldInflateSlot = f1.coerceIn(-maxVelocity, maxVelocity)
        if ((shouldInflateSlot > 0.0f) && isBypassCTCInflationEnabled()) {
            val swipeableState = swipe

            // Slow the fling down when the remaining distance to the Hidden anchor is short.
            val dimension = max(0.0f, swipeableState.anchors.value.offsetOf(StreamItem.Hidden) - swipeableState.anchors.currentThreshold())
            val threshold = density.toPx(defaultMaskId)
            if (dimension < threshold) {
                // If threshold is 100 px and 40 px remain, the velocity is scaled by 0.4. The
                // floor below compares the unclamped f1, so a fast original fling still keeps at
                // least minVelocity.
                shouldInflateSlot *= dimension / threshold
                val minVelocity = density.toPx(containerIdDefault)
                if (f1 >= minVelocity) shouldInflateSlot = max(shouldInflateSlot, minVelocity)
            }
        }
        try {
            val deltaTouchY = animator.animatesheetOpenScale(pointerInputChange, shouldInflateSlot)
            return deltaTouchY
        } finally {
            // This runs even when the animation throws or is cancelled, so onDragEnd still fires
            // once the swipe is idle.
            if (!swipeState.isInProgress()) onDragEnd()
        }
    }
}
