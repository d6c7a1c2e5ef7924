package app.strings

/** Kotlin's string helpers under the name the Java settings holders call them by. */
object StringUtils {
    @JvmStatic
    fun trim(text: String): CharSequence = text.trim()

    @JvmStatic
    fun isBlank(text: String): Boolean = text.isBlank()
}
