/*
 * Passes a plugin run, with its media ids, optional season and episode and scraper settings,
 * unchanged to PluginRuntime.executePluginInternal.
 */
package com.quatetix.app.features.plugins

suspend fun executePluginInternalCall(
    code: String,
    tmdbId: String,
    mediaType: String,
    season: Int?,
    episode: Int?,
    scraperId: String,
    scraperSettings: Map<String, Any>
): List<PluginStream> = PluginRuntime.executePluginInternal(code, tmdbId, mediaType, season, episode, scraperId, scraperSettings)
