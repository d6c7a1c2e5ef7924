/*
 * Starts playback from a stored stream link, without fetching streams again, when an automatic
 * launch finds a usable cache entry. Flags and settings come from shared MutableState holders, so
 * the caller's state decides whether anything runs. load() first checks and sets busyFlag. If the
 * request is not a manual selection and caching is on, it derives a hashed preferences key and
 * decodes a CachedStreamLink. It checks the entry's age against a TTL measured in hours, then
 * builds a PlayerLaunch. It hands that launch either to launchExternalPlayer or to the in-app
 * player route.
 */
package app.navigation

import app.backstack.NavBackStackScope
import app.functions.BooleanState
import app.functions.MutableState
import app.player.PlayerSettings
import app.streams.StreamLaunch

/** Plays a cached stream link for the requested video when a fresh one is stored, handing it to the player. */
internal class CachedVideoLoader(
        private val request: StreamLaunch,
        private val deviceId: String,
        private val dispatcher: NavBackStackScope,
        private val enabledFlag: MutableState<Boolean>,
        private val busyFlag: MutableState<Boolean>,
        private val settingsHolder: MutableState<PlayerSettings>,
        private val titleHolder: MutableState<String>,
        private val baseUrl: String,
        private val path: String,
        private val localeTag: String,
        private val sessionState: BooleanState,
        private val loadedFlag: MutableState<Boolean>,
) {
  fun load() {
    val launchArgs = request
    val parentMetaId = launchArgs.parentMetaId
    val episodeNumber = launchArgs.episodeNumber
    val seasonNumber = launchArgs.seasonNumber
    val contentType = launchArgs.type
    // A disabled loader or one whose busyFlag is already set returns with nothing changed;
    // busyFlag is set right after and is not cleared anywhere in this method.
    if (!enabledFlag.value || busyFlag.value) return
    busyFlag.value = true

    // Manual selections skip the cache entirely, and so does a cache that is switched off.
    if (!launchArgs.manualSelection && settingsHolder.value.subtitleCacheEnabled) {
      // These are the same builder and argument order that VideoInfoFetcher uses when it stores an
      // entry, so both sides meet on one key for the same title, season and episode.
      val cacheKey =
              app.streams.SubtitleFileLoader.buildCacheKey(
                      contentType,
                      titleHolder.value,
                      parentMetaId,
                      seasonNumber,
                      episodeNumber,
              )
      // Hours become milliseconds; for example, 6 hours gives 6 × 3,600,000 = 21,600,000 ms, while
      // 0 or fewer hours skips the lookup and leaves cached null.
      val cacheTtlMs = settingsHolder.value.subtitleCacheHours * 3_600_000L
      val cached =
              if (cacheTtlMs > 0L) {
                // The preferences key is the hashed key, then "_", then SyncRegistry.cacheSuffix,
                // and the removal below must build the identical string.
                val cacheHashed = app.streams.SubtitleFileLoader.hashKey(cacheKey)
                // When prefs is null the safe calls yield null, so cached ends up null and nothing
                // is launched.
                val prefs = app.streams.StreamComponents.prefs
                val streamJson =
                        prefs?.getString(
                                "${cacheHashed}_${app.profiles.SyncRegistry.cacheSuffix}",
                                null,
                        )
                if (streamJson != null) {
                  // Malformed JSON or any decoding exception becomes null rather than propagating,
                  // which routes the entry into the removal branch.
                  val decoded =
                          kotlin
                                  .runCatching {
                                    app.streams.SubtitleFileLoader.json.decodeFromString(
                                            app.streams.CachedStreamLink.serializer(),
                                            streamJson,
                                    )
                                  }
                                  .getOrNull()
                  val cachedAt = decoded?.cachedAtMs ?: 0L
                  // With a TTL of 21,600,000 ms, an entry stored 5 hours ago (18,000,000 ms) is
                  // used and one stored 7 hours ago (25,200,000 ms) is removed; an age exactly
                  // equal to the TTL still passes.
                  if (decoded != null &&
                                  cachedAt > 0L &&
                                  (System.currentTimeMillis() - cachedAt) <= cacheTtlMs &&
                                  !decoded.url.isBlank()
                  ) {
                    decoded
                  } else {
                    // Unreadable, expired or empty entries are dropped from the cache.
                    prefs?.edit()
                            ?.remove("${cacheHashed}_${app.profiles.SyncRegistry.cacheSuffix}")
                            ?.apply()
                    null
                  }
                } else null
              } else null

      // On a miss, loadedFlag is left untouched.
      if (cached != null) {
        app.streams.StreamCacheTracker.markRequested()
        // Stream fields come from the cache entry and artwork and episode fields from the request;
        // streamDescription is passed as null. Parent id and type fall back to the title value and
        // content type, and the start position defaults to 0.
        val launch =
                app.player.PlayerLaunch(
                        title = launchArgs.title,
                        streamUrl = cached.url,
                        streamHeaders = app.player.ContentRenderer.parseHeaders(cached.requestHeaders),
                        streamResponseHeaders =
                                app.player.ContentRenderer.parseResponseHeaders(cached.responseHeaders),
                        logo = launchArgs.logo,
                        poster = launchArgs.poster,
                        background = launchArgs.background,
                        seasonNumber = seasonNumber,
                        episodeNumber = episodeNumber,
                        episodeTitle = launchArgs.episodeTitle,
                        episodeThumbnail = launchArgs.episodeThumbnail,
                        streamName = cached.streamName,
                        streamDescription = null,
                        bingeGroup = cached.bingeGroup,
                        userName = deviceId,
                        addonName = cached.addonName,
                        addonId = cached.addonId,
                        contentType = launchArgs.type,
                        videoId = titleHolder.value,
                        parentMetaId = parentMetaId ?: titleHolder.value,
                        parentMetaType = launchArgs.parentMetaType ?: contentType,
                        initialPositionMs = launchArgs.resumePositionMs ?: 0L,
                        resumeProgressFraction = launchArgs.resumeProgressFraction,
                )
        // The external path marks loadedFlag only after handing off the launch and then returns
        // before the in-app route.
        if (settingsHolder.value.useExternalPlayer) {
          launchExternalPlayer(baseUrl, path, localeTag, sessionState, launch)
          loadedFlag.value = true
          return
        }
        loadedFlag.value = true
        // The registry returns a token, and the route carries only that token rather than the
        // launch itself.
        val token = app.player.PlayerLaunchRegistry.register(launch)
        dispatcher.navigate(app.player.PlayerRoute(token)) { launchSingleTop = true }
      }
    }
  }
}
