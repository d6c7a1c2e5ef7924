/*
 * A resolved section row for the UI: its texts, visibility, position and optional tab group.
 */
package app.meta

data class MetaScreenSectionItem(
    val key: ControlLayout,
    val title: String,
    val description: String,
    val enabled: Boolean,
    val order: Int,
    val tabGroup: Int?,
)
