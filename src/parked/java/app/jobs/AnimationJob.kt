/*
 * Runs one of three coroutine bodies. Each constructor packs its arguments into the shared fields
 * in its own order, and each branch casts them back by position. The scroll branch seeds the
 * animation state with a delta and drives it to zero, passing the invocation argument as the
 * scroll session for frame actions. The planning branch plans at most once across runs that share
 * the planned flag, and writes the result into GroupStore. The text branch computes a range off
 * the calling context and applies it only if nothing has changed meanwhile.
 */
package app.jobs

import androidx.compose.ui.text.TextRange
import app.groups.GroupOptions
import app.groups.GroupPlanner
import app.groups.GroupState
import app.groups.GroupStore
import app.settings.PlanSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Three jobs share this class, selected by [mode]: 0 animates a scroll delta to zero,
 * 1 builds a plan after a delay, 2 maps a found text range through an offset mapping.
 */
class AnimationJob private constructor(
    val mode: Int,
    val state: Any,
    val value: Any?,
    val target: Any?,
    val context: Any?,
    val config: Any?,
    val extra: Any?
) : suspend (Any?) -> Unit {

    constructor(
        delayMillis: Long,
        started: Ref.BooleanRef,
        planned: Ref.BooleanRef,
        options: GroupOptions,
        settings: PlanSettings,
        selection: Set<*>
    ) : this(1, delayMillis, started, planned, options, settings, selection)

    constructor(
        animationState: OffsetAnimationState,
        node: ScrollingNode,
        spec: OffsetSpec,
        time: Long,
        job: Job
    ) : this(0, time, null, animationState, node, spec, job)

    constructor(
        layout: z0.j_2,
        text: String,
        range: TextRange,
        previousRange: TextRange?,
        manager: z0.p0_2,
        mapping: o3.q_2
    ) : this(2, range, layout, text, previousRange, manager, mapping)

    override suspend fun invoke(scope: Any?) {
        when (mode) {
            0 -> {
                val spec = config as OffsetSpec
                val node = context as ScrollingNode
                val animationState = target as OffsetAnimationState
                // In this mode state holds the time. The delta it yields becomes the start value
                // that animateToZero shrinks to zero.
                animationState.currentValue = ScrollingNode.computeDelta(node, spec, state as Long)
                animationState.animateToZero(
                    FrameScrollAction(node, animationState, extra as Job, scope as ScrollSession),
                    FrameEndAction(node, animationState, spec, 0)
                )
            }
            1 -> {
                val planned = target as Ref.BooleanRef
                // The started flag is set only after the delay, so it reads false while the wait
                // is pending.
                delay(state as Long)
                (value as Ref.BooleanRef).element = true
                if (!planned.element) {
                    val items = ArrayList<Any?>()
                    for (group in GroupStore.state.value.groups) {
                        items.addAll(group.items)
                    }
                    // If no group has items, nothing is planned and planned stays false, so a
                    // later run can still try.
                    if (items.isNotEmpty()) {
                        // Set before plan is called, so the attempt counts even when plan returns
                        // null.
                        planned.element = true
                        val settings = config as PlanSettings
                        val plan = GroupPlanner.plan(
                            items,
                            context as GroupOptions,
                            settings.layout,
                            settings.ordering,
                            extra as Set<*>,
                            settings.filter,
                            settings.grouping,
                            null,
                            false
                        )
                        GroupStore.state.update { GroupState.copyWith(it, null, null, false, null, plan, 447) }
                        if (plan == null) {
                            GroupStore.state.update { GroupState.copyWith(it, null, null, false, null, null, 127) }
                        }
                    }
                }
            }
            else -> {
                val mapping = extra as o3.q_2
                val text = target as String
                val manager = config as z0.p0_2
                val layout = value as z0.o_2
                val range = state as TextRange
                // An empty text or a collapsed range skips the search, which leaves found null and
                // makes this branch a no-op.
                val found = if (text.length != 0 && !range.collapsed) {
                    withContext(layout.a, z0.m_2(layout, z0.n_2(range, text, null, layout), null)) as TextRange?
                } else {
                    null
                }
                if (found != null) {
                    val mapped = TextRange(mapping.i(found.start), mapping.i(found.end))
                    // The mapped range is applied only if three things hold: it differs from the
                    // previous range, the text read through manager.n().a.g still equals text, and
                    // mapping is the very instance in manager.b. This drops results computed from
                    // outdated input.
                    if (mapped != context as TextRange? && manager.n().a.g == text && mapping === manager.b) {
                        manager.c.invoke(z0.p0_2.e(manager.n().a, mapped))
                        manager.w = mapped
                    }
                }
            }
        }
    }
}
