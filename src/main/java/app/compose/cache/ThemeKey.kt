/*
 * Value key pairing a Resources.Theme with an Int id; equality and hashing use both fields.
 */
package app.compose.cache

import android.content.res.Resources

internal data class ThemeKey(val theme: Resources.Theme, val id: Int) {
    override fun toString(): String = "Key(theme=$theme, id=$id)"
}
