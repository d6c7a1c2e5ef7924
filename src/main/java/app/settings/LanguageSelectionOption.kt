/*
 * Pairs a possibly null language value with the label shown for it.
 */
package app.settings

internal data class LanguageSelectionOption(
    val value: String?,
    val label: String
)
