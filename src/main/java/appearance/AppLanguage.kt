package appearance

/** The app's UI language, by its language tag. */
enum class AppLanguage(val code: String) {
    ENGLISH("en"),
    ARABIC("ar"),
}
