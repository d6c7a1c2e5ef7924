package app.streams

import app.addon.ManagedAddon
import app.bellebex.DirectBellebexStreamTarget
import app.jobs.SuspendBlock
import app.logging.LogLevel
import app.logging.log
import app.logging.minLevel
import app.meta.PluginScrapeCoroutine
import app.player.PlayerSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads streams from addons, plugin scrapers and bellebex targets in parallel and,
 * when autoplay is enabled, picks the best stream for automatic playback.
 *
 * Every source is launched as its own coroutine and reports its result on a
 * [Channel]. The results are applied to the shared state one at a time.
 *
 * Auto-play rules:
 *  - A bellebex group with a bellebex stream launches the early autoplay step once.
 *  - When all sources have reported and autoplay has not fired yet, the best
 *    stream of all loaded groups becomes the autoplay stream.
 */
internal class StreamLoader(
    private val groups:                     List<PluginProviderGroup>,
    private val addons:                     ArrayList<InstalledStreamAddonTarget>,
    private val catalogs:                   List<DirectBellebexStreamTarget>,
    private val sources:                    List<ManagedAddon>,
    private val isActive: Boolean,
    private val config: PlayerSettings,
    private val httpClient: AniSkipResultCompanion,
    private val isSeries:                   Boolean,
    private val mediaId:                    String,
    private val mediaType:                  String,
    private val season:                     Int?,
    private val episode:                    Int?,
) {

    suspend fun load(scope: CoroutineScope) {
        val channel = Channel<CoroutineOutcome>(Channel.BUFFERED)

        // ── Derived state tracked while processing results ──
        // Scrapers still running per addon id.
        val remainingScrapers = groups.associate { it.addonId to it.scrapers.size }.toMutableMap()
        val addonErrors = mutableMapOf<String, String?>()

        // One result is expected from every addon, scraper and bellebex target.
        val addonCount = catalogs.size + (addons.size + groups.sumOf { it.scrapers.size })

        // Display names are collapsed into a set, so duplicate names count once for the selection
        // filters.
        val enabledNames = sources
            .map { it.displayName() }
            .toSet()

        // Whichever runs first, the timer or the final step, sets this, and the other then skips
        // its selection.
        var autoPlayFired = false
        // Set once the early bellebex autoplay step has been launched.
        var earlyAutoPlayLaunched = false
        // Tracks whether the programmatic timeout has already elapsed.
        var timedOut = false

        val timerJob = if (isActive) {
            val timeoutSeconds = config.autoPlayTimeoutSeconds
            val timeoutMs = timeoutSeconds * 1000L
            // The timer runs only for timeouts from 1 to 10 seconds; for example, 5 gives 5000 ms.
            // Values of 11 or more start no timer, so selection waits for all sources.
            if (timeoutMs > 0L && timeoutSeconds < 11) {
                scope.launch {
                    delay(timeoutMs)
                    timedOut = true
                    if (!autoPlayFired) {
                        autoPlayFired = true
                        val allStreams = SetSubtitleUriCoroutine._state.value.groups.flatMap { it.streams }
                        val best = ProfileListItem.build(
                            allStreams,
                            httpClient,
                            config.autoPlayPreference,
                            config.autoPlayMode,
                            enabledNames,
                            config.autoPlayAddonFilter,
                            config.autoPlayPluginFilter,
                            episodeTitle = null,
                            filterByEpisode = false,
                        )
                        SetSubtitleUriCoroutine._state.update { it.copy(autoPlayStream = best) }
                    }
                }
            } else {
                // A non-positive timeout counts as already elapsed.
                if (timeoutMs <= 0L) timedOut = true
                null
            }
        } else {
            null
        }

        // Launch producers
        for (addon in addons) {
            scope.launch { SuspendBlock(addon, mediaId, mediaType, channel) }
        }
        for (group in groups) {
            for (scraper in group.scrapers) {
                scope.launch {
                    PluginScrapeCoroutine(
                        scraper,
                        mediaType,
                        season,
                        episode,
                        mediaId,
                        group,
                        channel
                    )()
                }
            }
        }
        // Direct debrid targets: their loader (DirectBellebexLoader, in no file; BellebexStreamProvider, parked) is not
        // in the build, and StreamsStore hands none.
        /*
        for (catalog in catalogs) {
            scope.launch {
                SuspendBlock(mediaId, mediaType, catalog, channel)
            }
        }
        */

        // ── Process results sequentially ──
        var processed = 0
        val expected = addonCount

        // Every result counts once, whatever its type. For example, 2 bellebex targets, 3 addons and
        // groups with 2 and 1 scrapers give 8 expected results.
        while (processed < expected) {
            val result = channel.receive()

            when (result) {
                is AddonItem -> {
                    val group = result.group
                    // Groups are matched by addon id; a result whose id is not in the state
                    // changes no group.
                    SetSubtitleUriCoroutine._state.update {
                        val updatedGroups = it.groups.map { g ->
                            if (g.addonId == group.addonId) group else g
                        }
                        // The loading flag and empty-state reason are recomputed from the updated
                        // list, so they match the groups just stored.
                        val anyLoading = updatedGroups.any { g -> g.isLoading }
                        it.copy(
                            groups = updatedGroups,
                            isAnyLoading = anyLoading,
                            emptyStateReason = computeEmptyStateReason(updatedGroups, anyLoading),
                        )
                    }
                }
                is PluginScraper2 -> {
                    val addonId = result.addonId
                    // An addon id missing from the map counts as having one scraper left, so its
                    // first result finishes it. The floor at zero keeps extra results from going
                    // negative. For example, 2 scrapers go 2 → 1 → 0, and a third result stays at
                    // 0.
                    val remaining = (remainingScrapers[addonId] ?: 1) - 1
                    remainingScrapers[addonId] = remaining.coerceAtLeast(0)
                    // True only after every scraper of this addon has reported. Until then the
                    // group stays loading.
                    val allState = remainingScrapers[addonId] == 0

                    // Keep the first non-blank error of the addon
                    val scraperError = result.error
                    // Blank or null errors are ignored, so they never overwrite or set an addon
                    // error.
                    if (!scraperError.isNullOrBlank()) {
                        val existing = addonErrors[addonId]
                        // The first non-blank error of an addon is kept; later scraper errors
                        // never replace it.
                        if (existing == null || existing.isBlank()) {
                            addonErrors[addonId] = scraperError
                        }
                    }

                    SetSubtitleUriCoroutine._state.update {
                        val updatedGroups = it.groups.map { g ->
                            if (g.addonId == addonId) {
                                // Merged streams are ordered ascending by tier, then quality rank,
                                // then size. An empty result leaves the existing list and its
                                // order untouched.
                                val mergedStreams = if (result.streams.isNotEmpty())
                                    (g.streams + result.streams).sortedWith(
                                        compareBy<StreamItem>(
                                            { s -> s.sortTier },
                                            { s -> s.qualityRank },
                                            { s -> s.sizeBytes },
                                        )
                                    )
                                else
                                    g.streams

                                // An error is shown only when the addon ended with no streams at
                                // all. A loading group or one with streams has its error cleared.
                                val finalError = if (mergedStreams.isEmpty() && allState) {
                                    addonErrors[addonId]
                                } else {
                                    null
                                }

                                g.copy(isLoading = !allState, streams = mergedStreams, error = finalError)
                            } else g
                        }
                        val anyLoading = updatedGroups.any { g -> g.isLoading }
                        it.copy(
                            groups = updatedGroups,
                            isAnyLoading = anyLoading,
                            emptyStateReason = computeEmptyStateReason(updatedGroups, anyLoading),
                        )
                    }
                }
                is BellebexItem -> {
                    val group = result.group
                    // Replace the addon's group with the loaded one.
                    SetSubtitleUriCoroutine._state.update {
                        val updatedGroups = it.groups.map { g ->
                            if (g.addonId == group.addonId) group else g
                        }
                        val anyLoading = updatedGroups.any { g -> g.isLoading }
                        it.copy(
                            groups = updatedGroups,
                            isAnyLoading = anyLoading,
                            emptyStateReason = computeEmptyStateReason(updatedGroups, anyLoading),
                        )
                    }

                    // The first group with a bellebex stream launches the early autoplay step.
                    if (!earlyAutoPlayLaunched && group.streams.any { it.isBellebex() }) {
                        // Set before launching, so later bellebex groups never start a second early
                        // autoplay step.
                        earlyAutoPlayLaunched = true
                        // The early autoplay step (CoroutineTask) is in no file.
                        /*
                        scope.launch {
                            CoroutineTask(
                                season,
                                episode,
                                config,
                                enabledNames
                            )
                        }
                        */
                    }
                }
            }

            processed++

            if (processed >= expected) break
        }

        // ── Auto-play: fire once after all sources complete ──
        // Build the complete candidate list from results and let the resolver
        // make a single selection decision.
        if (isActive && !autoPlayFired) {
            autoPlayFired = true
            val allStreams = SetSubtitleUriCoroutine._state.value.groups.flatMap { it.streams }
            val best = ProfileListItem.build(
                allStreams,
                httpClient,
                config.autoPlayPreference,
                config.autoPlayMode,
                enabledNames,
                config.autoPlayAddonFilter,
                config.autoPlayPluginFilter,
                episodeTitle = null,
                filterByEpisode = false,
            )
            SetSubtitleUriCoroutine._state.update { it.copy(autoPlayStream = best) }
        }

        // Without an autoplay stream, leave the auto-play view.
        if (isSeries && SetSubtitleUriCoroutine._state.value.autoPlayStream == null) {
            SetSubtitleUriCoroutine._state.update {
                it.copy(
                    isDirectAutoPlayFlow = false,
                    showDirectAutoPlayOverlay = false,
                )
            }
        }

        // Cancel the programmatic timeout job if it hasn't fired yet.
        timerJob?.cancel()
    }

    companion object {
        fun offerCompletion(
            channel: SendChannel<CoroutineOutcome>,
            result: CoroutineOutcome,
        ) {
            // trySend does not suspend. A result offered after the channel is closed is dropped,
            // and only a debug line is logged.
            channel.trySend(result).onClosed {
                val logger = SetSubtitleUriCoroutine.logger
                val tag = logger.tag
                // The level is checked before logging, so nothing is written below the configured
                // minimum.
                if (logger.config.minLevel <= LogLevel.Debug) {
                    logger.log(tag, "Ignoring late stream load completion after channel close", null, LogLevel.Debug)
                }
            }
        }
    }
}
