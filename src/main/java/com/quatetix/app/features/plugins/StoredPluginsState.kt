/*
 * Serializable plugin settings whose defaults let an encoded form that lacks a field still decode
 * to usable values.
 */
package com.quatetix.app.features.plugins

import kotlinx.serialization.Serializable

@Serializable
data class StoredPluginsState(
    val pluginsEnabled: Boolean = true,
    val groupStreamsByRepository: Boolean = false,
    val repositories: List<StoredPluginRepository> = emptyList(),
    val scrapers: List<StoredPluginScraper> = emptyList(),
)
