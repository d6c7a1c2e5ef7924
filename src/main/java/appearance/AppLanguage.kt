package appearance

import app.strings.StringTable
import org.jetbrains.compose.resources.StringResource

/** The app's UI language, by its language tag; [label] names it in the language choice. */
enum class AppLanguage(val code: String, private val labelKey: String) {
    ENGLISH("en", "lang_english"),
    ARABIC("ar", "lang_arabic"),
    ;

    val label: StringResource get() = StringTable[labelKey]
}
