/*
 * Launches playback automatically once the streams state for the current video offers an auto-play
 * stream. fetch() returns early unless the fetcher is enabled, the launch is not manual, no load
 * is busy or finished, and the state's requestToken equals videoId. The chosen stream is resolved
 * through BellebexLinkResolver. A Success with a URL sets loadedFlag and, when caching is on,
 * stores the link that CachedVideoLoader later reads. It then builds a PlayerLaunch and opens the
 * external or in-app player. Any other result posts an optional message and is recorded with
 * StreamCacheTracker, with StaleState also recorded as stale.
 */
package app.navigation

import app.backstack.NavBackStackScope
import app.functions.BooleanState
import app.functions.MutableState
import app.player.PlayerSettings
import app.streams.StreamLaunch
import app.streams.StreamsUiState

/** Resolves the auto-play stream once the streams list for the current video is ready and hands it to the player. */
internal class VideoInfoFetcher(
        private val request: StreamLaunch,
        private val videoId: String,
        private val deviceId: String,
        private val dispatcher: NavBackStackScope,
        private val enabledFlag: MutableState<Boolean>,
        private val busyFlag: MutableState<Boolean>,
        private val loadedFlag: MutableState<Boolean>,
        private val stateHolder: MutableState<StreamsUiState>,
        private val titleHolder: MutableState<String>,
        private val settingsHolder: MutableState<PlayerSettings>,
        private val baseUrl: String,
        private val path: String,
        private val localeTag: String,
        private val sessionState: BooleanState,
) {
  suspend fun fetch() {
    val launchArgs = request
    val parentMetaId = launchArgs.parentMetaId
    val episodeNumber = launchArgs.episodeNumber
    val seasonNumber = launchArgs.seasonNumber
    val contentType = launchArgs.type
    // Manual selections never auto-play here; busyFlag is only read, never set, by this method.
    if (!enabledFlag.value || launchArgs.manualSelection) return
    // Because loadedFlag is set on success below, a later call for the same holders returns here
    // instead of launching twice.
    if (busyFlag.value || loadedFlag.value) return
    val streamsState = stateHolder.value
    // Streams state left over from another video, whose token differs from videoId, is ignored.
    if (streamsState.requestToken != videoId) return

    // Without an auto-play stream the method returns without recording anything with
    // StreamCacheTracker.
    val resolved = streamsState.autoPlayStream ?: return

    val streamResult =
            app.bellebex.BellebexLinkResolver.resolveResult(
                    resolved,
                    seasonNumber = seasonNumber,
                    episodeNumber = episodeNumber,
            )

    when (streamResult) {
      is app.bellebex.Success -> {
        val streamUrl = streamResult.stream.getStreamUrl()
        val behaviorHints = streamResult.stream.behaviorHints
        // A Success whose URL is null does nothing further: no flag, no cache write, no tracker
        // call, no launch.
        if (streamUrl != null) {
          // This is set before the cache write and navigation, so the state already reads as
          // loaded while those run.
          loadedFlag.value = true
          val autoPlaySettings = settingsHolder.value
          val streamDisplayName = streamResult.stream.getDisplayName()
          val headers = behaviorHints.proxyHeaders

          // The stored entry is not given an expiry here; CachedVideoLoader applies the TTL when
          // it reads the entry back.
          if (autoPlaySettings.subtitleCacheEnabled) {
            val cacheKey =
                    app.streams.SubtitleFileLoader.buildCacheKey(
                            contentType,
                            titleHolder.value,
                            parentMetaId,
                            seasonNumber,
                            episodeNumber,
                    )
            app.streams.SubtitleFileLoader.cacheResult(
                    cacheKey,
                    streamUrl,
                    streamDisplayName,
                    streamResult.stream.addonName,
                    streamResult.stream.addonId,
                    app.player.ContentRenderer.parseHeaders(headers?.request),
                    app.player.ContentRenderer.parseResponseHeaders(headers?.response),
                    behaviorHints.filename,
                    behaviorHints.videoSize,
                    behaviorHints.bingeGroup,
            )
          }

          // Unlike the cached path, streamDescription is taken from the resolved stream, and the
          // same request and response headers are parsed again for the launch.
          val launch =
                  app.player.PlayerLaunch(
                          title = launchArgs.title,
                          streamUrl = streamUrl,
                          streamHeaders =
                                  app.player.ContentRenderer.parseHeaders(
                                          headers?.request,
                                  ),
                          streamResponseHeaders =
                                  app.player.ContentRenderer.parseResponseHeaders(
                                          headers?.response,
                                  ),
                          logo = launchArgs.logo,
                          poster = launchArgs.poster,
                          background = launchArgs.background,
                          seasonNumber = seasonNumber,
                          episodeNumber = episodeNumber,
                          episodeTitle = launchArgs.episodeTitle,
                          episodeThumbnail = launchArgs.episodeThumbnail,
                          streamName = streamDisplayName,
                          streamDescription = streamResult.stream.description,
                          bingeGroup = behaviorHints.bingeGroup,
                          userName = deviceId,
                          addonName = streamResult.stream.addonName,
                          addonId = streamResult.stream.addonId,
                          contentType = launchArgs.type,
                          videoId = titleHolder.value,
                          parentMetaId = parentMetaId ?: titleHolder.value,
                          parentMetaType = launchArgs.parentMetaType ?: contentType,
                          initialPositionMs = launchArgs.resumePositionMs ?: 0L,
                          resumeProgressFraction = launchArgs.resumeProgressFraction,
                  )

          // Only a successful launch calls clearPending; the failure branch records the request
          // alone.
          app.streams.StreamCacheTracker.recordRequest()
          app.streams.StreamCacheTracker.clearPending()

          // Both player paths run with loadedFlag already true, unlike CachedVideoLoader, which
          // sets it after the external hand-off.
          if (autoPlaySettings.useExternalPlayer) {
            launchExternalPlayer(baseUrl, path, localeTag, sessionState, launch)
          } else {
            val launchToken =
                    app.player.PlayerLaunchRegistry.register(launch)
            dispatcher.navigate(app.player.PlayerRoute(launchToken)) { launchSingleTop = true }
          }
        }
      }
      else -> {
        // A null message means nothing is posted, but the request is still recorded.
        val message = app.storage.toTypeSignatureName(streamResult)
        if (message != null) {
          app.ui.MessageBus.postMessage(message)
        }
        app.streams.StreamCacheTracker.recordRequest()
        // Only a result equal to StaleState is reported as stale. isManualSelection is always
        // false here because manual launches returned at the top, and isAutoPlay is always true.
        if (streamResult == app.bellebex.StaleState) {
          val failDetectedVideoId = titleHolder.value
          val failDetectedSeason =
                  seasonNumber
          val failDetectedEpisode =
                  episodeNumber
          app.streams.StreamCacheTracker.recordStale(
                  type = contentType,
                  videoId = failDetectedVideoId,
                  seasonNumber = failDetectedSeason,
                  episodeNumber = failDetectedEpisode,
                  isManualSelection = launchArgs.manualSelection,
                  isAutoPlay = true,
          )
        }
      }
    }
  }
}
