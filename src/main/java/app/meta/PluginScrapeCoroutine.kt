/*
 * Runs one plugin scraper for a content id built from the addon id, season and episode, and
 * reports the outcome to a channel. If the scraper fails, it sends a PluginScraper2 with an error
 * message and no streams, then stops. If it succeeds, each scraper result becomes a StreamItem
 * tagged with the group's addon id and name and the scraper's name. The resulting list is then
 * sent through StreamLoader.offerCompletion. Each run offers one outcome to the channel: either
 * the error or the stream list.
 */
package app.meta

import app.generated.resources.Res
import app.generated.resources.plugin_scraper_error
import app.streams.PluginProviderGroup
import app.streams.CoroutineOutcome
import app.streams.PluginScraper2
import app.streams.StreamBehaviorHints
import app.streams.StreamItem
import app.streams.StreamLoader
import app.streams.StreamProxyHeaders
import com.quatetix.app.features.plugins.PluginRepository
import com.quatetix.app.features.plugins.PluginScraper
import com.quatetix.app.features.plugins.pluginContentId
import kotlinx.coroutines.channels.SendChannel
import org.jetbrains.compose.resources.getString

/**
 * Runs a single plugin scraper and hands its streams, or an error message when
 * the scraper fails, to [channel] as the result of the addon group.
 */
internal class PluginScrapeCoroutine(
    private val scraper: PluginScraper,
    private val addonId: String,
    private val season: Int?,
    private val episode: Int?,
    private val type: String,
    private val group: PluginProviderGroup,
    private val channel: SendChannel<CoroutineOutcome>,
) {
    suspend operator fun invoke() {
        // When the error has no message, the failure branch uses a localized text that names the
        // scraper. Its early return skips both the mapping and the success send.
        val results = PluginRepository.executeScraper(
            scraper = scraper,
            contentId = pluginContentId(addonId, season, episode),
            contentType = type,
            season = season,
            episode = episode,
        ).getOrElse { error ->
            val message = error.message ?: getString(Res.string.plugin_scraper_error, scraper.name)
            StreamLoader.offerCompletion(
                channel,
                PluginScraper2(
                    addonId = group.addonId,
                    error = message,
                    streams = emptyList(),
                ),
            )
            return
        }.map { result ->
            val groupName = group.addonName
            val groupId = group.addonId
            val serviceName = scraper.name
            // Joins the non-blank quality, size and language with " • ", so quality "1080p" and
            // language "en" give "1080p • en". The leading null is dropped by listOfNotNull. When
            // all three parts are missing or blank, the joined string is empty and becomes null.
            val streamSubtitle = listOfNotNull<String>(
                null,
                result.quality?.takeIf { it.isNotBlank() },
                result.size?.takeIf { it.isNotBlank() },
                result.language?.takeIf { it.isNotBlank() },
            )
                .joinToString(" • ")
                .takeIf { it.isNotBlank() }

            // Trims each header key and value. Pairs where either side is blank after trimming are
            // dropped, and so is any Range header in any letter case. If keys collide after
            // trimming, toMap keeps the later value.
            val headers = (result.headers ?: emptyMap())
                .mapNotNull { (rawKey, rawValue) ->
                    val key = rawKey.trim()
                    val value = rawValue.trim()
                    if (key.isBlank() || value.isBlank()) return@mapNotNull null
                    if (key.equals("Range", ignoreCase = true)) return@mapNotNull null
                    key to value
                }
                .toMap()

            // The display name falls back to the result's title when name is null.
            StreamItem(
                name = result.name ?: result.title,
                description = streamSubtitle,
                addonId = groupId,
                addonName = groupName,
                sourceName = serviceName,
                url = result.url,
                infoHash = result.infoHash,
                behaviorHints = if (headers.isEmpty()) {
                    StreamBehaviorHints()
                } else {
                    // Any header that survives filtering marks the stream as not web ready and
                    // passes the headers as proxy request headers, with no response headers. With
                    // no headers, the default hints are used.
                    StreamBehaviorHints(
                        notWebReady = true,
                        proxyHeaders = StreamProxyHeaders(request = headers, response = null),
                    )
                },
            )
        }

        // Reached only after a successful run. An empty result list still sends a success outcome,
        // with a null error and no streams.
        StreamLoader.offerCompletion(
            channel,
            PluginScraper2(
                addonId = group.addonId,
                error = null,
                streams = results,
            ),
        )
    }
}
