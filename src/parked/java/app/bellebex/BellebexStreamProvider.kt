/*
 * Fetches cached-only streams for each configured service from a configured HTTP endpoint.
 * getCachedStreams turns the loaded config into one target per service config. fetchStreams
 * encodes that target's service id and key into the request path, then parses and dedupes the
 * reply. It keeps only streams whose service matches the target and passes each kept stream
 * through secondaryLimiter. fetchStreams reads the config without calling ensureLoaded itself. Any
 * failure other than cancellation becomes an empty group that carries the error message.
 */
package app.bellebex

import app.addon.HttpHelper
import app.core2.filterAndDedupeStreams
import app.json.escapeJson
import app.streams.AddonStreamGroup
import app.streams.StreamParser
import app.web.urlEncoded
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CancellationException
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

object BellebexStreamProvider {
    private val LOG = Logger.withTag("DirectBellebexStreams")

    fun getCachedStreams(): List<DirectBellebexStreamTarget> {
        BellebexConfig2.ensureLoaded()
        val config = BellebexConfig2.getConfig()
        // A disabled config or a blank key yields no targets, so no fetches are driven from here.
        if (!config.enabled || config.apiKey.isBlank()) {
            return emptyList()
        }
        // Each entry returned by getServiceConfigs becomes exactly one target, and only its
        // provider and key are carried over.
        return getServiceConfigs(config).map {
            DirectBellebexStreamTarget(
                provider = it.provider,
                apiKey = it.apiKey,
            )
        }
    }

    @OptIn(ExperimentalEncodingApi::class)
    suspend fun fetchStreams(
        type: String,
        videoId: String,
        target: DirectBellebexStreamTarget,
    ): AddonStreamGroup {
        val config = BellebexConfig2.getConfig()
        // Trailing slashes are stripped so that joining with "/" below never produces "//". The
        // value is null when the config is disabled or the URL is blank.
        val httpUrl =
            config.httpUrl
                .trim()
                .trimEnd('/')
                .takeIf { config.enabled && it.isNotBlank() }

        // An unusable endpoint returns an empty group with no error, unlike the failure path
        // below.
        if (httpUrl == null) {
            return AddonStreamGroup(
                instantDisplayName = target.instantDisplayName,
                displayName = target.displayName,
                streams = emptyList(),
            )
        }
        // The cached-only service config travels base64-encoded in the request path.
        val serviceJson =
            "{\"service\":\"${escapeJson(target.provider.id)}\",\"apiKey\":\"${escapeJson(target.apiKey)}\"}"
        val configJson =
            "{\"cachedOnly\":true,\"bellebexServices\":[$serviceJson],\"enableTorrent\":false}"
        // The URL-safe alphabet avoids "+" and "/", so the encoded config stays a single path
        // segment.
        val encoded = Base64.UrlSafe.encode(configJson.encodeToByteArray())
        val requestUrl =
            "$httpUrl/$encoded/client-stream/${type.urlEncoded()}/${videoId.urlEncoded()}.json"
        return try {
            val streams =
                StreamParser.parseStreams(
                    jsonObject = HttpHelper.getJson(requestUrl),
                    addonName = "Direct Bellebex",
                    sourceName = target.displayName,
                ).filterAndDedupeStreams()

            AddonStreamGroup(
                instantDisplayName = target.instantDisplayName,
                displayName = target.displayName,
                streams =
                    streams
                        .filter {
                            // A stream with no clientResolve gives null here, and Kotlin's
                            // nullable equals returns false for it, so such streams are dropped.
                            // Service ids are compared case-insensitively.
                            it.clientResolve?.service.equals(
                                target.provider.id,
                                ignoreCase = true,
                            )
                        }.map {
                            // Each stream is relabelled with the target's display name before
                            // augmentation, so the augmented copy carries that name.
                            secondaryLimiter.fetchAndAugment(
                                it.copy(sourceName = target.displayName),
                                config,
                            )
                        },
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so that coroutine cancellation propagates instead of being
            // reported as a failed fetch.
            if (e is CancellationException) {
                throw e
            }
            LOG.w(e) {
                "Direct bellebex ${target.provider.id} stream fetch failed"
            }
            AddonStreamGroup(
                instantDisplayName = target.instantDisplayName,
                displayName = target.displayName,
                streams = emptyList(),
                error = e.message,
            )
        }
    }

    private val primaryLimiter = ProgressTracker(maxParallel = 4)
    /**
     * Object properties are initialised when the object first loads, so this limiter already
     * exists before fetchStreams can use it.
     */
    private val secondaryLimiter = ProgressTracker(maxParallel = 2)
}
