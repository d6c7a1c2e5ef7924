/*
 * Pairs a label with the Int value that PresetFlowRow compares and reports.
 */
package app.settings

data class PresetOption(
    val label: String,
    val value: Int
)
