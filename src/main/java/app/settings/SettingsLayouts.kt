package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalHapticFeedback
import kotlinx.coroutines.CoroutineScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import org.jetbrains.compose.resources.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.HomeCatalogSettingsUiState
import app.trakt.TraktAuthState
import app.trakt.TraktSettingsUiState
import com.quatetix.app.features.plugins.PluginsSettingsBody

// SettingsContent2's two layouts, which no file holds: the page of the selected section, below its
// title; the root page lists the pages and the routes that the settings tab was handed.

/** The phone layout: one page at a time. */
@Composable
internal fun SettingsCompactContent(
    section: SettingsSection,
    onSectionSelected: (SettingsSection) -> Unit,
    appLanguage: AppLanguage,
    setAppLanguage: (AppLanguage) -> Unit,
    homeCatalogs: HomeCatalogSettingsUiState,
    traktAccount: TraktAuthState,
    traktSettings: TraktSettingsUiState,
    onSwitchProfile: () -> Unit,
    onOpenAccount: () -> Unit,
    onOpenWatchHistory: () -> Unit,
    onOpenDownloads: () -> Unit,
    onOpenCollections: () -> Unit,
    onOpenLogin: () -> Unit,
    onOpenLogs: () -> Unit,
    onOpenAddons: () -> Unit,
    onOpenProfiles: () -> Unit,
    onOpenAbout: () -> Unit,
    onDebug: (() -> Unit)?,
    onOpenCalendar: () -> Unit,
) {
    SettingsPage(section, Modifier.fillMaxSize()) {
        when (section) {
            SettingsSection.Root -> SettingsRootPage(
                false, onSectionSelected, onSwitchProfile, onOpenProfiles, onOpenAbout, onOpenAccount, onOpenDownloads,
            )
            else -> SettingsSectionPage(
                section, false, onSectionSelected, appLanguage, setAppLanguage, homeCatalogs, traktAccount, traktSettings,
                onOpenCollections, onOpenAddons,
            )
        }
    }
}

/**
 * The tablet layout: the root page beside the selected page. It is handed only the profile choice
 * and the routes of logs, profiles, about, debug and calendar, so its root page lists the pages
 * and those routes.
 */
@Composable
internal fun SettingsWideContent(
    section: SettingsSection,
    onSectionSelected: (SettingsSection) -> Unit,
    appLanguage: AppLanguage,
    setAppLanguage: (AppLanguage) -> Unit,
    homeCatalogs: HomeCatalogSettingsUiState,
    traktAccount: TraktAuthState,
    traktSettings: TraktSettingsUiState,
    onSwitchProfile: () -> Unit,
    onOpenLogs: () -> Unit,
    onOpenProfiles: () -> Unit,
    onOpenAbout: () -> Unit,
    onDebug: (() -> Unit)?,
    onOpenCalendar: () -> Unit,
) {
    Row(Modifier.fillMaxSize()) {
        SettingsPage(SettingsSection.Root, Modifier.width(360.dp).fillMaxHeight()) {
            SettingsRootPage(true, onSectionSelected, onSwitchProfile, onOpenProfiles, onOpenAbout, null, null)
        }
        if (section != SettingsSection.Root) {
            SettingsPage(section, Modifier.weight(1f).fillMaxHeight()) {
                SettingsSectionPage(
                    section, true, onSectionSelected, appLanguage, setAppLanguage, homeCatalogs, traktAccount, traktSettings,
                    null, null,
                )
            }
        }
    }
}

/** A page: its title, then its rows, scrolling. */
@Composable
private fun SettingsPage(section: SettingsSection, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(label(section.titleKey), Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.headlineSmall)
        content()
    }
}

/** The root page: the pages and the routes, by group. A route the layout wasn't handed is left out. */
@Composable
private fun SettingsRootPage(
    isTvLayout: Boolean,
    onSectionSelected: (SettingsSection) -> Unit,
    onSwitchProfile: () -> Unit,
    onOpenProfiles: () -> Unit,
    onOpenAbout: () -> Unit,
    onOpenAccount: (() -> Unit)?,
    onOpenDownloads: (() -> Unit)?,
) {
    if (SettingsSearch(isTvLayout, onSectionSelected)) return
    SettingsSection(label("compose_settings_root_account_section"), isTvLayout) {
        if (onOpenAccount != null) {
            SettingsRow(label("compose_settings_page_account"), label("compose_settings_root_account_description"), isTvLayout, onOpenAccount)
            SettingsDivider(isTvLayout)
        }
        SettingsRow(label("compose_settings_root_switch_profile_title"), label("compose_settings_root_switch_profile_description"), isTvLayout, onSwitchProfile)
        SettingsDivider(isTvLayout)
        SettingsRow(label("profile_manage_profiles"), null, isTvLayout, onOpenProfiles)
    }
    SettingsSection(label("compose_settings_root_general_section"), isTvLayout) {
        SettingsPageLinks(
            listOf(
                SettingsSection.ContentDiscovery to "compose_settings_root_content_discovery_description",
                SettingsSection.Appearance to "compose_settings_root_appearance_description",
                SettingsSection.Playback to "settings_root_tile_meta_playback",
                SettingsSection.Integrations to "compose_settings_root_integrations_description",
                SettingsSection.Trakt to "compose_settings_root_trakt_description",
                SettingsSection.Notifications to "compose_settings_root_notifications_description",
            ),
            isTvLayout, onSectionSelected,
        )
        if (onOpenDownloads != null) {
            SettingsDivider(isTvLayout)
            SettingsRow(label("compose_settings_root_downloads_title"), label("compose_settings_root_downloads_description"), isTvLayout, onOpenDownloads)
        }
    }
    SettingsSection(label("compose_settings_root_about_section"), isTvLayout) {
        SettingsRow(label("compose_settings_category_about"), label("settings_root_about_trailing"), isTvLayout, onOpenAbout)
        SettingsDivider(isTvLayout)
        SettingsPageLinks(
            listOf(SettingsSection.Supporters to "about_supporters_contributors_subtitle", SettingsSection.Licenses to "about_licenses_attributions_subtitle"),
            isTvLayout, onSectionSelected,
        )
    }
}

/** A page other than the root. A route the layout wasn't handed is left out. */
@Composable
private fun SettingsSectionPage(
    section: SettingsSection,
    isTvLayout: Boolean,
    onSectionSelected: (SettingsSection) -> Unit,
    appLanguage: AppLanguage,
    setAppLanguage: (AppLanguage) -> Unit,
    homeCatalogs: HomeCatalogSettingsUiState,
    traktAccount: TraktAuthState,
    traktSettings: TraktSettingsUiState,
    onOpenCollections: (() -> Unit)?,
    onOpenAddons: (() -> Unit)?,
) {
    when (section) {
        SettingsSection.ContentDiscovery -> {
            SettingsSection(label("settings_appearance_section_home"), isTvLayout) {
                SettingsPageLinks(
                    listOf(SettingsSection.HomeScreen to "settings_content_discovery_homescreen_description", SettingsSection.MetaScreen to null),
                    isTvLayout, onSectionSelected,
                )
            }
            // The addons and collections routes show where the layout was handed them; the plugins page in both.
            SettingsSection(label("settings_content_discovery_section_sources"), isTvLayout) {
                if (onOpenAddons != null) {
                    SettingsRow(label("compose_settings_page_addons"), label("settings_content_discovery_addons_description"), isTvLayout, onOpenAddons)
                    SettingsDivider(isTvLayout)
                }
                SettingsRow(label("compose_settings_page_plugins"), null, isTvLayout) { onSectionSelected(SettingsSection.Plugins) }
                if (onOpenCollections != null) {
                    SettingsDivider(isTvLayout)
                    SettingsRow(label("collections_your_collections"), label("settings_content_discovery_collections_description"), isTvLayout, onOpenCollections)
                }
            }
        }
        // The app language (LanguageSheetBlock's row): its choice lists the languages, and picking one applies it.
        SettingsSection.Appearance -> {
            var sheetVisible by remember { mutableStateOf(false) }
            SettingsSection(label("settings_appearance_section_display"), isTvLayout) {
                SettingsRow(label("settings_appearance_app_language"), stringResource(appLanguage.label), isTvLayout) { sheetVisible = true }
            }
            if (sheetVisible) {
                SettingsChoiceList(label("settings_appearance_app_language_sheet_title"), AppLanguage.entries.map { it to stringResource(it.label) },
                    appLanguage, isTvLayout) {
                    sheetVisible = false
                    setAppLanguage(it)
                }
            }
            AppearancePageLinks(isTvLayout, onSectionSelected)
        }
        // The home rows in their order (the parked HomeCatalogSettingsRow's title and addon): dragging one moves it
        // through ReorderAction, which stores the order that the home tab reads.
        SettingsSection.HomeScreen -> {
            HomeScreenSwitches(isTvLayout)
            val listState = rememberLazyListState()
            @Suppress("UNCHECKED_CAST")
            val reorderState = rememberReorderableLazyListState(listState,
                onMove = ReorderAction(homeCatalogs.items, LocalHapticFeedback.current, null)
                    as suspend CoroutineScope.(LazyListItemInfo, LazyListItemInfo) -> Unit)
            SettingsGroup(isTvLayout, Modifier.heightIn(max = 560.dp)) {
                LazyColumn(state = listState) {
                    items(homeCatalogs.items, key = { it.key }) { item ->
                        ReorderableItem(reorderState, item.key) {
                            Column(Modifier.fillMaxWidth().draggableHandle().padding(horizontal = 16.dp, vertical = 12.dp)) {
                                Text(item.customTitle.ifBlank { item.defaultTitle }, style = MaterialTheme.typography.bodyLarge)
                                Text(item.addonName, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                            }
                        }
                    }
                }
            }
        }
        SettingsSection.Integrations, SettingsSection.TmdbEnrichment, SettingsSection.PrivaViaRatings, SettingsSection.Bellebex ->
            SettingsIntegrationPage(section, isTvLayout, onSectionSelected)
        SettingsSection.Trakt -> TraktSettingsPage(traktAccount, isTvLayout)
        SettingsSection.Notifications -> NotificationSettingsPage(isTvLayout)
        SettingsSection.Plugins -> PluginsSettingsBody(isTvLayout)
        SettingsSection.Playback -> PlaybackSettingsPage(isTvLayout)
        SettingsSection.Supporters -> SupportersPage(isTvLayout)
        SettingsSection.Licenses -> LicensesPage(isTvLayout)
        SettingsSection.MetaScreen -> MetaScreenSettingsPage(isTvLayout)
        SettingsSection.ContinueWatching -> ContinueWatchingSettingsPage(isTvLayout)
        SettingsSection.PosterCustomization -> PosterCustomizationPage(isTvLayout)
        SettingsSection.Root -> Unit
    }
}
