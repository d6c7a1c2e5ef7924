@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.player

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * The Dp and TextUnit members that Java value holders such as [PlayerLayoutMetrics] compare and
 * print: they keep those fields unboxed (a Dp as its float, a TextUnit as its packed long), and
 * Java can't name the value classes' own members.
 */
object UnitValues {
    @JvmStatic fun dpEquals(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    @JvmStatic fun dpText(value: Float): String = Dp(value).toString()

    @JvmStatic fun textUnitEquals(first: Long, second: Long): Boolean = TextUnit(first) == TextUnit(second)

    @JvmStatic fun textUnitText(packedValue: Long): String = TextUnit(packedValue).toString()
}
