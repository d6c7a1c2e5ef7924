package app.ui.util

/** A catalog type as a folder tab names it: "movie" as Movies, "series" as Series, any other capitalised. */
fun catalogTypeLabel(type: String): String = when (type.lowercase()) {
    "movie" -> "Movies"
    "series" -> "Series"
    else -> type.replaceFirstChar { it.uppercase() }
}
