/*
 * Tracks a drag between anchors of host. setValue passes one value to updateRange with end 0.
 * updateRange writes both positions, chooses the two thumbs that bound the current position and
 * may commit one through host.onChange and host.commit. The thumbs and span persist between calls.
 */
package app.jobs

import kotlin.math.abs

class SliderState(val host: CreditsResponse) {
    var startThumb: Any? = null
    var endThumb: Any? = null
    /**
     * Stays NaN until updateRange runs with a known earlier position; after that it holds the
     * distance between the two thumb positions.
     */
    var span = Float.NaN

    companion object {
        @JvmStatic
        fun setValue(state: SliderState, value: Float) {
            state.updateRange(value, 0f)
        }
    }

    /**
     * Stores the new start and end positions and, once the position has moved at least half way
     * between the surrounding anchors, commits the anchor in the direction of travel.
     */
    fun updateRange(start: Float, end: Float) {
        val anchors = host.startPosition
        val previous = anchors.f()
        anchors.g(start)
        host.endPosition.g(end)
        // With no earlier position (NaN), only the new positions are stored.
        if (!previous.isNaN()) {
            val forward = start >= previous
            val mapper = host.mapper()
            val valueHolder = host.valueHolder
            val currentLayoutSize = mapper.positionOf(valueHolder.value)
            // When the position sits exactly on the current value's anchor, one thumb is the
            // current value and the other is the next anchor at least one unit ahead in the
            // direction of travel. Otherwise the nearest anchors below and above are used.
            if (anchors.f() == currentLayoutSize) {
                val positionalThreshold = if (forward) 1f else -1f
                val nextAnchor = host.mapper().closestAnchor(anchors.f() + positionalThreshold, forward) ?: valueHolder.value
                if (forward) {
                    startThumb = valueHolder.value
                    endThumb = nextAnchor
                } else {
                    startThumb = nextAnchor
                    endThumb = valueHolder.value
                }
            } else {
                val low = host.mapper().closestAnchor(anchors.f(), false) ?: valueHolder.value
                val high = host.mapper().closestAnchor(anchors.f(), true) ?: valueHolder.value
                startThumb = low
                endThumb = high
            }
            span = abs(host.mapper().positionOf(startThumb!!) - host.mapper().positionOf(endThumb!!))
            val deltaFromCurrent = abs(anchors.f() - host.mapper().positionOf(valueHolder.value))
            // For example, thumbs at 0 and 100 give span 100: a position 50 away from the current
            // value's anchor commits, while 49 does not. Even then, commit runs only if onChange
            // returns true.
            if (deltaFromCurrent >= span / 2f) {
                val target = if (forward) endThumb else startThumb
                val resolvedTarget = target ?: valueHolder.value
                if (host.onChange(resolvedTarget) as Boolean) {
                    host.commit(resolvedTarget)
                }
            }
        }
    }
}
