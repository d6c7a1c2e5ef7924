/*
 * A Flow wrapper that, when collected, collects upstream through a collector chosen by caseIndex,
 * which forwards to the downstream collector. Most cases wrap the downstream in
 * SettingsFlowCollector with a mode number. Case 17 uses EmitDispatcher instead, and case 18 uses
 * MappingCollector guarded by an abort token. The choice is made again on each collect call, so
 * every collection gets a new wrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import app.flow2.EmitDispatcher
import app.jobs.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class SwitchedFlowCollector(
    private val upstream: Flow<Any?>,
    private val caseIndex: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Cases 0 to 4 pass the next number as the mode and case 5 passes 0, so caseIndex 3 uses
        // mode 4. Cases 6 to 16 and 19 pass their own index. Any other value, negative ones
        // included, uses mode 20.
        when (caseIndex) {
            0 -> upstream.collect(SettingsFlowCollector(collector, 1))
            1 -> upstream.collect(SettingsFlowCollector(collector, 2))
            2 -> upstream.collect(SettingsFlowCollector(collector, 3))
            3 -> upstream.collect(SettingsFlowCollector(collector, 4))
            4 -> upstream.collect(SettingsFlowCollector(collector, 5))
            5 -> upstream.collect(SettingsFlowCollector(collector, 0))
            6 -> upstream.collect(SettingsFlowCollector(collector, 6))
            7 -> upstream.collect(SettingsFlowCollector(collector, 7))
            8 -> upstream.collect(SettingsFlowCollector(collector, 8))
            9 -> upstream.collect(SettingsFlowCollector(collector, 9))
            10 -> upstream.collect(SettingsFlowCollector(collector, 10))
            11 -> upstream.collect(SettingsFlowCollector(collector, 11))
            12 -> upstream.collect(SettingsFlowCollector(collector, 12))
            13 -> upstream.collect(SettingsFlowCollector(collector, 13))
            14 -> upstream.collect(SettingsFlowCollector(collector, 14))
            15 -> upstream.collect(SettingsFlowCollector(collector, 15))
            16 -> upstream.collect(SettingsFlowCollector(collector, 16))
            17 -> {
                val dispatcher = EmitDispatcher(
                    kotlin.jvm.internal.d0_2(),
                    collector,
                    3,
                )
                upstream.collect(dispatcher)
            }
            18 -> {
                // A new object is made for each collection and compared by identity below. Only an
                // AbortFlowException whose owner is this exact object is swallowed, and any other
                // abort keeps propagating.
                val sent = Any()
                val ref = kotlin.jvm.internal.d0_2()
                try {
                    val mapping = MappingCollector(ref, collector, sent, 2)
                    upstream.collect(mapping)
                } catch (e: AbortFlowException) {
                    // Only an abort raised for this collection ends it quietly
                    if (e.owner !== sent) {
                        throw e
                    }
                }
            }
            19 -> upstream.collect(SettingsFlowCollector(collector, 19))
            else -> upstream.collect(SettingsFlowCollector(collector, 20))
        }
    }
}
