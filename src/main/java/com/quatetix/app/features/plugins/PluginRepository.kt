package com.quatetix.app.features.plugins

import kotlinx.coroutines.CancellationException

/** Runs installed provider plugins. */
object PluginRepository {
    val json get() = PluginRuntime.json

    /** Runs [scraper] for one title; a script that fails or times out gives a failure. */
    suspend fun executeScraper(
        scraper: PluginScraper,
        contentId: String,
        contentType: String,
        season: Int?,
        episode: Int?,
    ): Result<List<PluginRuntimeResult>> = try {
        Result.success(executePluginWithTimeout(scraper.code, contentId, contentType, season, episode, scraper.id, emptyMap()))
    } catch (e: CancellationException) {
        if (e is kotlinx.coroutines.TimeoutCancellationException) Result.failure(e) else throw e
    } catch (e: Exception) {
        PluginRuntime.log.w(e) { "Plugin scraper ${scraper.name} failed" }
        Result.failure(e)
    }
}
