/*
 * Row data: key and title required, description defaults empty, sectionOverride null.
 */
package app.settings

data class PlaybackSearchRow(
    val key: String,
    val title: String,
    val description: String = "",
    val sectionOverride: String? = null,
)
