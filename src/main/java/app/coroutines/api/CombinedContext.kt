/*
 * Stores a context as a chain of nodes, each pairing its newest element with a left part holding
 * the older ones. Lookups walk newest first, fold visits oldest first, and plus and minusKey
 * rebuild the chain so each key occurs once.
 */
package app.coroutines.api

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Counts the CombinedContext nodes, e.g. 2 for a chain of three elements; equals only compares
     * the two counts.
     */
    private fun size(): Int {
        var current = left
        var count = 1
        while (current is CombinedContext) {
            count++
            current = current.left
        }
        return count
    }

    override fun equals(other: Any?): Boolean {
        // Equal counts plus every element of this found in other makes equality ignore order.
        return this === other ||
                (other is CombinedContext &&
                        other.size() == size() &&
                        other.containsAll(this))
    }

    private fun CombinedContext.containsAll(current: CombinedContext): Boolean {
        var ctx: CoroutineContext = current
        while (ctx is CombinedContext) {
            if (this[ctx.element.key] != ctx.element) return false
            ctx = ctx.left
        }
        // Relies on plus and minusKey never leaving EmptyCoroutineContext as a left part.
        val last = ctx as CoroutineContext.Element
        return this[last.key] == last
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var current: CoroutineContext = this
        while (true) {
            current = when (current) {
                is CombinedContext -> {
                    val element = current.element[key]
                    if (element != null) return element
                    current.left
                }

                else -> return current[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(left.fold(initial, operation), element)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // A matching element here is dropped by returning left; otherwise the removal recurses
        // into left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        // Each added element first removes any same-key one, then becomes newest: [A1, B] + A2
        // gives [B, A2].
        return if (context === EmptyCoroutineContext) this else context.fold<CoroutineContext>(this) { c, e ->
            val newLeft = c.minusKey(e.key)
            if (newLeft === EmptyCoroutineContext) {
                e
            } else {
                CombinedContext(e, newLeft)
            }
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String {
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }
}
