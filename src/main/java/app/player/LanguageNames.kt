package app.player

import java.util.Locale

/** A track language's name in the device's language ("en" or "eng" gives "English"); the code itself when no name is known. */
fun languageDisplayName(language: String): String =
    Locale.forLanguageTag(language).displayLanguage.ifBlank { language }
