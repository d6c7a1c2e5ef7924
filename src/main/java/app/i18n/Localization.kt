package app.i18n

/** The size units the stream cards show; no string table holds them, so they show as given. */
object Localization {
    fun localize(text: String): String = text
}
