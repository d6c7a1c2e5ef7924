/*
 * Pairs a selectable option's key with the label shown for it.
 */
package app.screen

internal data class DiscoverOptionItem(
    val key: String,
    val label: String,
)
