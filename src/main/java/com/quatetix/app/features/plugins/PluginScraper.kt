package com.quatetix.app.features.plugins

/** A provider plugin: its script, run by [PluginRuntime] to find streams. */
data class PluginScraper(
    val id: String,
    val name: String,
    val code: String,
)
