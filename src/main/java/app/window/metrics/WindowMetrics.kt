/*
 * Pairs window bounds held as androidx.window's Bounds with a density. The file-level suppression
 * lets this code use that Bounds type, which is not otherwise visible here. Callers can build it
 * from an android Rect and read the bounds back as a Rect.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.window.metrics

import android.graphics.Rect
import androidx.window.core.Bounds as WindowBoundsRect

data class WindowMetrics(
    private val _bounds: WindowBoundsRect,
    val density: Float,
) {
    constructor(bounds: Rect, density: Float) : this(WindowBoundsRect(bounds), density)

    /**
     * Builds a new Rect on each call, so a caller that mutates the result does not change these
     * metrics.
     */
    fun toRect(): Rect {
        return Rect(_bounds.left, _bounds.top, _bounds.right, _bounds.bottom)
    }

    /**
     * Two instances are equal only when both the bounds and the density match, for example the
     * same bounds at 2.0f and at 3.0f are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WindowMetrics
        if (_bounds != other._bounds) return false
        return density == other.density
    }
}
