/*
 * Returns the smaller of two numbers after converting each to Int.
 */
package app.compose

object MinIntCombiner : Function2<Number, Number, Int> {
    override fun invoke(p1: Number, p2: Number): Int {
        return minOf(p1.toInt(), p2.toInt())
    }
}
