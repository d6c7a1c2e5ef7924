/*
 * Pairs a language code with the string resource used as its label.
 */
package app.player

import org.jetbrains.compose.resources.StringResource

data class LanguagePreferenceOption(
    val code: String,
    val labelRes: StringResource,
)
