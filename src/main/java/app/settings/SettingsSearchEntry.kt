/*
 * Describes one searchable settings destination and precomputes, from its text fields, a lowercase
 * search string and a breadcrumb label.
 */
package app.settings

import java.util.Locale

data class SettingsSearchEntry(
    val key: String,
    val title: String,
    val description: String,
    val page: String,
    val section: String,
    val category: String,
    val icon: l2.f_2,
    val target: SettingsTarget,
) {
    val searchText: String = listOf(title, description, page, section, category).joinToString(" ").lowercase(Locale.ROOT)
    /**
     * Blank parts are dropped and a section equal to its page appears once, so page "Player" with
     * section "Player" gives "Player".
     */
    val breadcrumb: String = listOf(page, section).filterNot { it.isBlank() }.distinct().joinToString(" - ")
}
