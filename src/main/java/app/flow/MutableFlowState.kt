package app.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A MutableStateFlow of any value, under the name the Java settings holders use. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableFlowState(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial)

/** The read-only view of a state flow. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class CacheFlow(flow: StateFlow<Any?>) : StateFlow<Any?> by flow

object FlowKt {
    @JvmStatic
    fun stateOf(value: Any?): MutableFlowState = MutableFlowState(value)
}
