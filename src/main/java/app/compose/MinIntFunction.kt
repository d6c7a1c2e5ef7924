/*
 * Converts both numbers to Int, then returns the smaller of the two.
 */
package app.compose

object MinIntFunction : Function2<Number, Number, Int> {
    override fun invoke(p1: Number, p2: Number): Int {
        return kotlin.math.min(p1.toInt(), p2.toInt())
    }
}
