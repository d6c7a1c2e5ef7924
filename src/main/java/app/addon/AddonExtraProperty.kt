/*
 * Describes one addon property: its required flag, allowed options and an optional limit on them.
 */
package app.addon

data class AddonExtraProperty(
    val name: String,
    val isRequired: Boolean,
    val options: List<String>,
    val optionsLimit: Int?,
)
