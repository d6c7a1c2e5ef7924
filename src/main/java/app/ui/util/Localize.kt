package app.ui.util

/** The label for a unit or key in the app language; the key itself is the English label. */
fun localize(key: String): String = key
