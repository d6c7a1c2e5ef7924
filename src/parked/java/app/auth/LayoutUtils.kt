/*
 * Helpers for slot-table walks, text-selection pointer gestures, Long arithmetic, type-projection
 * wrapping and density creation. The slot-table walkers read groups stored as five ints each. Two
 * of them climb a group's parent chain into a Collector, and findNodeIndex searches a range
 * depth-first. The suspend handlers run inside a PointerScope: they await presses, pass positions
 * to a SelectionManager or ActionRegistry, run DragGestures.drag, consume released pointers when
 * the drag ends normally, and report the end through finish, onUp or onCancel once the drag phase
 * is reached. The arithmetic and type functions share no state.
 */
package app.auth

import android.content.Context
import android.content.SharedPreferences
import captured.CapturedConstructor
import captured.CapturedType
import callbacks.AdjustedDragCallback
import clicks.PointerInput
import descriptors.ChannelResult
import focus.FocusHandle
import fontscale.FontScaleConverters
import geometry.OffsetUtils
import gestures.DragGestures
import gestures.FirstPressBlock
import lambdas.DeferredTypeFactory
import math.Constants
import observers.DefaultEntryHolder
import pointer.CollectionSubscriber
import pointer.PointerEvents
import pointer.PointerPass
import pointer.PointerScope
import ranges.PackedRange
import runtime.DataHolder
import runtime.GroupKeys
import runtime.Slots
import runtime.ViewHandler
import runtime.ViewKey
import selection.GestureAction
import selection.RepeatPressAdjustment
import selection.SelectionManager
import selection.ShowPayload
import slots.NodeBuilder
import slots.NodeReader
import storage.LockingStorage
import text.ActionRegistry
import text.ObserverDragCallback
import text.SelectionDragCallback
import tracing.Collector
import types.ChannelElementValue
import types.DeferredType
import types.ModifierChain
import types.SimpleProjection
import types.SubtitleSuspendContinuation
import types.TypeAttributeSet
import types.TypeList
import types.TypeWrapper
import unit.Density
import unit.Scale
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

object LayoutUtils {

    /**
     * Starts null, so every read must handle the null case.
     */
    @JvmField
    var preferences: SharedPreferences? = null

    /**
     * Builds one Collector entry for group depth and one for each of its ancestors, innermost
     * first: key, object key or Slots.EMPTY, source info and a data value. The first entry's data
     * is start, or a slot offset computed from the group when start is null. Each later entry's
     * data is the anchor of the group added before it. Returns an empty list when collector.closed
     * is set or count() is zero.
     */
    @JvmStatic
    fun collectNodeChildren(collector: NodeBuilder, start: Int?, depth: Int, count: Int?): List<Any?> {
        var data: Any? = start
        if (!collector.closed && collector.count() != 0) {
            val builder = Collector(1, collector)
            var parent: Int
            // A non-null count is used as the starting parent; otherwise collector.parent is used,
            // and if that is negative the parent is looked up in the groups array.
            if (count != null) {
                parent = count
            } else {
                parent = collector.parent
                if (parent < 0) {
                    parent = collector.parentOf(collector.groups, depth)
                }
            }
            if (start == null) {
                // The slot is start minus the group's data offset, plus any extras value stored
                // for depth (0 when there is none).
                val slot = collector.start - collector.offsetOf(collector.groups, collector.indexOf(depth))
                data = slot + (collector.extras?.get(depth)?.value ?: 0)
            }
            var group = depth
            var key: Int
            // each group takes five ints in the groups array
            if (collector.indexOf(group) * 5 < collector.groups.size) {
                key = collector.keyOf(group)
            } else {
                // When the group's index lies past the groups array, the walk starts one level up:
                // parent becomes the first group added and its own parent is fetched ahead.
                val next = if (parent >= 0) collector.parentOf(collector.groups, parent) else parent
                key = collector.keyOf(parent)
                group = parent
                parent = next
            }
            // parent is always read one step ahead of group, and the walk stops after adding a
            // group whose parent is negative.
            while (group >= 0) {
                val index = collector.indexOf(group)
                // Bit 0x20000000 of a group's second int marks that it carries an object key;
                // groups without it get Slots.EMPTY.
                builder.add(
                    key,
                    if ((collector.groups[index * 5 + 1] and 0x20000000) != 0) collector.objectKeyOf(group) else Slots.EMPTY,
                    collector.sourceInfoOf(group),
                    data
                )
                data = collector.anchorOf(group)
                if (parent >= 0) {
                    val next = collector.parentOf(collector.groups, parent)
                    key = collector.keyOf(parent)
                    group = parent
                    parent = next
                    continue
                }
                group = parent
            }
            return builder.result
        }
        return emptyList()
    }

    /**
     * Searches groups in [start, end) in pre-order and returns the index of the first group that
     * has code 206 and name GroupKeys.REFERENCE and whose slot 0 holds a DataHolder whose data is
     * a ViewHandler keyed by target. Returns null when nothing matches. Children are searched by
     * recursing on pos + 1 up to the group's end, and siblings are reached by adding the group's
     * size, so start must lie on a group boundary.
     */
    @JvmStatic
    fun findNodeIndex(builder: NodeReader, target: ViewKey, start: Int, end: Int): Int? {
        val groups = builder.data
        var pos = start
        while (pos < end) {
            // the fourth int of a group holds its size, so this is the next sibling
            val range = groups[pos * 5 + 3] + pos
            if (builder.isPresent(pos) && builder.codeAt(pos) == 206 && builder.nameAt(groups, pos) == GroupKeys.REFERENCE) {
                val value = builder.valueAt(pos, 0)
                // A value of another type, or a holder whose data is not a ViewHandler, fails the
                // match instead of throwing.
                val holder = if (value is DataHolder) value else null
                val data = holder?.data()
                val handler = if (data is ViewHandler) data else null
                if (handler != null && handler.key == target) {
                    return pos
                }
            }
            if (builder.hasChildren(pos)) {
                val childIndex = findNodeIndex(builder, target, pos + 1, range)
                if (childIndex != null) {
                    return childIndex
                }
            }
            pos = range
        }
        return null
    }

    /**
     * Returns record unchanged when lock is null or record's type is ModifierChain.INVARIANT. When
     * lock.variance() equals record.type(), a locked record becomes a projection over a
     * DeferredType made with DeferredTypeFactory, and an unlocked one becomes a projection of
     * record.base(). Any other variance wraps it in a CapturedType with an empty attribute set.
     */
    @JvmStatic
    fun wrapWithLockIfNeeded(record: ChannelElementValue, lock: ChannelResult?): ChannelElementValue {
        return if (lock != null && record.type() != ModifierChain.INVARIANT) {
            if (lock.variance() == record.type()) {
                if (record.isLocked()) {
                    SimpleProjection(DeferredType(LockingStorage.NO_LOCKS, DeferredTypeFactory(9, record)))
                } else {
                    SimpleProjection(record.base())
                }
            } else {
                SimpleProjection(CapturedType(record, CapturedConstructor(record), false, TypeAttributeSet.empty))
            }
        } else {
            record
        }
    }


    /**
     * Binary gcd of two non-negative values, using only shifts and subtraction; gcd(0, b) is b, so
     * gcd(0, 0) is 0. Example gcd(12, 18): a2 = 3 (aTwos 2) and b2 = 9 (bTwos 1). One pass gives
     * delta -6, a2 = 6 shifted to 3, and b2 = 3. They are now equal, and 3 shl min(2, 1) returns
     * 6.
     */
    @JvmStatic
    fun gcd(a: Long, b: Long): Long {
        Constants.requireNonNegative(a, "a")
        Constants.requireNonNegative(b, "b")
        if (a == 0L) {
            return b
        }
        if (b == 0L) {
            return a
        }
        val aTwos = java.lang.Long.numberOfTrailingZeros(a)
        var a2 = a shr aTwos
        val bTwos = java.lang.Long.numberOfTrailingZeros(b)
        var b2 = b shr bTwos
        while (a2 != b2) {
            val delta = a2 - b2
            // delta shr 63 is all ones only for a negative delta, so minDeltaOrZero is min(delta,
            // 0); the next two lines set a2 to |delta| and b2 to the smaller of the two values
            // without a branch.
            val minDeltaOrZero = delta and (delta shr 63)
            a2 = delta - minDeltaOrZero - minDeltaOrZero
            b2 += minDeltaOrZero
            // Both values are odd and unequal, so |delta| is even and non-zero, and shifting out
            // its trailing zeros keeps a2 odd.
            a2 = a2 shr java.lang.Long.numberOfTrailingZeros(a2)
        }
        // Restores the power of two that both inputs share.
        return a2 shl Math.min(aTwos, bTwos)
    }

    /**
     * Walks from group path up the chain given by depthOf, adding one Collector(0) entry per
     * group: its code, its name when hasValue is set (else Slots.EMPTY), its attributes and a
     * payload. The first entry carries payload; each later entry carries parentOf of the group
     * added before it.
     */
    @JvmStatic
    fun collectPath(builder: NodeReader, path: Int, payload: Int?): ArrayList<Any?> {
        var payload2: Any? = payload
        val doge = Collector(0, builder)
        var elementIndex = builder.depthOf(path)
        var data = builder.parentOf(path)
        var cursor = path

        while (cursor >= 0) {
            val value = if (builder.hasValue(cursor)) builder.nameAt(builder.data, cursor) else Slots.EMPTY
            doge.add(builder.codeAt(cursor), value, builder.attributes.get(cursor), payload2)
            if (elementIndex >= 0) {
                val nextData = builder.parentOf(elementIndex)
                val nextIndex = builder.depthOf(elementIndex)
                payload2 = data
                data = nextData
                cursor = elementIndex
                elementIndex = nextIndex
                continue
            }
            // Reached only when elementIndex is negative, so this assignment ends the loop.
            cursor = elementIndex
            payload2 = data
        }
        return doge.result
    }

    /**
     * Handles one press for text selection on one of two paths chosen by keyboardModifiers. Both
     * paths return without consuming anything when the SelectionManager has no layout result or is
     * disabled. Past that check, they drag the first pointer and call offsetModifier.finish() in a
     * finally block, so a cancelled drag still ends the selection gesture.
     */
    @JvmStatic
    suspend fun handleFlingDrag(
        navController: PointerScope,
        offsetModifier: DefaultEntryHolder,
        timestamp: PointerInput,
        airDateFormat: PointerEvents
    ) {
        // Later comparisons against eventData test for the single-click adjustment.
        val eventData = GestureAction.DEFAULT
        val firstPointer = airDateFormat.pointers[0]

        // the first modifier bit selects the branch that extends the current selection
        if ((airDateFormat.keyboardModifiers and 1) != 0) {
            val position = firstPointer.position
            // The as cast throws ClassCastException if manager is not a SelectionManager.
            val manager = offsetModifier.manager as SelectionManager
            val layoutState = manager.layoutState
            if (layoutState != null && layoutState.layoutResult() != null && manager.isEnabled()) {
                manager.pendingIndex = -1
                val focusHandle = manager.focusHandle
                if (focusHandle != null) {
                    FocusHandle.request(focusHandle)
                }
                // This path passes false and GestureAction.DEFAULT whatever the click count, while
                // the plain-press path passes true and a click-based adjustment.
                offsetModifier.update(manager.currentValue(), position, false, GestureAction.DEFAULT)
            } else {
                return
            }
            try {
                firstPointer.consume()
                val dragged = DragGestures.drag(navController, firstPointer.id, SelectionDragCallback(21, offsetModifier))
                // After a normal drag end, released pointers in the current event are consumed,
                // marking the release as handled.
                if (dragged) {
                    val changes = navController.owner.currentEvent.pointers
                    for (index in 0 until changes.size) {
                        val change = changes[index]
                        if (CollectionSubscriber.isReleased(change)) {
                            change.consume()
                        }
                    }
                }
            } finally {
                offsetModifier.finish()
            }
        } else {
            // Click count picks the adjustment: 1 gives DEFAULT, 2 gives TAP, and any other count,
            // including 0 or 3, gives DRAG.
            val clicks = timestamp.clicks
            val adjustment = if (clicks != 1) {
                if (clicks != 2) GestureAction.DRAG else GestureAction.TAP
            } else {
                eventData
            }
            val position = firstPointer.position
            val manager = offsetModifier.manager as SelectionManager
            // Empty text also aborts here, unlike the modifier path.
            if (manager.isEnabled() && manager.currentValue().annotated.text.length != 0 &&
                manager.layoutState?.layoutResult() != null
            ) {
                val focusHandle = manager.focusHandle
                if (focusHandle != null) {
                    FocusHandle.request(focusHandle)
                }
                manager.dragStart = position
                manager.pendingIndex = -1
                manager.setActive(true)
                val range = offsetModifier.update(manager.currentValue(), manager.dragStart, true, adjustment)
                // From two clicks on, the packed range returned by update is kept in lastRange and
                // extending is set.
                if (clicks >= 2) {
                    offsetModifier.extending = true
                    offsetModifier.lastRange = PackedRange(range)
                }
            } else {
                return
            }
            try {
                val consumeUps = Ref.BooleanRef()
                // Release consumption starts enabled only for TAP or DRAG; the callback gets the
                // same Ref, so its value after the drag decides.
                consumeUps.element = adjustment != eventData
                val dragged = DragGestures.drag(
                    navController,
                    firstPointer.id,
                    AdjustedDragCallback(offsetModifier, adjustment, consumeUps, 3)
                )
                if (dragged && consumeUps.element) {
                    val changes = navController.owner.currentEvent.pointers
                    for (index in 0 until changes.size) {
                        val change = changes[index]
                        if (CollectionSubscriber.isReleased(change)) {
                            change.consume()
                        }
                    }
                }
            } finally {
                offsetModifier.finish()
            }
        }
    }

    /**
     * Adds with overflow detection. Operands of opposite sign cannot overflow, and with equal
     * signs the sum is valid only if its sign matches a. Example: Long.MAX_VALUE + 1 wraps
     * negative, a xor result is negative, and ArithmeticException is thrown.
     */
    @JvmStatic
    fun checkedAddLong(a: Long, b: Long): Long {
        val result = a + b
        if (((a xor b) < 0) or ((a xor result) >= 0)) {
            return result
        }
        throw ArithmeticException("overflow: checkedAdd($a, $b)")
    }

    /**
     * Multiplies, returning Long.MAX_VALUE or Long.MIN_VALUE instead of throwing when the exact
     * product does not fit. The sum of the leading zeros of a, ~a, b and ~b gauges the spare bits:
     * above 65 the product always fits, at 64 or 65 it is computed and checked by division, and
     * below 64 it is treated as overflowed without multiplying.
     */
    @JvmStatic
    fun checkedMultiplyLong(a: Long, b: Long): Long {
        val aSignificantBits = java.lang.Long.numberOfLeadingZeros(a) +
                java.lang.Long.numberOfLeadingZeros(a.inv()) +
                java.lang.Long.numberOfLeadingZeros(b) +
                java.lang.Long.numberOfLeadingZeros(b.inv())

        if (aSignificantBits > 65) {
            return a * b
        }

        // saturated value carrying the sign of the exact product
        val leadingBitsResult = ((a xor b) ushr 63) + Long.Companion.MAX_VALUE
        // Example: a = b = 2^32 sums to 62, giving MAX_VALUE; a = 2^32, b = -2^32 sums to 63 with
        // a xor b negative, so MAX_VALUE + 1 wraps to MIN_VALUE.
        if (aSignificantBits >= 64) {
            // MIN_VALUE times -1 overflows yet passes the division check, since MIN_VALUE / -1 is
            // MIN_VALUE, so a negative a with b = MIN_VALUE goes straight to the saturated result.
            if (!(b == Long.Companion.MIN_VALUE && a < 0)) {
                val result = a * b
                if (a == 0L || result / a == b) {
                    return result
                }
            }
        }
        return leadingBitsResult
    }

    /**
     * Anything that is not a TypeList is wrapped in TypeWrapper(block, 1). A TypeList becomes a
     * new TypeList with the same parameters and each argument passed through wrapWithLockIfNeeded
     * against the parameter at its position. zip stops at the shorter list, so surplus arguments
     * are dropped.
     */
    @JvmStatic
    fun resolveTypeArguments(block: SubtitleSuspendContinuation): SubtitleSuspendContinuation {
        return if (block !is TypeList) {
            TypeWrapper(block, 1)
        } else {
            val parameters = block.parameters
            val projections = block.arguments.zip(parameters).map { (projection, parameter) ->
                wrapWithLockIfNeeded(projection, parameter)
            }
            TypeList(parameters, projections.toTypedArray(), true)
        }
    }

    /**
     * Runs press-then-drag for the first pointer of first and reports through actions: mode above
     * 2 starts with DRAG, otherwise TAP. It then waits, with a timeout read from the clock, for a
     * FirstPressBlock outcome. Cancel and Up end the gesture at once, Drag first reports the
     * offset the block stored, and Timeout (also used when the wait returns null) goes straight to
     * dragging.
     */
    @JvmStatic
    suspend fun handleDragGesture(
        collector: PointerScope,
        actions: ActionRegistry,
        first: PointerEvents,
        mode: Int
    ) {
        try {
            val pointers = first.pointers
            val currentEvent = pointers.first()
            val pointerId = currentEvent.id
            val effect = if (mode > 2) {
                GestureAction.DRAG
            } else {
                GestureAction.TAP
            }
            actions.onDrag(currentEvent.position, effect)

            val dragOffset = Ref.LongRef()
            // two packed NaN floats: no offset reported yet
            dragOffset.element = 9205357640488583168L
            val timeout = collector.clock.now()
            val consumePayload = collector.awaitWithTimeout(timeout, FirstPressBlock(pointerId, dragOffset, null)) as ShowPayload?
                ?: ShowPayload.Timeout
            if (consumePayload == ShowPayload.Cancel) {
                actions.onCancel()
                return
            }
            if (consumePayload == ShowPayload.Up) {
                actions.onUp()
                return
            }
            if (consumePayload == ShowPayload.Drag) {
                actions.onDragMove(dragOffset.element)
            }
            // A normal drag end consumes released pointers and reports onUp; any other end reports
            // onCancel.
            val dragged = DragGestures.drag(collector, pointerId, ObserverDragCallback(actions, 2))
            if (dragged) {
                val changes = collector.owner.currentEvent.pointers
                for (index in 0 until changes.size) {
                    val change = changes[index]
                    if (CollectionSubscriber.isReleased(change)) {
                        change.consume()
                    }
                }
                actions.onUp()
            } else {
                actions.onCancel()
            }
        } catch (exception: CancellationException) {
            // Cancellation still reports onCancel and is then rethrown, so the enclosing coroutine
            // sees it.
            actions.onCancel()
            throw exception
        }
    }

    /**
     * Waits for another down from the pointer id of the first event and drags only if it lands
     * within touch slop of the first down. A null from awaitNextDown, or a press at slop distance
     * or beyond, returns without calling any action. Once started, it reports onDrag with
     * RepeatPressAdjustment.DEFAULT, then onUp after a normal drag, or onCancel otherwise or on
     * cancellation, which is rethrown.
     */
    @JvmStatic
    suspend fun consumeFling(collector: PointerScope, actions: ActionRegistry, offsetModifier: PointerEvents) {
        try {
            val down = offsetModifier.pointers.first()
            val pointer = DragGestures.awaitNextDown(collector, down.id) ?: return
            val position = pointer.position
            val slop = DragGestures.pointerSlop(collector.clock, down.type)
            if (!(OffsetUtils.distance(OffsetUtils.subtract(down.position, position)) < slop)) {
                return
            }
            actions.onDrag(position, RepeatPressAdjustment.DEFAULT)
            val dragged = DragGestures.drag(collector, pointer.id, ObserverDragCallback(actions, 1))
            if (dragged) {
                val changes = collector.owner.currentEvent.pointers
                for (index in 0 until changes.size) {
                    val change = changes[index]
                    if (CollectionSubscriber.isReleased(change)) {
                        change.consume()
                    }
                }
                actions.onUp()
            } else {
                actions.onCancel()
            }
        } catch (cancellationException: CancellationException) {
            actions.onCancel()
            throw cancellationException
        }
    }

    /**
     * Divides using the RoundingMode, starting from the truncated quotient and moving it one step
     * away from zero when the mode requires; y = 0 throws ArithmeticException from the division.
     * Example x = 7, y = 2, HALF_EVEN: div 3, rem 1, cmpRemDiff = 1 - (2 - 1) = 0 is a tie, and
     * odd div gives 4. Example x = -7, y = 2, FLOOR: div -3, roundingSign -1, result -4.
     */
    @JvmStatic
    fun divideRounded(x: Long, y: Long, roundingMode: RoundingMode): Long {
        var div = x / y
        var rem = x - y * div

        if (rem == 0L) {
            return div
        }

        // 0 if x and y have the same sign, all ones otherwise; or-ing 1 gives the sign
        val roundingSign = (x xor y) shr 63 or 1 // either 1 or -1

        val absRem = Math.abs(rem)
        // Positive when the remainder is past half of |y|, zero on an exact half, negative below
        // half.
        val cmpRemDiff = absRem - (Math.abs(y) - absRem)

        val increaseAbsDiv = when (roundingMode) {
            RoundingMode.UNNECESSARY -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            RoundingMode.DOWN -> false
            RoundingMode.UP -> true
            RoundingMode.CEILING -> roundingSign > 0
            RoundingMode.FLOOR -> roundingSign < 0
            RoundingMode.HALF_EVEN -> cmpRemDiff > 0 || cmpRemDiff == 0L && div and 1 != 0L
            RoundingMode.HALF_DOWN -> cmpRemDiff > 0
            RoundingMode.HALF_UP -> cmpRemDiff >= 0
            else -> throw AssertionError()
        }

        return if (increaseAbsDiv) {
            div + roundingSign // increment the absolute value of div
        } else {
            div
        }
    }

    /**
     * Reads display density and font scale from the Context's current resources. It uses the
     * FontScaleConverters entry for this scale when one exists, otherwise a Scale built from the
     * raw value.
     */
    @JvmStatic
    fun createDensity(context: Context): Density {
        val fontScale = context.resources.configuration.fontScale
        val scale = FontScaleConverters.get(fontScale) ?: Scale(fontScale)
        return Density(
            context.resources.displayMetrics.density,
            fontScale,
            scale
        )
    }

    /**
     * Identity is checked first, so two nulls compare equal. A null a with non-null b gives false
     * without calling equals, and a non-null a uses its own equals.
     */
    @JvmStatic
    fun equalsNullSafe(a: Any?, b: Any?): Boolean {
        return a === b || a != null && a.equals(b)
    }

    /**
     * Awaits Main-pass events until one arrives in which every pointer passes
     * CollectionSubscriber.isPending, and returns it. An event with no pointers satisfies all and
     * is returned at once.
     */
    @JvmStatic
    suspend fun waitForPendingItems(collector: PointerScope): PointerEvents {
        var result = collector.awaitEvent(PointerPass.Main)

        // keep awaiting until every pointer of the event is pending
        while (!result.pointers.all { CollectionSubscriber.isPending(it) }) {
            result = collector.awaitEvent(PointerPass.Main)
        }

        return result
    }
}
