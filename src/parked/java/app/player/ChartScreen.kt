/*
 * Builds the full-screen black source-selector screen and holds the helpers that drive playback
 * progress, next-episode auto-play, seek presses and next-episode stream loading.
 * renderSourceSelector initialises and subscribes to four store flows, then forwards them with its
 * parameters to SourceSelectorContent. reportSnapshot turns the current snapshot into a percentage
 * through playbackProgressPercent, lets launchAutoPlay decide whether to start auto-play, and then
 * saves progress. updateWatchPosition keeps a running seek total in caller-owned MutableState, and
 * a 500 ms job resets it. startNextEpisodeSource plays a downloaded copy when one exists;
 * otherwise it launches stream resolution and keeps that job so a later call can cancel it.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.meta.MetaScreenSettings
import app.meta.MetaVideo
import app.watched.WatchedRepository
import app.watchprogress.WatchProgressPlaybackSession
import app.watchprogress.WatchProgressStore
import app.downloads.DownloadController
import app.autoplay.AutoPlayMode
import app.autoplay.AutoPlaySourceScope
import app.dratavo.NextEpisodeInfo

private const val SMALL_SIZE = 12f
private const val MEDIUM_SIZE = 36f
private const val LARGE_SIZE = 50f
/**
 * Each seek press adds this step, and quick presses in the same direction stack, so three presses
 * move 30 s from the first press's position.
 */
private const val SEEK_STEP_MS = 10_000L

// Playback position as a percentage of the duration, clamped to 0..100; 0 when the duration is unknown.
private fun playbackProgressPercent(snapshot: MutableState<PlayerPlaybackSnapshot>): Float {
    val value = snapshot.value
    // A zero or negative duration becomes null, so the division never runs and the result falls
    // through to 0.
    val duration = value.durationMs.takeIf { it > 0L }
    if (duration != null) {
        // Example: 45_000 ms of 90_000 ms gives 50, and a position of 95_000 ms is clamped to 100.
        return (value.positionMs.toFloat() / duration * 100f).coerceIn(0f, 100f)
    }
    return 0f
}

/**
 * Runs the player screen effects and subscribes to the player settings, meta screen settings,
 * watched and watch-progress flows. It then draws SourceSelectorContent inside a full-size black
 * box, passing every parameter through unchanged.
 */
@Composable
fun renderSourceSelector(
    title: String,
    sourceUrl: String,
    currentMatchedStream: Map<String, Any?>?,
    currentStreamCandidate: Map<String, Any?>?,
    providerName: String,
    streamTitle: String,
    matchedParseStatus: String?,
    matchedBellebexCacheStatus: String?,
    matchedResultNote: String?,
    onBack: () -> Unit,
    modifier: Modifier,
    providerId: String?,
    mediaId: String?,
    mediaType: String?,
    seasonNumber: Int?,
    episodeNumber: Int?,
    episodeName: String?,
    mediaTitle: String?,
    upNextTitle: String?,
    matchedFormatLabel: String?,
    parentMetaId: String,
    parentMetaType: String,
    matchedProvider: String?,
    startPositionMs: Long,
    startProgress: Float?
) {
    PlayerScreenEffects()
    val backgroundRemovalUseCodec by collectAsStateWithLifecycle(
        remember {
            // Each store is initialised inside remember, before its flow is read, so
            // initialisation happens on first composition and not on every recomposition.
            PlayerSettingsStore.ensureInitialized()
            PlayerSettingsStore.settings
        }
    )
    val metaScreenSettingsUiState by collectAsStateWithLifecycle(
        remember {
            MetaScreenSettings.ensureInitialized()
            MetaScreenSettings.stateFlow
        }
    )
    val watchedUiState by collectAsStateWithLifecycle(
        remember {
            WatchedRepository.ensureInitialized()
            WatchedRepository.watchedFlow
        }
    )
    // This value comes from WatchProgressStore.uiState, and backgroundRemovalUseCodec above comes
    // from PlayerSettingsStore.settings; both are forwarded under these names.
    val backgroundRemovalStatus by collectAsStateWithLifecycle(
        remember {
            WatchProgressStore.ensureInitialized()
            WatchProgressStore.uiState
        }
    )
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black, RectangleShape)
    ) {
        SourceSelectorContent(
            sourceUrl = sourceUrl,
            currentMatchedStream = currentMatchedStream,
            currentStreamCandidate = currentStreamCandidate,
            streamTitle = streamTitle,
            matchedParseStatus = matchedParseStatus,
            providerName = providerName,
            matchedBellebexCacheStatus = matchedBellebexCacheStatus,
            matchedResultNote = matchedResultNote,
            matchedFormatLabel = matchedFormatLabel,
            matchedProvider = matchedProvider,
            startPositionMs = startPositionMs,
            startProgress = startProgress,
            upNextTitle = upNextTitle,
            watchedUiState = watchedUiState,
            mediaTitle = mediaTitle,
            title = title,
            episodeNumber = episodeNumber,
            seasonNumber = seasonNumber,
            onBack = onBack,
            backgroundRemovalStatus = backgroundRemovalStatus,
            backgroundRemovalUseCodec = backgroundRemovalUseCodec,
            metaScreenSettingsUiState = metaScreenSettingsUiState,
            mediaType = mediaType,
            mediaId = mediaId,
            parentMetaType = parentMetaType,
            parentMetaId = parentMetaId,
            providerId = providerId,
            episodeName = episodeName
        )
    }
}

/**
 * Starts next-episode auto-play in a coroutine when either the flag is set or progress has reached
 * 80%, and then clears the flag.
 */
private fun launchAutoPlay(
    coroutineScope: CoroutineScope,
    stremioBaseUrl: MutableState<Boolean>,
    contentId: String?,
    contentType: String?,
    videoId: String?,
    providerName: String?,
    currentPlayerSize: MutableState<*>,
    nextEpisodeInfo: MutableState<*>,
    resolvedStreamUrl: MutableState<*>,
    episodeAnimeMapping: MutableState<*>,
    playbackSnapshot: MutableState<PlayerPlaybackSnapshot>,
    progressPercent: Float,
) {
    // Example: with the flag false, 50% returns here and 85% goes on; with the flag true, any
    // percentage goes on.
    if (!stremioBaseUrl.value && progressPercent < 80f) return
    coroutineScope.launch {
        triggerAutoPlayNextEpisode(
            progressPercent,
            contentId,
            contentType,
            videoId,
            providerName,
            currentPlayerSize,
            nextEpisodeInfo,
            resolvedStreamUrl,
            episodeAnimeMapping
        )
    }
    // The flag is cleared right after launch, so it allows one launch; a later call below 80%
    // returns early again unless the flag is set again.
    stremioBaseUrl.value = false
}

/**
 * Called with each playback report: it may trigger auto-play depending on the progress percentage
 * and two Boolean states, and it always saves the current snapshot for the given session.
 */
private fun reportSnapshot(
    autoPlayEnabled: WatchProgressPlaybackSession,
    snapshot: MutableState<PlayerPlaybackSnapshot>,
    coroutineScope: CoroutineScope,
    providerId: MutableState<Boolean>,
    contentId: String?,
    contentType: String?,
    videoId: String?,
    providerName: String?,
    nextEpisodeInfo: MutableState<*>,
    resolvedStreamUrl2: MutableState<*>,
    currentPlayerSize: MutableState<*>,
    episodeAnimeMapping: MutableState<*>,
    snapshot2: MutableState<Boolean>
) {
    val prevProgressPercent = playbackProgressPercent(snapshot)
    // Below 1% no auto-play check is made. From 1% up to 80%, launchAutoPlay goes on only if the
    // providerId flag is true.
    if (prevProgressPercent >= 1f && prevProgressPercent < 80f) {
        launchAutoPlay(
            coroutineScope,
            providerId,
            contentId,
            contentType,
            videoId,
            providerName,
            nextEpisodeInfo,
            resolvedStreamUrl2,
            currentPlayerSize,
            episodeAnimeMapping,
            snapshot,
            prevProgressPercent
        )
    } else if (prevProgressPercent >= 80f && !snapshot2.value) {
        // The snapshot2 latch is set before launching, so the 80%-and-above branch fires once
        // while the latch stays true; for example, reports at 85% and then 90% launch only at 85%.
        snapshot2.value = true
        launchAutoPlay(
            coroutineScope,
            providerId,
            contentId,
            contentType,
            videoId,
            providerName,
            nextEpisodeInfo,
            resolvedStreamUrl2,
            currentPlayerSize,
            episodeAnimeMapping,
            snapshot,
            prevProgressPercent
        )
    }
    val currentSnapshot = snapshot.value
    WatchProgressStore.ensureInitialized()
    // Progress is saved on every call, whether or not auto-play was started.
    WatchProgressStore.saveProgress(autoPlayEnabled, currentSnapshot)
}

/**
 * Handles one seek press. Presses in the same direction build a total from a fixed starting
 * position, the player is moved to the clamped target, feedback is shown, and a reset timer is
 * restarted.
 */
private fun updateWatchPosition(
    coroutineScope: CoroutineScope,
    playbackSession: MutableState<PlayerPlaybackSnapshot>,
    accumulatedSeek: MutableState<PlayerAccumulatedSeekState?>,
    visible: MutableState<PlayerHolder?>,
    seekIndicator: MutableState<*>,
    seekIndicatorJob: MutableState<*>,
    progressPercent: MutableState<Job?>,
    seekTargetMs: SeekDirection
) {
    val direction = seekTargetMs
    val currentPositionCompat = (playbackSession.value.positionMs).coerceAtLeast(0L)
    // A fresh total starts when nothing is pending or the direction changed. Measuring from the
    // baseline means the target does not depend on how far the player has already moved.
    val next = if (accumulatedSeek.value?.direction != direction) {
        PlayerAccumulatedSeekState(
            direction = direction,
            baselinePositionMs = currentPositionCompat,
            amountMs = SEEK_STEP_MS
        )
    } else {
        // The !! is not reached on null, because a null state makes the direction comparison
        // unequal and takes the first branch.
        accumulatedSeek.value!!.copy(amountMs =
            accumulatedSeek.value!!.amountMs + SEEK_STEP_MS
        )
    }
    accumulatedSeek.value = next
    val baseline = next.baselinePositionMs
    val amount = next.amountMs
    val duration = playbackSession.value.durationMs
        .takeIf { it > 0L }
    // Example: baseline 60_000 with three forward presses gives 90_000, capped to 80_000 if the
    // duration is 80_000; backward from 20_000 by 30_000 gives 0.
    val accPos = when (direction) {
        SeekDirection.BACKWARD -> (baseline - amount).coerceAtLeast(0L)
        SeekDirection.FORWARD -> (baseline + amount).let { target ->
            duration?.let { minOf(target, it) } ?: target
        }
    }
    // With no player holder, the seek is skipped, but the accumulated state and the feedback still
    // update.
    visible.value?.seekTo(accPos)
    showSeekFeedback(coroutineScope, seekIndicator, seekIndicatorJob, direction, next.amountMs)
    // The previous reset job is cancelled and a new one is started, so presses less than 500 ms
    // apart keep adding up. The total is cleared 500 ms after the last press.
    progressPercent.value?.cancel()
    progressPercent.value = coroutineScope.launch {
        delay(500L)
        accumulatedSeek.value = null
    }
}

/**
 * Starts playback of the episode named by the pending next-episode info. It plays a downloaded
 * stream directly when there is one; otherwise it clears the current selection and launches stream
 * resolution with effective auto-play settings.
 */
private fun startNextEpisodeSource(
    coroutineScope: CoroutineScope,
    resolvedStreamUrlVal: MutableState<NextEpisodeInfo?>,
    progressPercentValue: MutableState<*>,
    visible: MutableState<*>,
    subtitlesEnabled: MutableState<*>,
    subtitlesAvailable: MutableState<*>,
    seekStepIntervalMsVal: MutableState<Job?>,
    selectedProgressPercent: MutableState<Boolean>,
    autoPlayEnabled: MutableState<String?>,
    nextEpisodeInfo: MutableState<WatchProgressPlaybackSession?>,
    visibleVal: MutableState<*>,
    autoPlayTriggeredVal: MutableState<*>,
    autoPlayPauseHoldMsVal: MutableState<*>,
    addonUrl: MutableState<*>,
    nextEpisodeUnlockSize: MutableState<*>,
    currentMetaVideos: MutableState<*>,
    resolverLoading: MutableState<*>,
    streamTitle: MutableState<*>,
    episodeAnimeMapping: MutableState<*>,
    playbackSnapshot: MutableState<*>,
    playerSettingsUiState: MutableState<*>,
    isSeeking: MutableState<*>,
    currentPlayerMessage: MutableState<*>,
    stremioBaseUrl: MutableState<*>,
    watchedUiState: MutableState<*>,
    episodeAnimeMappingToUse: MutableState<*>,
    currentPlayerSize: MutableState<*>,
    mediaTitle: MutableState<*>,
    seasonNumber: MutableState<*>,
    episodeNumber: MutableState<*>,
    settingsState: State<PlayerSettingsUiState>,
    watchProgressSession: WatchProgressPlaybackSession,
    providerId: String,
    preferredTitle: String?,
    fallbackTitle: String,
    contentType: String?,
    contentId: String?,
    settings: List<MetaVideo>
) {
    val nextInfo = resolvedStreamUrlVal.value ?: return
    val videoId = nextInfo.videoId
    // Returns when the given video list has no entry whose id matches the next episode's videoId.
    val nextEp = settings.firstOrNull { it.id == videoId } ?: return
    // The next-episode state is read again for the hasAired check; if it is null or the episode
    // has not aired, nothing happens.
    val nextUiNextEpisode = resolvedStreamUrlVal.value ?: return
    if (!nextUiNextEpisode.hasAired) return
    // The downloaded-stream lookup is keyed by season, episode, providerId and video id.
    val cached = DownloadController.getDownloadedStream(
        nextEp.season,
        nextEp.episode,
        providerId,
        nextEp.id
    )
    if (cached != null) {
        loadMediaItem(
            providerId,
            progressPercentValue,
            visible,
            subtitlesEnabled,
            subtitlesAvailable,
            seekStepIntervalMsVal,
            selectedProgressPercent,
            autoPlayEnabled,
            nextEpisodeInfo,
            watchProgressSession,
            visibleVal,
            autoPlayTriggeredVal,
            autoPlayPauseHoldMsVal,
            addonUrl,
            contentType,
            nextEpisodeUnlockSize,
            currentMetaVideos,
            contentId,
            resolverLoading,
            streamTitle,
            episodeAnimeMapping,
            playbackSnapshot,
            playerSettingsUiState,
            isSeeking,
            currentPlayerMessage,
            stremioBaseUrl,
            watchedUiState,
            episodeAnimeMappingToUse,
            currentPlayerSize,
            mediaTitle,
            coroutineScope,
            seasonNumber,
            preferredTitle,
            fallbackTitle,
            episodeNumber,
            cached,
            nextEp
        )
        // Returning here means a downloaded stream never triggers a network resolution.
        return
    }

    // No downloaded stream found, post fetching state
    seekStepIntervalMsVal.value?.cancel()
    // Marks resolution as in progress and clears the previous selection and session before the new
    // job starts.
    selectedProgressPercent.value = true
    autoPlayEnabled.value = null
    nextEpisodeInfo.value = null
    val title = preferredTitle ?: fallbackTitle
    val currentSettings = settingsState.value
    val mode = currentSettings.autoPlayMode
    // In manual mode the next episode is still picked automatically when either option is on.
    val useAutoDefaults = mode == AutoPlayMode.MANUAL &&
        (currentSettings.autoPlayNextEpisode || currentSettings.preferBingeGroup)
    // Example: MANUAL with autoPlayNextEpisode on becomes FIRST_STREAM over all sources, with no
    // addon or quality filter and an empty query. MANUAL with both options off, or any other mode,
    // keeps the user's settings.
    val effectiveMode = if (useAutoDefaults) AutoPlayMode.FIRST_STREAM else mode
    val sourceScope = if (useAutoDefaults) AutoPlaySourceScope.ALL_SOURCES else currentSettings.autoPlaySourceScope
    val addonFilter = if (useAutoDefaults) emptySet() else currentSettings.addonFilter
    val qualityFilter = if (!useAutoDefaults) currentSettings.qualityFilter else emptySet()
    val filterQuery = if (useAutoDefaults) "" else currentSettings.filterQuery
    // The job is stored in the same state that was cancelled above, so a repeat call cancels an
    // unfinished resolution before starting another.
    seekStepIntervalMsVal.value = coroutineScope.launch {
        resolveNextEpisodeStream(
            title,
            nextEp,
            currentSettings,
            effectiveMode,
            filterQuery,
            sourceScope,
            addonFilter,
            qualityFilter,
            episodeAnimeMapping,
            selectedProgressPercent,
            autoPlayEnabled,
            nextEpisodeInfo,
            providerId,
            preferredTitle,
            fallbackTitle,
            coroutineScope,
            progressPercentValue,
            visible,
            subtitlesEnabled,
            subtitlesAvailable,
            seekStepIntervalMsVal,
            watchProgressSession,
            settingsState,
            visibleVal,
            autoPlayTriggeredVal,
            autoPlayPauseHoldMsVal,
            addonUrl,
            nextEpisodeUnlockSize,
            currentMetaVideos,
            resolverLoading,
            streamTitle,
            playbackSnapshot,
            playerSettingsUiState,
            isSeeking,
            currentPlayerMessage,
            stremioBaseUrl,
            watchedUiState,
            episodeAnimeMappingToUse,
            currentPlayerSize,
            mediaTitle,
            seasonNumber,
            contentType,
            episodeNumber
        )
    }
}
