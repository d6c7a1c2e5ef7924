package app.ui

import androidx.compose.ui.graphics.Color

/**
 * The Color members that Java value holders such as [ThemeColorPalette] use: they keep a colour
 * unboxed (as its packed long), and Java can't name the value class's own members.
 */
object ColorValues {
    @JvmField val white: Long = Color.White.value.toLong()

    @JvmStatic fun colorEquals(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic fun colorText(value: Long): String = Color(value.toULong()).toString()
}
