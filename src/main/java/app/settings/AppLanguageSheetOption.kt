/*
 * Holds an AppLanguage together with its labelRes, with data-class equality.
 */
package app.settings

data class AppLanguageSheetOption(
    val language: AppLanguage,
    val labelRes: zg.c0_2,
)
