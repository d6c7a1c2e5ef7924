package app.i18n

/** Labels the stream list shows when an addon gives none. */
object L {
    /** Name shown for a stream that has none. */
    val reader: String get() = "Unknown"
}
