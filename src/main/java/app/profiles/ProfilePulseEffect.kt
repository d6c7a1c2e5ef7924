/*
 * When plasmaRadius is true, snaps the animatable above 1.0, then springs it back to 1.0;
 * otherwise does nothing.
 */
package app.profiles

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring

suspend fun ProfilePulseEffect(
  variant: Int,
  plasmaRadius: Boolean,
  title: Animatable<Float, *>,
) {
  if (plasmaRadius) {
    // Variant 0 starts from 1.6 and any other variant from 1.4, so the spring travels 0.6 or 0.4.
    title.snapTo(if (variant == 0) 1.6f else 1.4f)
    title.animateTo(1.0f, spring(dampingRatio = 0.5f, stiffness = 10000.0f))
  }
}
