package app.settings

/**
 * The settings screen's pages (SettingsContent2 keeps the one shown by its name, "Root" first);
 * [parent] is the page that back returns to, [titleKey] the string table's page title.
 */
enum class SettingsSection(val parent: SettingsSection?, val titleKey: String) {
    Root(null, "compose_settings_page_root"),
    ContentDiscovery(Root, "compose_settings_page_content_discovery"),
    Appearance(Root, "compose_settings_page_appearance"),
    HomeScreen(ContentDiscovery, "compose_settings_page_homescreen"),
    Integrations(Root, "compose_settings_page_integrations"),
    TmdbEnrichment(Integrations, "compose_settings_page_tmdb_enrichment"),
    PrivaViaRatings(Integrations, "compose_settings_page_privavia_ratings"),
    Bellebex(Integrations, "compose_settings_page_bellebex"),
    Trakt(Root, "compose_settings_page_trakt"),
    Notifications(Root, "compose_settings_page_notifications"),
    Plugins(ContentDiscovery, "compose_settings_page_plugins"),
    Playback(Root, "compose_settings_page_playback"),
    Supporters(Root, "compose_settings_page_supporters_contributors"),
    Licenses(Root, "compose_settings_page_licenses_attributions"),
    MetaScreen(ContentDiscovery, "compose_settings_page_meta_screen"),
    ContinueWatching(Appearance, "compose_settings_page_continue_watching"),
    PosterCustomization(Appearance, "compose_settings_page_poster_customization"),
}
