/*
 * Turns pointer scroll events into a scroll followed by a fling. onScrollEvent scales the summed
 * deltas, checks that the scrollable state can move that way, and queues a ScrollEvent on an
 * unlimited channel. fling records events into the horizontal and vertical velocity trackers,
 * merges whatever is still queued, and runs the scroll through a FlingScrollBlock that receives
 * the same pending, distance and animationState refs that awaitNextEvent rewrites. It then passes
 * a velocity to onStopped as a one-argument suspend call; a CallbackAdapter of kind 0 or 1 returns
 * from that without suspending.
 */
package app.jobs

import android.os.Build
import android.view.ViewConfiguration
import app.anim.AnimationStates
import app.core.OffsetUtils
import app.core.PointerEventData
import app.core.PointerInput
import app.geometry.FloatPacking
import app.unit.DensityScale
import app.unit.VelocityValue
import app.velocity.AxisVelocityTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

class FlingHandler(
    logic: FlingOwner,
    val viewConfigHolder: ViewConfigurationHolder,
    onStopped: CallbackAdapter,
    density: DensityScale,
) : SessionJob(logic, onStopped, density) {
    var flingJob: Job? = null
    /**
     * Because capacity is unlimited, trySend fails only once the channel is closed, never for lack
     * of space.
     */
    val velocityChannel: Channel<ScrollEvent> = Channel(Channel.UNLIMITED)

    /**
     * Converts delta through reverseFloat and floatToOffset, scrolls the scope's own logic by that
     * offset, then maps the returned offset back through reverseOffset and offsetToFloat,
     * mirroring the input conversion.
     */
    fun consumeScroll(scope: ScrollingScope, delta: Float): Float {
        val logic = scrollLogic
        val offset = logic.floatToOffset(logic.reverseFloat(delta))
        val target = scope.logic
        return logic.offsetToFloat(logic.reverseOffset(target.performScroll(target.scrollScope, offset, 1)))
    }

    /**
     * Returns true when the event was queued, and fallbackResult when the summed delta is zero
     * along the axis or the state cannot scroll in that direction.
     */
    fun onScrollEvent(event: PointerEventData): Boolean {
        val density = density
        val viewConfiguration = viewConfigHolder.viewConfiguration as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Platform scroll factors are used above API level 26, a fixed 64dp otherwise.
        val verticalFactor = -(if (sdk > 26) ScrollFactorApi.verticalFactor(viewConfiguration) else density.dpToPx(64))
        val horizontalFactor = -(if (sdk > 26) ScrollFactorApi.horizontalFactor(viewConfiguration) else density.dpToPx(64))
        val changes = event.changes as List<*>
        // Each change's scrollDelta is added into one packed offset, so several changes in one
        // event count as a single scroll.
        var sum = OffsetUtils(0L)
        for (index in 0 until changes.size) {
            sum = OffsetUtils(OffsetUtils.plus(sum.packedValue, (changes[index] as PointerInput).scrollDelta))
        }
        val total = sum.packedValue
        // Both factors are negated, so a y step of +1 with a 64 px factor becomes y = -64.
        val x = Float.fromBits((total shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((total and 0xffffffffL).toInt()) * verticalFactor
        // x goes into the high 32 bits, y into the low ones.
        val delta = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val logic = scrollLogic
        val axisDelta = logic.offsetToAxis(logic.reverseOffset(delta))
        // A positive axis delta asks canScrollForward and a negative one canScrollBackward; a zero
        // delta never queues an event.
        val canScroll = if (axisDelta != 0.0f) {
            if (axisDelta > 0.0f) logic.scrollableState.canScrollForward() else logic.scrollableState.canScrollBackward()
        } else {
            false
        }
        if (canScroll) {
            val uptime = ((event.changes as List<*>).first() as PointerInput).uptimeMillis
            val scrollEvent = ScrollEvent(delta, uptime, false)
            return !velocityChannel.trySend(scrollEvent).isFailure
        }
        return fallbackResult
    }

    companion object {
        @JvmStatic
        suspend fun fling(
            handler: FlingHandler,
            logic: FlingOwner,
            event: ScrollEvent,
            speed: Float,
            maxFactor: Float,
        ) {
            // The first event is recorded at its own uptime before draining, and everything
            // drained is then recorded as one point at the merged event's uptime.
            val trackers = handler.velocityTrackers
            val pending = Ref.ObjectRef<ScrollEvent>()
            pending.element = event
            val time = event.uptimeMillis
            val delta = event.delta
            (trackers.horizontal as AxisVelocityTracker).addDataPoint(time, Float.fromBits((delta shr 32).toInt()))
            (trackers.vertical as AxisVelocityTracker).addDataPoint(time, Float.fromBits((delta and 0xffffffffL).toInt()))
            val drained = drainEvents(handler.velocityChannel)
            if (drained != null) {
                val drainedTime = drained.uptimeMillis
                val drainedDelta = drained.delta
                (trackers.horizontal as AxisVelocityTracker).addDataPoint(drainedTime, Float.fromBits((drainedDelta shr 32).toInt()))
                (trackers.vertical as AxisVelocityTracker).addDataPoint(drainedTime, Float.fromBits((drainedDelta and 0xffffffffL).toInt()))
                pending.element = pending.element.merge(drained)
            }
            val distance = Ref.FloatRef()
            distance.element = logic.offsetToFloat(logic.reverseOffset(pending.element.delta))
            // A negligible total distance ends the fling here, before the scroll block runs and
            // before onStopped is called.
            if (ScrollDeltas.isNegligible(distance.element)) {
                return
            }
            val animationState = Ref.ObjectRef<Any?>()
            animationState.element = AnimationStates.create(0.0f)
            // The block is handed the same Ref objects that awaitNextEvent takes, so replacing
            // their elements changes what the block sees.
            handler.scroll(FlingScrollBlock(distance, animationState, pending, speed, handler, maxFactor, logic, null))
            var velocity = FloatPacking.pack(
                (trackers.horizontal as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
                (trackers.vertical as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
            )
            // Without a tracked velocity one is derived from the scrolled distance.
            if (velocity == 0L) {
                // The fallback speed grows with distance and is capped by maxFactor. With
                // maxFactor 2, a distance of 50 gives scale 0.5 and a speed of 500, while a
                // distance of 400 is capped at scale 2, giving 2000. In both cases the result is
                // multiplied by the reversed sign.
                val scale = min(abs(distance.element) / 100, maxFactor)
                val axisVelocity = logic.reverseFloat(sign(distance.element)) * scale * 1000
                // The speed goes into x for a horizontal orientation and into y otherwise; a zero
                // speed stays 0L.
                velocity = if (axisVelocity == 0.0f) {
                    0L
                } else if (logic.orientation == ScrollAxis.Horizontal) {
                    FloatPacking.pack(axisVelocity, 0.0f)
                } else {
                    FloatPacking.pack(0.0f, axisVelocity)
                }
            }
            (handler.onStopped as suspend (VelocityValue) -> Unit).invoke(VelocityValue(velocity))
        }

        @JvmStatic
        suspend fun awaitNextEvent(
            handler: FlingHandler,
            pending: Ref.ObjectRef<ScrollEvent>,
            distance: Ref.FloatRef,
            logic: FlingOwner,
            animationState: Ref.ObjectRef<Any?>,
            timeoutMillis: Long,
        ): Boolean {
            // A negative timeout returns false without starting a wait.
            if (timeoutMillis < 0L) {
                return false
            }
            // withTimeoutOrNull yields null when no event arrives in time, which ends the wait
            // with false.
            val next = withTimeoutOrNull(timeoutMillis, ReceiveNextEvent(handler, null, 0)) as ScrollEvent?
            if (next == null) {
                return false
            }
            // The flag of the replaced event is carried over, while delta and uptime come from the
            // new event; a fresh animation state starting at 0 is also stored.
            val flag = pending.element.flag
            val delta = next.delta
            pending.element = ScrollEvent(delta, next.uptimeMillis, flag)
            distance.element = logic.offsetToAxis(logic.reverseOffset(delta))
            animationState.element = AnimationStates.create(0.0f)
            val trackers = handler.velocityTrackers
            val time = next.uptimeMillis
            (trackers.horizontal as AxisVelocityTracker).addDataPoint(time, Float.fromBits((delta shr 32).toInt()))
            (trackers.vertical as AxisVelocityTracker).addDataPoint(time, Float.fromBits((delta and 0xffffffffL).toInt()))
            // Returns true only when the new distance is large enough not to count as negligible.
            return !ScrollDeltas.isNegligible(distance.element)
        }

        // Merges all events still waiting in the channel into one.
        @JvmStatic
        fun drainEvents(channel: Channel<ScrollEvent>): ScrollEvent? {
            val poll = ChannelPoll(0, channel)
            var merged: ScrollEvent? = null
            // Returns null when the sequence yields nothing; otherwise each later event is folded
            // in with merged.merge(next), oldest first.
            val events = iterator(PollingSequenceBlock(poll, null, 1))
            while (events.hasNext()) {
                var next = events.next() as ScrollEvent
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
