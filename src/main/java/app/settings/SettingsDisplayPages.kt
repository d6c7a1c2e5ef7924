package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DragHandle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.home.CatalogSettings
import app.meta.EpisodeCardStyle
import app.meta.MetaScreenSectionItem
import app.meta.MetaScreenSettings
import app.profiles.SyncRegistry
import app.ui.PosterCardStore
import app.ui.PosterCardStyleUiState
import app.watchprogress.ContinueWatchingPreferences
import app.watchprogress.ContinueWatchingStyle
import app.watchprogress.SortMode
import sh.calvin.reorderable.ReorderableColumn

// The settings pages of the detail page (meta screen), the poster cards and the continue-watching row,
// and the home screen page's switches; each page reads its store and writes through the store's setters.

/** The meta screen page (from content discovery): the detail page's appearance, then its sections. */
@Composable
internal fun MetaScreenSettingsPage(isTvLayout: Boolean) {
    val state by remember { MetaScreenSettings.load(); MetaScreenSettings.flow }.collectAsState()
    metaScreenSettingsItem(state, isTvLayout)
    metaItemsSettingsItem(state, isTvLayout)
}

/** The style of the detail page's episode cards: horizontal cards or a list. */
@Composable
internal fun SettingsEpisodeCardStyle(isTvLayout: Boolean, style: EpisodeCardStyle, onStyleChange: (EpisodeCardStyle) -> Unit) {
    SettingsRowTexts(label("settings_meta_episode_cards"), label("settings_meta_episode_cards_description"), Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp))
    for ((option, key) in listOf(EpisodeCardStyle.Horizontal to "horizontal", EpisodeCardStyle.List to "list")) {
        SettingsChoiceRow(label("settings_meta_episode_style_$key"), label("settings_meta_episode_style_${key}_description"), style == option, isTvLayout) {
            onStyleChange(option)
        }
    }
}

/**
 * The detail page's sections in their order, each with its switch; a section's handle drags it to
 * another place. ([tabLayout] showed each section's tab group, which nothing in the build reads.)
 */
@Composable
internal fun MetaSettingsItems(items: List<MetaScreenSectionItem>, isTvLayout: Boolean, tabLayout: Boolean) {
    // The list is handed as the sections' keys, which a switch leaves as they are (the drag's state is kept
    // for as long as the list is).
    val byKey = items.associateBy { it.key }
    ReorderableColumn(items.sortedBy { it.order }.map { it.key }, onSettle = MetaScreenSettings::moveSection) { index, key, _ ->
        val item = byKey.getValue(key)
        if (index > 0) SettingsDivider(isTvLayout)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Rounded.DragHandle, null, Modifier.draggableHandle().padding(start = 16.dp, top = 16.dp, bottom = 16.dp))
            Box(Modifier.weight(1f)) {
                SettingsSwitchRow(item.title, item.description, item.enabled, isTvLayout) { MetaScreenSettings.setSectionEnabled(item.key, it) }
            }
        }
    }
}

/** The appearance page's links to the continue-watching and poster pages. */
@Composable
internal fun AppearancePageLinks(isTvLayout: Boolean, onSectionSelected: (SettingsSection) -> Unit) {
    SettingsSection(label("settings_appearance_section_home"), isTvLayout) {
        SettingsPageLinks(
            listOf(
                SettingsSection.ContinueWatching to "settings_appearance_continue_watching_description",
                SettingsSection.PosterCustomization to "settings_appearance_poster_customization_description",
            ),
            isTvLayout, onSectionSelected,
        )
    }
}

/** The poster cards' width and corner presets (dp), by the names of their table entries. */
private val posterWidths = listOf("compact" to 104, "dense" to 112, "standard" to 126, "balanced" to 140, "comfort" to 154, "large" to 168)
private val posterRadii = listOf("sharp" to 0, "subtle" to 6, "classic" to 12, "rounded" to 18, "pill" to 32)

/** The poster customization page: a live preview, the width and corner presets, landscape cards and hidden titles. */
@Composable
internal fun PosterCustomizationPage(isTvLayout: Boolean) {
    val style = remember { PosterCardStore.ensureLoaded(); PosterCardStore.stateStore }.collectAsState().value as PosterCardStyleUiState
    SettingsSection(label("settings_poster_live_preview"), isTvLayout) {
        Text(label("settings_poster_description"), Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
        Box(
            Modifier.padding(start = 16.dp, bottom = 16.dp).width(style.widthDp.dp).aspectRatio(if (style.catalogLandscapeModeEnabled) 16f / 9f else 2f / 3f)
                .clip(RoundedCornerShape(style.cornerRadiusDp.dp)).background(MaterialTheme.colorScheme.primary),
        )
    }
    SettingsSection(label("settings_poster_card_width"), isTvLayout) {
        PresetChoices(posterWidths, "settings_poster_width_", style.widthDp, isTvLayout, PosterCardStore::setWidthDp)
    }
    SettingsSection(label("settings_poster_card_radius"), isTvLayout) {
        PresetChoices(posterRadii, "settings_poster_radius_", style.cornerRadiusDp, isTvLayout, PosterCardStore::setCornerRadiusDp)
    }
    SettingsGroup(isTvLayout) {
        SettingsSwitchRow(label("settings_poster_landscape_mode"), null, style.catalogLandscapeModeEnabled, isTvLayout, PosterCardStore::setCatalogLandscapeModeEnabled)
        SettingsDivider(isTvLayout)
        SettingsSwitchRow(label("settings_poster_hide_labels"), null, style.hideLabelsEnabled, isTvLayout, PosterCardStore::setHideLabelsEnabled)
    }
}

@Composable
private fun PresetChoices(presets: List<Pair<String, Int>>, keyPrefix: String, value: Int, isTvLayout: Boolean, onChoose: (Int) -> Unit) {
    presets.forEachIndexed { index, (name, dp) ->
        if (index > 0) SettingsDivider(isTvLayout)
        SettingsChoiceRow(label(keyPrefix + name), "$dp dp", value == dp, isTvLayout) { onChoose(dp) }
    }
}

/** The home screen page's switches, above the rows' order: the hero, unreleased titles, the rows' underlines. */
@Composable
internal fun HomeScreenSwitches(isTvLayout: Boolean) {
    val state by CatalogSettings.uiState.collectAsState()
    SettingsGroup(isTvLayout, Modifier.padding(bottom = 16.dp)) {
        SettingsSwitchRow(label("settings_homescreen_hero_source"), null, state.heroEnabled, isTvLayout, CatalogSettings::setHeroEnabled)
        SettingsDivider(isTvLayout)
        SettingsSwitchRow(label("layout_hide_unreleased"), label("layout_hide_unreleased_sub"), state.hideUnreleasedContent, isTvLayout,
            CatalogSettings::setHideUnreleasedContent)
        SettingsDivider(isTvLayout)
        SettingsSwitchRow(label("settings_homescreen_hide_catalog_underline"), label("settings_homescreen_hide_catalog_underline_description"),
            state.hideCatalogUnderline, isTvLayout, CatalogSettings::setHideCatalogUnderline)
    }
}

/**
 * The continue watching page (from appearance): the row shown or not, its cards' style, the next-up
 * cards' pictures, unaired episodes and blur, and the row's order, as the home tab's row reads them.
 */
@Composable
internal fun ContinueWatchingSettingsPage(isTvLayout: Boolean) {
    val state by remember { ContinueWatchingPreferences.load(SyncRegistry.profileId); ContinueWatchingPreferences.uiState }.collectAsState()
    val key = "settings_continue_watching_"
    SettingsSection(label(key + "section_visibility"), isTvLayout) {
        SettingsSwitchRow(label(key + "show_title"), label(key + "show_description"), state.isVisible, isTvLayout) { visible ->
            ContinueWatchingPreferences.update { it.copy(isVisible = visible) }
        }
    }
    SettingsSection(label(key + "section_card_style"), isTvLayout) {
        for ((style, name) in listOf(ContinueWatchingStyle.WIDE to "wide", ContinueWatchingStyle.POSTER to "poster")) {
            SettingsChoiceRow(label(key + "style_$name"), label(key + "style_${name}_description"), state.style == style, isTvLayout) {
                ContinueWatchingPreferences.update { it.copy(style = style) }
            }
        }
    }
    SettingsSection(label(key + "section_up_next_behavior"), isTvLayout) {
        SettingsSwitchRow(label(key + "use_episode_thumbnails_title"), label(key + "use_episode_thumbnails_description"), state.useEpisodeThumbnails, isTvLayout) { on ->
            ContinueWatchingPreferences.update { it.copy(useEpisodeThumbnails = on) }
        }
        SettingsDivider(isTvLayout)
        SettingsSwitchRow(label(key + "show_unaired_next_up_title"), label(key + "show_unaired_next_up_description"), state.showUnaired, isTvLayout) { on ->
            ContinueWatchingPreferences.update { it.copy(showUnaired = on) }
        }
        SettingsDivider(isTvLayout)
        SettingsSwitchRow(label(key + "blur_next_up_title"), label(key + "blur_next_up_description"), state.blurNextUp, isTvLayout) { on ->
            ContinueWatchingPreferences.update { it.copy(blurNextUp = on) }
        }
    }
    SettingsSection(label(key + "section_sort_order"), isTvLayout) {
        for ((mode, name) in listOf(SortMode.RECENT to "default", SortMode.RELEASED_FIRST to "streaming")) {
            SettingsChoiceRow(label(key + "sort_mode_$name"), label(key + "sort_mode_${name}_desc"), state.sortMode == mode, isTvLayout) {
                ContinueWatchingPreferences.update { it.copy(sortMode = mode) }
            }
        }
    }
}
