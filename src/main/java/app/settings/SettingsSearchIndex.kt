package app.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CloudDownload
import androidx.compose.material.icons.rounded.Description
import androidx.compose.material.icons.rounded.Explore
import androidx.compose.material.icons.rounded.Extension
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Image
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Link
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.material.icons.rounded.PlayCircle
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.Sync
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
 * description of the row that opens it ("" for none), its icon and its rows (string-table keys: a row's title, its description or "",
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

/** Rows of one section (its title key, or null): each a title key and its description key ("" for none), the title key its key. */
private fun sectionRows(section: String?, vararg rows: Pair<String, String>) =
    rows.map { (title, description) -> PlaybackSearchRow(title, title, description, section) }

private val homeScreenSearchRows = sectionRows(
    null, "settings_homescreen_hero_source" to "", "layout_hide_unreleased" to "layout_hide_unreleased_sub",
    "settings_homescreen_hide_catalog_underline" to "settings_homescreen_hide_catalog_underline_description",
)

private val tmdbSearchRows = sectionRows("settings_tmdb_section_title", "settings_tmdb_enable_enrichment" to "settings_tmdb_enable_enrichment_description") +
    sectionRows("settings_tmdb_personal_api_key", "settings_tmdb_api_key_label" to "") +
    sectionRows("settings_tmdb_section_localization", "settings_tmdb_language_code_label" to "") +
    listOf("trailers", "artwork", "basic_info", "details", "credits", "episodes", "season_posters", "more_like_this", "collections").map {
        PlaybackSearchRow(it, "settings_tmdb_module_$it", "settings_tmdb_module_${it}_description", "settings_tmdb_section_modules")
    }

private val ratingsSearchRows = sectionRows("settings_mdb_section_title", "settings_mdb_enable_ratings" to "settings_mdb_enable_ratings_description") +
    sectionRows("settings_mdb_section_api_key", "settings_mdb_api_key_label" to "settings_mdb_api_key_description") +
    sectionRows(null, "settings_mdb_section_rating_providers" to "")

private val debridSearchRows = sectionRows("settings_bellebex_section_title", "settings_bellebex_enable" to "settings_bellebex_enable_description") +
    sectionRows(null, "settings_bellebex_section_providers" to "")

private val traktSearchRows =
    sectionRows("settings_trakt_authentication", "settings_trakt_connect" to "settings_trakt_sign_in_description", "settings_trakt_disconnect" to "")

private val notificationsSearchRows = sectionRows(
    "settings_notifications_section_alerts",
    "settings_notifications_episode_release_alerts" to "settings_notifications_episode_release_alerts_description",
)

private val metaScreenSearchRows = sectionRows(
    "settings_meta_section_appearance",
    "settings_meta_cinematic_background" to "settings_meta_cinematic_background_description",
    "settings_meta_tab_layout" to "settings_meta_tab_layout_description",
    "settings_meta_episode_cards" to "settings_meta_episode_cards_description",
    "settings_meta_blur_unwatched_episodes" to "settings_meta_blur_unwatched_episodes_description",
) + sectionRows(null, "settings_meta_section_sections" to "")

private val posterSearchRows = sectionRows(
    null, "settings_poster_live_preview" to "settings_poster_description", "settings_poster_card_width" to "",
    "settings_poster_card_radius" to "", "settings_poster_landscape_mode" to "", "settings_poster_hide_labels" to "",
)

private val continueWatchingSearchRows = sectionRows(
    "settings_continue_watching_section_visibility",
    "settings_continue_watching_show_title" to "settings_continue_watching_show_description",
) + sectionRows(
    "settings_continue_watching_section_card_style",
    "settings_continue_watching_style_wide" to "settings_continue_watching_style_wide_description",
    "settings_continue_watching_style_poster" to "settings_continue_watching_style_poster_description",
) + sectionRows(
    "settings_continue_watching_section_up_next_behavior",
    "settings_continue_watching_use_episode_thumbnails_title" to "settings_continue_watching_use_episode_thumbnails_description",
    "settings_continue_watching_show_unaired_next_up_title" to "settings_continue_watching_show_unaired_next_up_description",
    "settings_continue_watching_blur_next_up_title" to "settings_continue_watching_blur_next_up_description",
) + sectionRows(
    "settings_continue_watching_section_sort_order",
    "settings_continue_watching_sort_mode_default" to "settings_continue_watching_sort_mode_default_desc",
    "settings_continue_watching_sort_mode_streaming" to "settings_continue_watching_sort_mode_streaming_desc",
)

/**
 * The settings search's index: the pages in the build, one line each (a page under another page takes its parent's
 * row's description; the integrations page's rows are its pages', the plugins page's its repositories). Another page
 * joins the search with a line here that names its rows.
 */
internal val settingsSearchIndex: List<SettingsSearchPage> = listOf(
    SettingsSearchPage(SettingsSection.ContentDiscovery, "compose_settings_root_general_section", "compose_settings_root_content_discovery_description", Icons.Rounded.Explore, contentDiscoverySearchRows),
    SettingsSearchPage(SettingsSection.HomeScreen, "compose_settings_root_general_section", "settings_content_discovery_homescreen_description", Icons.Rounded.Home, homeScreenSearchRows),
    SettingsSearchPage(SettingsSection.MetaScreen, "compose_settings_root_general_section", "", Icons.Rounded.Info, metaScreenSearchRows),
    SettingsSearchPage(SettingsSection.Plugins, "compose_settings_root_general_section", "", Icons.Rounded.Extension, emptyList()),
    SettingsSearchPage(SettingsSection.Appearance, "compose_settings_root_general_section", "compose_settings_root_appearance_description", Icons.Rounded.Palette, appearanceSearchRows),
    SettingsSearchPage(SettingsSection.ContinueWatching, "compose_settings_root_general_section", "settings_appearance_continue_watching_description", Icons.Rounded.History, continueWatchingSearchRows),
    SettingsSearchPage(SettingsSection.PosterCustomization, "compose_settings_root_general_section", "settings_appearance_poster_customization_description", Icons.Rounded.Image, posterSearchRows),
    SettingsSearchPage(SettingsSection.Playback, "compose_settings_root_general_section", "settings_root_tile_meta_playback", Icons.Rounded.PlayCircle, playbackSearchRows),
    SettingsSearchPage(SettingsSection.Integrations, "compose_settings_root_general_section", "compose_settings_root_integrations_description", Icons.Rounded.Link, emptyList()),
    SettingsSearchPage(SettingsSection.TmdbEnrichment, "compose_settings_root_general_section", "settings_integrations_tmdb_description", Icons.Rounded.Movie, tmdbSearchRows),
    SettingsSearchPage(SettingsSection.PrivaViaRatings, "compose_settings_root_general_section", "settings_integrations_privavia_description", Icons.Rounded.Star, ratingsSearchRows),
    SettingsSearchPage(SettingsSection.Bellebex, "compose_settings_root_general_section", "settings_integrations_bellebex_description", Icons.Rounded.CloudDownload, debridSearchRows),
    SettingsSearchPage(SettingsSection.Trakt, "compose_settings_root_general_section", "compose_settings_root_trakt_description", Icons.Rounded.Sync, traktSearchRows),
    SettingsSearchPage(SettingsSection.Notifications, "compose_settings_root_general_section", "compose_settings_root_notifications_description", Icons.Rounded.Notifications, notificationsSearchRows),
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
        add(entry.page, category, pageTitle, pageTitle, labelOrEmpty(entry.descriptionKey), "", entry.page.name, entry.icon)
        for (row in entry.rows) {
            val section = row.sectionOverride?.let { label(it) }.orEmpty()
            add(entry.page, category, pageTitle, label(row.title), labelOrEmpty(row.description), section, row.key, entry.icon)
        }
    }
    return rows
}

/** The string table's entry for [key], or "" for none. */
@Composable
private fun labelOrEmpty(key: String): String = if (key.isEmpty()) "" else label(key)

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
