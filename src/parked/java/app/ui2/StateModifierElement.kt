/*
 * A modifier element that carries one LazyDispatchLambda. d creates a StateModifierNode holding
 * it, and g hands it to an existing node and then calls y2.n_2.p on that node.
 */
package app.ui2

import app.jobs.LazyDispatchLambda

class StateModifierElement(
    val state: LazyDispatchLambda,
) : y2.x0_2() {
    override fun d(): x1.p_2 =
        StateModifierNode().also { it.state = state }

    override fun g(p: x1.p_2) {
        val node = p as StateModifierNode
        node.state = state
        y2.n_2.p(node)
    }

    /**
     * Equality uses the identity of state, so two elements wrapping the same instance compare
     * equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean = this === other || other is StateModifierElement && state === other.state
    override fun hashCode(): Int = state.hashCode()
}
