package app.ui.compose

import java.util.Locale

/** Owner of the rating formatters' function references; holds the one-decimal format that ImdbLogo calls. */
object ItemIds {
    /** 7.46 gives "7.5"; the decimal point is always a dot. */
    fun formatOneDecimal(value: Double): String = String.format(Locale.ROOT, "%.1f", value)
}
