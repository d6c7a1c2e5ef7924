/*
 * Holds one shared cubic Bézier easing curve as a static constant.
 */
package app.ui2;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class ThresholdDefaults {
    public static final CubicBezierEasing defaultSpec = new CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f);
}
