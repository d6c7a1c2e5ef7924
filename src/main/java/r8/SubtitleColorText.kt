package r8

import androidx.compose.ui.graphics.Color

/** The colour's text in SubtitleStyleState's toString (Java can't name Color's own toString). */
object SubtitleColorText {
    @JvmStatic
    fun of(value: Long): String = Color(value.toULong()).toString()
}
