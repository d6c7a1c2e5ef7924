/*
 * Animates a Float animatable to a target and spec chosen by step index, suspending while the
 * chosen call runs.
 */
package app.ui

import v.Animatable
import v.spring
import v.tween
import v.w_2

suspend fun FloatAnimationStep(stepIndex: Int, animatable: Animatable<Float, *>) {
    // Indexes 0 to 9 each map to a fixed target; any other index, negatives included, falls to
    // else and targets 0.85.
    when (stepIndex) {
        0 -> animatable.animateTo(0f, tween(180))
        // Step 1 alone passes no spec, so it relies on animateTo's default.
        1 -> animatable.animateTo(0f)
        2 -> animatable.animateTo(1f, tween(200, easing = w_2.a))
        3 -> animatable.animateTo(1f, spring(0.5f, 1500f))
        4 -> animatable.animateTo(1f, tween(200, easing = w_2.a))
        5 -> animatable.animateTo(1f, spring(0.5f, 1500f))
        6 -> animatable.animateTo(1f, tween(220, easing = w_2.a))
        7 -> animatable.animateTo(1f, spring(0.5f, 1500f))
        8 -> animatable.animateTo(0f, spring(0.5f, 1500f))
        9 -> animatable.animateTo(0f, tween(180, easing = w_2.a))
        else -> animatable.animateTo(0.85f, tween(200, easing = w_2.a))
    }
}
