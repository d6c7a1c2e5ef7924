/*
 * Runs a plugin through executePluginInternalCall and cancels it with a
 * TimeoutCancellationException if it has not returned its streams within PLUGIN_TIMEOUT_MS
 * milliseconds.
 */
package com.quatetix.app.features.plugins

import kotlinx.coroutines.withTimeout

suspend fun executePluginWithTimeout(
    code: String,
    tmdbId: String,
    mediaType: String,
    season: Int?,
    episode: Int?,
    scraperId: String,
    scraperSettings: Map<String, Any>
): List<PluginStream> = withTimeout(PLUGIN_TIMEOUT_MS) {
    executePluginInternalCall(code, tmdbId, mediaType, season, episode, scraperId, scraperSettings)
}
