/*
 * Routes each value a flow emits to one of nine behaviours, chosen by the integer kind. Each
 * behaviour casts source and target to the objects it needs. The interaction behaviours keep a
 * stack, a counter or a set of chart appearance events and push the result into an animated state,
 * a visibility node or a flag set. Other kinds filter, skip, tee or forward values to another
 * collector, pass constraint changes to a listener, restart a sync controller, or move a drag
 * offset. Some branches launch coroutines in the scope passed as target, so emit returns while
 * those animations are still running.
 */
package app.flow2

import app.animation.Animations
import app.animation.ChannelEasings
import app.animation.DragState
import app.animation.TweenSpec
import app.collection.StreamItem
import work.constraints2.ConstraintReason
import work.constraints2.ConstraintsListener
import app.geometry.Offset
import app.gestures.OffsetAnimation
import app.interaction.ChannelMeta
import app.interaction.ChannelMetaCancelled
import app.interaction.ChannelMetaEnded
import app.interaction.ChartAppearance2
import app.interaction.HistoryItemAdded
import app.interaction.HistoryItemChanged
import app.interaction.HistoryItemCleared
import app.interaction.HistoryItemDeleted
import app.interaction.HistoryItemRemoved
import app.interaction.HistoryItemReset
import app.interaction.HistoryItemUpdated
import app.interaction.ShowItem
import app.animation.TimedAnimationJob
import app.jobs.TimedAnimationJobImpl
import app.lists.ListUtils
import app.node.EventBus
import app.state.ShowPayload
import app.sync.SyncControllerImpl
import app.tabs.TabPlaybackState
import app.tasks.SuspendBlock
import app.ui.ValueSource
import app.ui.VisibilityNode
import app.core2.ConstraintsItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * source and target are untyped and must match kind; a wrong pairing fails with ClassCastException
 * on the first emit, not at construction.
 */
class EmitDispatcher(
    val source: Any?,
    val target: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Selects kind 4: action runs on each value first, and delegate gets the value only after
     * action returns.
     */
    constructor(
        delegate: FlowCollector<Any?>,
        action: suspend (Any?) -> Unit
    ) : this(delegate, action, 4)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a ChartAppearance2 throws here.
                val interaction = value as ChartAppearance2
                val addon = source as Addon
                // ShowItem skips history handling: it is shown at once when the addon is enabled,
                // or queued in pending while it is disabled.
                if (interaction is ShowItem) {
                    if (addon.enabled) {
                        addon.showPlayer(interaction)
                    } else {
                        addon.pending.add(interaction)
                    }
                } else {
                    val scope = target as CoroutineScope
                    var state = addon.state
                    // The UI state is built on the first interaction that is not a ShowItem. It
                    // copies bounded and stored from the addon, starts the animated value at 0,
                    // and announces the addon on the event bus before storing the state.
                    if (state == null) {
                        val bounded = addon.bounded
                        val stored = addon.stored
                        state = ControllerUiState()
                        state.enabled = bounded
                        state.stored = stored
                        state.animatedValue = Animations.animatable(0.0f)
                        state.items = ArrayList<ChartAppearance2>()
                        EventBus.ready(addon)
                        addon.state = state
                    }
                    // items acts as a stack: added, updated and changed events are pushed, and
                    // removed, deleted, reset and cleared events remove the item they carry. Any
                    // other interaction returns early and does not touch the animation.
                    val items = state.items as ArrayList<ChartAppearance2>
                    if (interaction is HistoryItemAdded) {
                        items.add(interaction)
                    } else if (interaction is HistoryItemRemoved) {
                        items.remove(interaction.item)
                    } else if (interaction is HistoryItemUpdated) {
                        items.add(interaction)
                    } else if (interaction is HistoryItemDeleted) {
                        items.remove(interaction.item)
                    } else if (interaction is HistoryItemChanged) {
                        items.add(interaction)
                    } else if (interaction is HistoryItemReset) {
                        items.remove(interaction.item)
                    } else {
                        if (interaction !is HistoryItemCleared) {
                            return
                        }
                        items.remove(interaction.item)
                    }
                    // Only the top of the stack drives the animation, and only when it differs
                    // from the top last animated, so pushing an event equal to the current top
                    // launches nothing.
                    val newest = ListUtils.lastOrNull(items) as ChartAppearance2?
                    if ((state.top as ChartAppearance2?) != newest) {
                        if (newest != null) {
                            (state.stored as ValueSource).invoke()
                            // A new top first invokes stored, then animates to a level chosen by
                            // its type: Added 0.08, Updated 0.1, Changed 0.16, anything else 0.
                            // For example, pushing a HistoryItemChanged over an Added animates
                            // from 0.08 to 0.16.
                            val isAdded = newest is HistoryItemAdded
                            val targetValue = if (isAdded) 0.08f
                            else if (newest is HistoryItemUpdated) 0.1f
                            else if (newest is HistoryItemChanged) 0.16f
                            else 0.0f
                            var spec: TweenSpec = TweenSpecs.default
                            // Only Updated and Changed tops get the TweenSpec(45, 0, standard);
                            // Added and other types keep the default spec.
                            if (!isAdded) {
                                if (newest is HistoryItemUpdated) {
                                    spec = TweenSpec(45, 0, ChannelEasings.standard)
                                } else if (newest is HistoryItemChanged) {
                                    spec = TweenSpec(45, 0, ChannelEasings.standard)
                                }
                            }
                            // The coroutine is launched without joining, so emit returns while the
                            // value is still animating.
                            scope.launch(block = SuspendAction(state, targetValue, spec))
                        } else {
                            // When the stack is empty, SuspendBlock runs with the state. It uses
                            // TweenSpec(150, 0, standard) only when the previous top was a
                            // HistoryItemChanged, otherwise the default spec.
                            val previous = state.top as ChartAppearance2?
                            var spec: TweenSpec = TweenSpecs.default
                            if (previous !is HistoryItemAdded && previous !is HistoryItemUpdated && previous is HistoryItemChanged) {
                                spec = TweenSpec(150, 0, ChannelEasings.standard)
                            }
                            scope.launch(block = SuspendBlock(state, spec, null, 10))
                        }
                        // Recorded after launching, so the next comparison is made against this
                        // top, including null once the stack is empty.
                        state.top = newest
                    }
                }
            }

            1 -> {
                val interaction = value as ChartAppearance2
                // source is a shared counter of open ChannelMeta interactions: a start adds one,
                // an end or cancel takes one away. Other interactions leave the count unchanged
                // but still re-check visibility.
                val counter = source as Ref.IntRef
                var active = true
                if (interaction is ChannelMeta) {
                    counter.element++
                } else if (interaction is ChannelMetaEnded) {
                    counter.element--
                } else if (interaction is ChannelMetaCancelled) {
                    counter.element--
                }
                // A count that goes negative, because ends outnumber starts, is also treated as
                // inactive.
                if (counter.element <= 0) {
                    active = false
                }
                val node = target as VisibilityNode
                // Posts to the event bus only when visibility actually flips, so repeated events
                // at the same side of zero post nothing.
                if (node.visible != active) {
                    node.visible = active
                    EventBus.post(node)
                }
            }

            2 -> {
                val tabs = target as TabPlaybackState
                val delegate = source as FlowCollector<Any?>
                // Forwards only true values, and only while tabs has a playable tab and its
                // current tab is not ready; every other value is dropped. A value that is not a
                // Boolean throws.
                if (value as Boolean && tabs.hasPlayableTab() && !tabs.isCurrentTabReady()) {
                    delegate.emit(value)
                }
            }

            3 -> {
                // With the counter at 0, the first value is dropped and raises it to 1; every
                // later value goes to target. A counter that starts at 1 or more skips nothing.
                val counter = source as Ref.IntRef
                val count = counter.element
                if (count >= 1) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    // Drop values until the first one has been counted.
                    counter.element = count + 1
                }
            }

            4 -> {
                // If action throws, delegate never receives the value.
                val delegate = source as FlowCollector<Any?>
                (target as suspend (Any?) -> Unit)(value)
                delegate.emit(value)
            }

            5 -> {
                // Passes each constraint reason to the listener together with the fixed item held
                // in target.
                val reason = value as ConstraintReason
                (source as ConstraintsListener).onConstraintsChanged(target as ConstraintsItem, reason)
            }

            6 -> {
                val interaction = value as ChartAppearance2
                val payload = target as ShowPayload
                // source holds the active interactions: added, updated and ChannelMeta events are
                // added; removed, deleted, meta-ended and meta-cancelled events remove their item;
                // any other event changes nothing.
                val active = source as StreamItem
                if (interaction !is HistoryItemAdded && interaction !is HistoryItemUpdated && interaction !is ChannelMeta) {
                    if (interaction is HistoryItemRemoved) {
                        active.remove(interaction.item)
                    } else if (interaction is HistoryItemDeleted) {
                        active.remove(interaction.item)
                    } else if (interaction is ChannelMetaEnded) {
                        active.remove(interaction.item)
                    } else if (interaction is ChannelMetaCancelled) {
                        active.remove(interaction.item)
                    }
                } else {
                    active.add(interaction)
                }
                val items = active.items
                val size = active.size
                // Flags are rebuilt from scratch over all active items: Updated sets 1, Added sets
                // 2, ChannelMeta sets 4. For example, one Added plus one ChannelMeta gives 6.
                var flags = 0
                // Reads only the first size entries of items, so any storage beyond size is
                // ignored.
                for (index in 0 until size) {
                    val item = items[index] as ChartAppearance2
                    if (item is HistoryItemAdded) {
                        flags = flags or 2
                    } else if (item is HistoryItemUpdated) {
                        flags = flags or 1
                    } else if (item is ChannelMeta) {
                        flags = flags or 4
                    }
                }
                // Pushes the full recomputed value every time, including 0 once nothing is active.
                payload.flags.update(flags)
            }

            7 -> {
                // On true, any pending timed animation job is cancelled before the sync controller
                // starts; false does nothing.
                if (value as Boolean) {
                    val job = source as TimedAnimationJob?
                    if (job != null) {
                        (job as TimedAnimationJobImpl).cancel()
                    }
                    (target as SyncControllerImpl).start(8, true, true)
                }
            }

            else -> {
                // Default branch for any other kind. It animates in target's scope only when both
                // the current and the new offset are specified and the floats in their low 32 bits
                // differ; otherwise it dispatches the new offset directly. For example, low floats
                // of 10f and 10f dispatch directly even if the high halves differ.
                val packed = (value as Offset).packed
                val dragState = source as DragState
                // The mask clears both sign bits, so a NaN half with its sign bit set still
                // matches the unspecified pattern.
                val current = (dragState.offset() as Offset).packed and 0x7fffffff7fffffffL
                // 9205357640488583168L packs two NaN halves (0x7FC00000): an unspecified offset.
                if (current != 9205357640488583168L &&
                    (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((dragState.offset() as Offset).packed and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    (target as CoroutineScope).launch(block = OffsetAnimation(dragState, packed, null, 3))
                } else {
                    dragState.dispatch(Offset(packed))
                }
            }
        }
    }
}
