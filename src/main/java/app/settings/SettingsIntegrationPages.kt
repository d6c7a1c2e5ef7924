package app.settings

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.bellebex.BellebexApi
import app.bellebex.BellebexConfig
import app.bellebex.BellebexConfig2
import app.privavia.PrivaViaPreferences
import app.privavia.PrivaViaSettings
import app.privavia.PrivaViaSettings2
import app.tmdb.TmdbSettings
import app.tmdb.TmdbSettingsManager
import app.tmdb.TmdbSettingsStore
import app.ui.compose.sources
import bellebex.BellebexSettings
import kotlinx.coroutines.flow.StateFlow

// The integrations page (the first commit's page 14: three page links) and its pages: TMDB enrichment, ratings and
// debrid, each over the settings holder its readers read, which a write reloads and publishes again.

/** The integrations page or one of its pages. */
@Composable
internal fun SettingsIntegrationPage(section: SettingsSection, isTvLayout: Boolean, onSectionSelected: (SettingsSection) -> Unit) {
    when (section) {
        SettingsSection.TmdbEnrichment -> TmdbEnrichmentPage(isTvLayout)
        SettingsSection.PrivaViaRatings -> PrivaViaRatingsPage(isTvLayout)
        SettingsSection.Bellebex -> BellebexPage(isTvLayout)
        else -> SettingsSection(label("settings_integrations_section_title"), isTvLayout) {
            SettingsPageLinks(
                listOf(
                    SettingsSection.TmdbEnrichment to "settings_integrations_tmdb_description",
                    SettingsSection.PrivaViaRatings to "settings_integrations_privavia_description",
                    SettingsSection.Bellebex to "settings_integrations_bellebex_description",
                ),
                isTvLayout, onSectionSelected,
            )
        }
    }
}

/**
 * TMDB enrichment over [TmdbSettingsStore], republished by [TmdbSettingsManager.loadSettings] for the detail, person
 * and collection pages. The production and network modules have no title in the string tables and are left out.
 */
@Composable
private fun TmdbEnrichmentPage(isTvLayout: Boolean) {
    TmdbSettingsManager.ensureLoaded()
    @Suppress("UNCHECKED_CAST")
    val settings by (TmdbSettingsManager.settingsFlow as StateFlow<TmdbSettings>).collectAsState()
    val save = { write: () -> Unit -> write(); TmdbSettingsManager.loadSettings() }
    SettingsSection(label("settings_tmdb_section_title"), isTvLayout) {
        SettingsSwitchRow(label("settings_tmdb_enable_enrichment"), label("settings_tmdb_enable_enrichment_description"), settings.enabled, isTvLayout) {
            save { TmdbSettingsStore.setEnabled(it) }
        }
        if (!settings.hasApiKey) {
            SettingsDivider(isTvLayout)
            SettingsInfoText(label("settings_tmdb_add_api_key_first"), isTvLayout)
        }
    }
    SettingsSection(label("settings_tmdb_personal_api_key"), isTvLayout) {
        SettingsTextField(label("settings_tmdb_api_key_label"), settings.apiKey, isTvLayout) { save { TmdbSettingsStore.setApiKey(it) } }
    }
    SettingsSection(label("settings_tmdb_section_localization"), isTvLayout) {
        SettingsTextField(label("settings_tmdb_language_code_label"), settings.language, isTvLayout) { save { TmdbSettingsStore.setLanguage(it) } }
    }
    SettingsSection(label("settings_tmdb_section_modules"), isTvLayout) {
        listOf(
            Triple("trailers", settings.useTrailers, TmdbSettingsStore::setUseTrailers),
            Triple("artwork", settings.useArtwork, TmdbSettingsStore::setUseArtwork),
            Triple("basic_info", settings.useBasicInfo, TmdbSettingsStore::setUseBasicInfo),
            Triple("details", settings.useDetails, TmdbSettingsStore::setUseDetails),
            Triple("credits", settings.useCredits, TmdbSettingsStore::setUseCredits),
            Triple("episodes", settings.useEpisodes, TmdbSettingsStore::setUseEpisodes),
            Triple("season_posters", settings.useSeasonPosters, TmdbSettingsStore::setUseSeasonPosters),
            Triple("more_like_this", settings.useMoreLikeThis, TmdbSettingsStore::setUseMoreLikeThis),
            Triple("collections", settings.useCollections, TmdbSettingsStore::setUseCollections),
        ).forEachIndexed { index, (module, checked, set) ->
            if (index > 0) SettingsDivider(isTvLayout)
            SettingsSwitchRow(label("settings_tmdb_module_$module"), label("settings_tmdb_module_${module}_description"), checked, isTvLayout) {
                save { set(it) }
            }
        }
    }
}

/** The ratings (the detail page's scores) over [PrivaViaPreferences], reloaded into [PrivaViaSettings2]. */
@Composable
private fun PrivaViaRatingsPage(isTvLayout: Boolean) {
    PrivaViaSettings2.ensureLoaded()
    @Suppress("UNCHECKED_CAST")
    val settings by (PrivaViaSettings2.stateSink as StateFlow<PrivaViaSettings>).collectAsState()
    SettingsSection(label("settings_mdb_section_title"), isTvLayout) {
        SettingsSwitchRow(label("settings_mdb_enable_ratings"), label("settings_mdb_enable_ratings_description"), settings.enabled, isTvLayout) {
            // Turning ratings on needs a key; turning them off always goes through.
            if (!it || settings.apiKey.isNotBlank()) PrivaViaPreferences.putBoolean("privavia_enabled", it)
            PrivaViaSettings2.loadSettings()
        }
        if (settings.apiKey.isBlank()) {
            SettingsDivider(isTvLayout)
            SettingsInfoText(label("settings_mdb_add_api_key_first"), isTvLayout)
        }
    }
    SettingsSection(label("settings_mdb_section_api_key"), isTvLayout) {
        SettingsTextField(label("settings_mdb_api_key_label"), settings.apiKey, isTvLayout) {
            PrivaViaPreferences.saveApiKey(it.trim())
            // A blank key turns ratings off.
            if (it.isBlank()) PrivaViaPreferences.putBoolean("privavia_enabled", false)
            PrivaViaSettings2.loadSettings()
        }
        SettingsInfoText(label("settings_mdb_api_key_description"), isTvLayout)
    }
    SettingsSection(label("settings_mdb_section_rating_providers"), isTvLayout) {
        sources.forEachIndexed { index, source ->
            if (index > 0) SettingsDivider(isTvLayout)
            SettingsSwitchRow(source.displayName, null, settings.isProviderEnabled(source.source), isTvLayout) {
                PrivaViaPreferences.putBoolean("privavia_use_${source.source}", it)
                PrivaViaSettings2.loadSettings()
            }
        }
    }
}

/**
 * Debrid over [BellebexSettings]' preferences, reloaded into [BellebexConfig2]: the switch and each provider's key,
 * which the link resolver reads. The stream templates and the prepare count are read by nothing in the build.
 */
@Composable
private fun BellebexPage(isTvLayout: Boolean) {
    BellebexConfig2.ensureInitialized()
    @Suppress("UNCHECKED_CAST")
    val config by (BellebexConfig2.configFlow as StateFlow<BellebexConfig>).collectAsState()
    val save = { write: (SharedPreferences.Editor) -> Unit -> BellebexSettings.prefs?.edit()?.also(write)?.apply(); BellebexConfig2.reloadSettings() }
    SettingsSection(label("settings_bellebex_section_title"), isTvLayout) {
        SettingsSwitchRow(label("settings_bellebex_enable"), label("settings_bellebex_enable_description"), config.enabled, isTvLayout) {
            // Turning debrid on needs a provider's key; turning it off always goes through.
            if (!it || BellebexConfig2.hasAnyBellebexKey()) save { editor -> editor.putBoolean("bellebex_enabled", it) }
        }
        if (config.torboxApiKey.isBlank() && config.realBellebexApiKey.isBlank()) {
            SettingsDivider(isTvLayout)
            SettingsInfoText(label("settings_bellebex_add_key_first"), isTvLayout)
        }
    }
    SettingsSection(label("settings_bellebex_section_providers"), isTvLayout) {
        listOf(
            Triple(BellebexApi.torbox, "bellebex_torbox_api_key", config.torboxApiKey),
            Triple(BellebexApi.realBellebex, "bellebex_real_bellebex_api_key", config.realBellebexApiKey),
        ).filter { it.first.visibleInUi }.forEachIndexed { index, (provider, key, apiKey) ->
            if (index > 0) SettingsDivider(isTvLayout)
            SettingsTextField(provider.displayName, apiKey, isTvLayout) {
                save { editor -> editor.putString(key, it.trim()) }
                // Removing the last key turns debrid off.
                if (!BellebexConfig2.hasAnyBellebexKey()) save { editor -> editor.putBoolean("bellebex_enabled", false) }
            }
        }
    }
}
