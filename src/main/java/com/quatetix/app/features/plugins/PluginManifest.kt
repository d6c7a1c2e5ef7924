package com.quatetix.app.features.plugins

import kotlinx.serialization.Serializable

/** A plugin repository's listing (its manifest URL's JSON): its name and its providers. */
@Serializable
data class PluginManifest(
    val name: String,
    val scrapers: List<PluginManifestScraper> = emptyList(),
)

/** A provider of a repository's listing; [filename] is its script's path, beside the listing. */
@Serializable
data class PluginManifestScraper(
    val id: String,
    val name: String,
    val filename: String,
    val description: String? = null,
)

/** An added repository, as the plugins store keeps it. */
@Serializable
data class StoredPluginRepository(
    val url: String,
    val name: String,
)

/** An installed provider of the repository at [repositoryUrl], with its script; off until the user enables it. */
@Serializable
data class StoredPluginScraper(
    val id: String,
    val name: String,
    val repositoryUrl: String,
    val code: String,
    val description: String? = null,
    val enabled: Boolean = false,
)

/** A repository with its providers, as the plugins page lists it. */
data class PluginRepositoryItem(
    val url: String,
    val name: String,
    val scrapers: List<StoredPluginScraper>,
)
