package app.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Description
import androidx.compose.material.icons.rounded.Explore
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.material.icons.rounded.PlayCircle
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import java.util.Locale

// The search rows' model as SettingsSearchEntry and SettingsSearchRowAdapter name it: a row lies on a
// page, which is also what the row opens.
typealias SettingsPage = SettingsSection
typealias SettingsTarget = SettingsSection
typealias SettingsSearchRow = SettingsSearchEntry

/**
 * Adds a search row, as [SettingsSearchRowAdapter] hands on its eight values: the page the row lies on (and
 * opens), the page's category, the page's title, the row's title and description, its section on the page,
 * its key and the page's icon.
 */
internal fun addRow(
    rows: ArrayList<SettingsSearchRow>,
    page: SettingsPage,
    category: String,
    pageTitle: String,
    title: String,
    description: String,
    section: String,
    key: String,
    icon: ImageVector,
) {
    rows += SettingsSearchEntry(key, title, description, pageTitle, section, category, icon, page)
}

/**
 * A page of the search index: the page, the title key of its category on the root page, the key of the
 * root row's description, its icon and its rows (string-table keys: a row's title, its description or "",
 * its section's title or null).
 */
internal class SettingsSearchPage(
    val page: SettingsSection,
    val categoryKey: String,
    val descriptionKey: String,
    val icon: ImageVector,
    val rows: List<PlaybackSearchRow>,
)

private val contentDiscoverySearchRows = listOf(
    PlaybackSearchRow("addons", "compose_settings_page_addons", "settings_content_discovery_addons_description", "settings_content_discovery_section_sources"),
    PlaybackSearchRow("collections", "collections_your_collections", "settings_content_discovery_collections_description", "settings_content_discovery_section_sources"),
)

private val appearanceSearchRows = listOf(
    PlaybackSearchRow("app_language", "settings_appearance_app_language", "", "settings_appearance_section_display"),
)

/**
 * The settings search's index: the pages in the build, one line each. Another page joins the search with a
 * line here that names its rows.
 */
internal val settingsSearchIndex: List<SettingsSearchPage> = listOf(
    SettingsSearchPage(SettingsSection.ContentDiscovery, "compose_settings_root_general_section", "compose_settings_root_content_discovery_description", Icons.Rounded.Explore, contentDiscoverySearchRows),
    SettingsSearchPage(SettingsSection.HomeScreen, "compose_settings_root_general_section", "settings_content_discovery_homescreen_description", Icons.Rounded.Home, emptyList()),
    SettingsSearchPage(SettingsSection.Appearance, "compose_settings_root_general_section", "compose_settings_root_appearance_description", Icons.Rounded.Palette, appearanceSearchRows),
    SettingsSearchPage(SettingsSection.Playback, "compose_settings_root_general_section", "settings_root_tile_meta_playback", Icons.Rounded.PlayCircle, playbackSearchRows),
    SettingsSearchPage(SettingsSection.Supporters, "compose_settings_root_about_section", "about_supporters_contributors_subtitle", Icons.Rounded.Favorite, supportersSearchRows),
    SettingsSearchPage(SettingsSection.Licenses, "compose_settings_root_about_section", "about_licenses_attributions_subtitle", Icons.Rounded.Description, licensesSearchRows),
)

/** Every page of the index with its rows, their texts in the language in use. */
@Composable
internal fun settingsSearchEntries(): List<SettingsSearchEntry> {
    val rows = ArrayList<SettingsSearchRow>()
    val add = SettingsSearchRowAdapter(0, rows)
    for (entry in settingsSearchIndex) {
        val pageTitle = label(entry.page.titleKey)
        val category = label(entry.categoryKey)
        add(entry.page, category, pageTitle, pageTitle, label(entry.descriptionKey), "", entry.page.name, entry.icon)
        for (row in entry.rows) {
            val description = if (row.description.isEmpty()) "" else label(row.description)
            val section = row.sectionOverride?.let { label(it) }.orEmpty()
            add(entry.page, category, pageTitle, label(row.title), description, section, row.key, entry.icon)
        }
    }
    return rows
}

/**
 * The root page's settings search: its field and, while a query is typed, the rows whose texts hold it
 * ([SettingsBlock] kind 1: the results, a tap opening the row's page, or the empty state). True while a
 * query is typed, when the root's categories give way to the results.
 */
@Composable
internal fun SettingsSearch(isTvLayout: Boolean, onSectionSelected: (SettingsSection) -> Unit): Boolean {
    var query by rememberSaveable { mutableStateOf("") }
    OutlinedTextField(
        query, { query = it }, Modifier.fillMaxWidth().padding(vertical = 8.dp), singleLine = true,
        placeholder = { Text(label("settings_search_placeholder")) }, leadingIcon = { Icon(Icons.Rounded.Search, null) },
    )
    if (query.isBlank()) return false
    val words = query.trim().lowercase(Locale.ROOT)
    val results = settingsSearchEntries().filter { words in it.searchText }
    SettingsBlock(results, isTvLayout, { onSectionSelected((it as SettingsSearchEntry).target) }, 1)()
    return true
}

/** A row with its icon before its title and value (the search results' rows). */
@Composable
internal fun SettingsRow(title: String, value: String?, icon: ImageVector, isTvLayout: Boolean, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, Modifier.padding(start = 16.dp))
        SettingsRow(title, value, isTvLayout, onClick)
    }
}
