package app.streams

import com.quatetix.app.features.plugins.PluginScraper

/** Plugin scrapers grouped under one addon. */
internal data class PluginProviderGroup(
    val addonId: String,
    val addonName: String,
    val scrapers: List<PluginScraper>,
)
