/*
 * Holds the player screen's helpers that read and write Compose MutableState holders passed in by
 * the caller. They switch playback to a picked stream or a downloaded item, show timed seek
 * feedback and build subtitle lookup keys. The stream loaders share one path. A bellebex item with
 * no URL starts resolveBellebexStream and leaves state alone; its success handler later re-enters
 * the same loader with the resolved item. An item with a URL first reports the outgoing snapshot,
 * may save the source through SubtitleFileLoader, then overwrites the playback states. Seek
 * feedback runs through seekRelative, seekStep and launchSeekJob, which share one job state so
 * only the newest feedback stays on screen.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.dratavo.SkipInterval
import app.addon.ManagedAddon
import app.downloads.DownloadController
import app.downloads.MediaRequestItem
import app.meta.MetaVideo
import app.streams.StreamItem
import app.streams.StreamsUiState
import app.streams.SubtitleFileLoader
import app.trakt.StreamInfoFetcher
import app.watchprogress.WatchProgressPlaybackSession
import app.watchprogress.WatchProgressStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

internal object ChartScreen {
    fun getMuted(state: MutableState<Boolean>) =
        state.value

    /**
     * Turns a seek distance into a gesture feedback message whose text and icon both follow the
     * direction. The value shown is a count of whole seconds.
     */
    fun seekStep(
        scope: CoroutineScope,
        jobState: MutableState<Job?>,
        gestureState: MutableState<GestureFeedbackState?>,
        direction: SeekDirection,
        ms: Long,
    ) {
        // Integer division drops the remainder, so 10_500 ms shows 10 and 1_500 ms shows 1.
        // Anything under 1_000 ms gives 0, and the method returns without showing feedback.
        val seconds = (ms / 1_000L).takeIf { it > 0 } ?: return
        // launchSeekJob replaces any feedback still on screen and restarts its timeout.
        launchSeekJob(
            scope = scope,
            jobState = jobState,
            gestureState = gestureState,
            state = GestureFeedbackState(
                messageRes = if (direction == SeekDirection.Forward) Res.string.player_seek_forward_gesture else Res.string.player_seek_backward_gesture,
                messageArgs = listOf(seconds),
                icon = if (direction == SeekDirection.Forward) GestureIcon.SeekForward else GestureIcon.SeekBackward,
            ),
        )
    }

    fun getVideoInfo(state: MutableState<StreamsUiState?>) =
        state.value

    fun getMediaId(state: MutableState<String?>) =
        state.value

    /**
     * Adds the slider's touch height and bottom offset to three fixed size constants. The result
     * is in whatever unit the metrics use.
     */
    fun totalInset(metrics: PlayerLayoutMetrics) =
        metrics.sliderTouchHeight + metrics.sliderBottomOffset + MEDIUM_SIZE + SMALL_SIZE + LARGE_SIZE

    fun setMenuVisible(
        state: MutableState<Boolean>,
        visible: Boolean,
    ) {
        state.value = visible
    }

    /**
     * Switches the player to another stream for the current title and keeps the season, episode
     * and content key as they are. A stream whose URL matches the current source leaves everything
     * untouched.
     */
    fun loadAlternateSource(
        metaId: String?,
        displayTitleFallback: String,
        parentMetaType: String,
        seasonNumber: MutableState<Int?>,
        episodeNumber: MutableState<Int?>,
        playbackPageParams: MutableState<String?>,
        scope: CoroutineScope,
        currentSourceUrl: MutableState<String?>,
        aspectRatio: MutableState<PlayerPlaybackSnapshot>,
        session: WatchProgressPlaybackSession?,
        playerSettingsState: State<PlayerSettings>,
        selectedStreamId: MutableState<String?>,
        currentAudioTrackId: MutableState<Map<String, String>>,
        currentSubtitleTrackId: MutableState<Map<String, String>>,
        displayTitle: MutableState<String?>,
        exitTransitionType: MutableState<String?>,
        upstreamRemoteId: MutableState<String?>,
        posterUrl: MutableState<String?>,
        startPositionMs: MutableState<String?>,
        progressPercent: MutableState<Long>,
        trackListRevision: MutableState<Float?>,
        currentVideoTrackId: MutableState<Boolean>,
        currentTrackId: MutableState<Boolean>,
        progressReportJob: MutableState<Job?>,
        parentId: String?,
        snapshotTitle: MutableState<String?>,
        snapshotSubtitle: MutableState<String?>,
        item: StreamItem,
    ) {
        // Season and episode are read before anything else changes, so a bellebex resolution is tied
        // to the episode that was current when this stream was picked.
        val previousSeason = seasonNumber.value
        val previousEpisode = episodeNumber.value
        // Once a bellebex stream resolves, the whole load runs again with the resolved item and the
        // same states.
        val successHandler: (StreamItem) -> Unit = { resolved ->
            loadAlternateSource(
                metaId,
                displayTitleFallback,
                parentMetaType,
                seasonNumber,
                episodeNumber,
                playbackPageParams,
                scope,
                currentSourceUrl,
                aspectRatio,
                session,
                playerSettingsState,
                selectedStreamId,
                currentAudioTrackId,
                currentSubtitleTrackId,
                displayTitle,
                exitTransitionType,
                upstreamRemoteId,
                posterUrl,
                startPositionMs,
                progressPercent,
                trackListRevision,
                currentVideoTrackId,
                currentTrackId,
                progressReportJob,
                parentId,
                snapshotTitle,
                snapshotSubtitle,
                resolved,
            )
        }
        // Builds the subtitle key lazily, so it reads seasonNumber, episodeNumber and
        // playbackPageParams when resolveBellebexStream calls it, not when it is created. It gives
        // null while playbackPageParams is unset.
        val progressReporter: (String) -> String? = { mediaType ->
            playbackPageParams.value?.let { contentKey ->
                SubtitleFileLoader.buildKey(
                    metaId ?: displayTitleFallback,
                    contentKey,
                    mediaType,
                    seasonNumber.value,
                    episodeNumber.value,
                )
            }
        }
        val hints = item.behaviorHints
        // True only for a bellebex item that has no URL yet. A bellebex item that already carries
        // a streamUrl loads straight away like any other item.
        val hasBellebexUrl = item.isBellebex && item.streamUrl == null
        if (hasBellebexUrl) {
            // The playable URL is only known once the bellebex stream is ready.
            scope.launch {
                resolveBellebexStream(item, previousSeason, previousEpisode, successHandler, progressReporter)
            }
        }
        // A bellebex item without a URL stops here after starting resolution, as does any item with
        // no streamUrl. No state changes on this call.
        val url = item.streamUrl.takeUnless { hasBellebexUrl }
            ?: return
        // Picking the stream that is already playing returns here, before the snapshot report, the
        // save or any state write.
        if (url == currentSourceUrl.value) return
        // The position is taken from the snapshot before anything is overwritten, and negative
        // values clamp to 0, so -1 becomes 0. It is written to progressPercent at the end.
        val resumePositionMs = aspectRatio.value.positionMs.coerceAtLeast(0L)
        // Runs before the state writes below, so the report still sees the outgoing source's
        // season, episode and titles.
        reportSnapshot(
            session = session,
            positionState = aspectRatio,
            scope = scope,
            jobState = progressReportJob,
            contentType = metaId,
            parentMetaType = displayTitleFallback,
            resolvedMetaId = parentMetaType,
            displayTitleFallback = parentId,
            sourceUrl = playbackPageParams,
            season = seasonNumber,
            episode = episodeNumber,
            displayTitle = snapshotTitle,
            displaySubtitle = snapshotSubtitle,
        )
        // Saves only when subtitles are enabled and a content key exists. That null check is what
        // makes the non-null assertion below hold.
        if (playerSettingsState.value.subtitlesEnabled && playbackPageParams.value != null) {
            SubtitleFileLoader.save(
                SubtitleFileLoader.buildKey(
                    metaId ?: displayTitleFallback,
                    playbackPageParams.value!!,
                    parentMetaType,
                    seasonNumber.value,
                    episodeNumber.value,
                ),
                url,
                item.displayName,
                item.addonName,
                item.addonId,
                hints.proxyHeaders?.request.toRequestHeaders(),
                hints.proxyHeaders?.response.toResponseHeaders(),
                hints.filename,
                hints.videoSize,
                hints.bingeGroup,
            )
        }
        // The new source's URL, headers, names, addon and binge group replace the old ones. The
        // selected stream id and track list revision are cleared, and the last two flags are set
        // to false and true.
        currentSourceUrl.value = url
        selectedStreamId.value = null
        currentAudioTrackId.value = hints.proxyHeaders?.request.toRequestHeaders()
        currentSubtitleTrackId.value = hints.proxyHeaders?.response.toResponseHeaders()
        displayTitle.value = item.displayName
        exitTransitionType.value = item.description
        upstreamRemoteId.value = item.addonName
        posterUrl.value = item.addonId
        startPositionMs.value = hints.bingeGroup
        progressPercent.value = resumePositionMs
        trackListRevision.value = null
        currentVideoTrackId.value = false
        currentTrackId.value = true
    }

    fun setLoadingFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun getPlaylist(state: MutableState<SkipInterval?>) =
        state.value

    /**
     * Gives null when the type or source key is null or blank, or when no addon declares a
     * matching subtitle resource. For type "tv", source key "tt1" and one addon whose subtitles
     * resource lists types ["series"] and prefixes ["tt"], the result is
     * "tv|tt1|<id>:<transportUrl>". The key keeps "tv", because the "series" mapping is used only
     * for matching.
     */
    fun buildSubtitleKey(
        resolvedMetaId: String?,
        episodeMappingSourceKey: String?,
        managedAddons: List<ManagedAddon>,
    ): String? {
        val type = resolvedMetaId?.takeIf { it.isNotBlank() }
            ?: return null
        val sourceKey = episodeMappingSourceKey?.takeIf { it.isNotBlank() }
            ?: return null
        // Addons without a manifest are skipped, and each addon adds at most one signature however
        // many resources match.
        val addonSignatures = buildList {
            managedAddons.forEach { addon ->
                val manifest = addon.manifest ?: return@forEach
                // A resource matches when it is named "subtitles" or "subtitle" in any case, and
                // when its types and its idPrefixes each either are empty or contain a match. An
                // empty list places no limit. Types compare without case, while prefixes are
                // case-sensitive.
                val hasSubtitleResource = manifest.resources.any { resource ->
                    // Resources declare "series" for what the player calls "tv".
                    val requestedType = if (type.equals("tv", ignoreCase = true)) "series" else type
                    (resource.name.equals("subtitles", ignoreCase = true) ||
                        resource.name.equals("subtitle", ignoreCase = true)) &&
                        (
                            resource.types.isEmpty() ||
                                resource.types.any { resourceType -> resourceType.equals(requestedType, ignoreCase = true) }
                        ) &&
                        (
                            resource.idPrefixes.isEmpty() ||
                                resource.idPrefixes.any { prefix -> sourceKey.startsWith(prefix) }
                        )
                }
                if (hasSubtitleResource) {
                    add("${manifest.id}:${manifest.transportUrl}")
                }
            }
        }
        // Without a qualifying addon there is no key, rather than a key that has an empty
        // signature part.
        if (addonSignatures.isEmpty()) return null
        // Sorting makes the key the same whatever order the addons are listed in. Duplicate
        // signatures are kept.
        return "$type|$sourceKey|${addonSignatures.sorted().joinToString("|")}"
    }

    fun setErrorFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Starts playback of a downloaded request for the given video. It returns with nothing changed
     * when DownloadController cannot resolve a playback URL, and only then does it reset the
     * player UI.
     */
    fun loadMediaItem(
        metaId: String,
        isPlaying: MutableState<Boolean>,
        showSubtitleSearch: MutableState<Boolean>,
        currentQualityTier: MutableState<Boolean>,
        mediaState: MutableState<EpisodeStreamsPanelState?>,
        currentSpeed: MutableState<Job?>,
        selectedBandwidth: MutableState<Boolean>,
        selectedExternalPlayerApp: MutableState<Any?>,
        pendingSelection: MutableState<Any?>,
        likeCount: WatchProgressPlaybackSession?,
        muted: MutableState<String?>,
        mediaId: MutableState<String?>,
        videoSize: MutableState<Map<String, String>>,
        videoSourceAddon: MutableState<Map<String, String>>,
        displayTitleFallback: String,
        displayTitle: MutableState<String?>,
        displaySubtitle: MutableState<String?>,
        displayDescription: String?,
        exitTransitionType: MutableState<String?>,
        currentSubtitleTrackId: MutableState<String?>,
        resolvedMetaId: MutableState<String?>,
        isCompleted: MutableState<Int?>,
        trackListRevision: MutableState<Int?>,
        parentMetaType: MutableState<String?>,
        upstreamRemoteId: MutableState<String?>,
        posterUrl: MutableState<String?>,
        startPositionMs: MutableState<Long>,
        progressPercent: MutableState<Float?>,
        selectedStreamId: MutableState<Boolean>,
        snapshotBlock: MutableState<PlayerPlaybackSnapshot>,
        scope: CoroutineScope,
        timelineJob: MutableState<Job?>,
        parentMetaType2: String,
        resolvedMetaType: String,
        currentTrackId: MutableState<String?>,
        request: MediaRequestItem,
        item: MetaVideo,
    ) {
        val resolvedSourceUrl = DownloadController.resolvePlaybackUrl(request) ?: return
        // Closes dialogs, clears the loading and error flags, replaces the episode panel state,
        // cancels the job held in currentSpeed, hides the menu and drops pending selections before
        // PlaybackSession is reset.
        setDialogVisible(isPlaying, false)
        setLoadingFlag(showSubtitleSearch, false)
        setErrorFlag(currentQualityTier, false)
        mediaState.value = EpisodeStreamsPanelState()
        currentSpeed.value?.cancel()
        setMenuVisible(selectedBandwidth, false)
        selectedExternalPlayerApp.value = null
        pendingSelection.value = null
        PlaybackSession.reset()
        // Reports the previous content's snapshot before the states it reads are overwritten
        // below.
        reportSnapshot(
            session = likeCount,
            positionState = snapshotBlock,
            scope = scope,
            jobState = timelineJob,
            contentType = parentMetaType2,
            parentMetaType = resolvedMetaType,
            resolvedMetaId = metaId,
            displayTitleFallback = displayTitleFallback,
            sourceUrl = posterUrl,
            season = isCompleted,
            episode = trackListRevision,
            displayTitle = parentMetaType,
            displaySubtitle = currentTrackId,
        )
        val resolvedMetaIdValue = item.season
        val resolvedTitle = item.title
        val stableItemId = item.id
        val stableEpisodeId = item.episode
        // The resume id prefers the video's own id. Only when that is blank does it fall back to
        // the key built from season, episode, metaId and the id.
        val contentId = KeyFactory2.contentKey(resolvedMetaIdValue, stableEpisodeId, metaId, stableItemId)
        val resumeEntryId = stableItemId.takeUnless { it.isBlank() } ?: contentId
        // A completed entry counts as no entry, so a finished video starts from the beginning with
        // no progress.
        val resumeEntry = WatchProgressStore.findEntry(resumeEntryId)
            ?.takeUnless { it.isCompleted }
        // Stored percent becomes a 0–1 fraction: 45f gives 0.45 and 150f clamps to 1.0. Zero,
        // negative or missing progress gives null.
        val resumeProgress = resumeEntry
            ?.progressPercent
            ?.takeIf { it > 0f }
            ?.let { (it / 100f).coerceIn(0f, 1f) }
        // Zero, negative or missing positions all give 0L, which means start from the beginning.
        val resumePositionMs = resumeEntry
            ?.lastPositionMs
            ?.takeIf { it > 0L } ?: 0L
        muted.value = resolvedSourceUrl
        mediaId.value = null
        videoSize.value = emptyMap()
        videoSourceAddon.value = emptyMap()
        // Title falls back from the request title to the video title to displayTitleFallback,
        // skipping blank values at each step.
        displayTitle.value = request.title.takeIf { !it.isBlank() } ?: resolvedTitle.takeIf { !it.isBlank() } ?: displayTitleFallback
        displaySubtitle.value = request.streamTitle
        exitTransitionType.value = request.streamSubtitle.takeIf { !it.isBlank() } ?: displayDescription
        currentSubtitleTrackId.value = request.pauseDescription
        resolvedMetaId.value = null
        isCompleted.value = resolvedMetaIdValue
        trackListRevision.value = stableEpisodeId
        parentMetaType.value = resolvedTitle
        upstreamRemoteId.value = item.thumbnail
        posterUrl.value = resumeEntryId
        startPositionMs.value = resumePositionMs
        progressPercent.value = resumeProgress
        // This flag is set last, after every other state for the new item is in place.
        selectedStreamId.value = true
    }

    /**
     * Loads a picked stream for a specific video and replaces the season, episode, title,
     * thumbnail and content key with that video's values. Unlike loadAlternateSource there is no
     * same-URL check, so picking the current stream again still resets the UI and reloads.
     */
    fun loadStreamForVideo(
        metaId: String,
        parentId: String?,
        parentFallbackId: String,
        scope: CoroutineScope,
        isPlaying: MutableState<Boolean>,
        showSubtitleSearch: MutableState<Boolean>,
        currentQualityTier: MutableState<Boolean>,
        mediaState: MutableState<EpisodeStreamsPanelState?>,
        currentSpeed: MutableState<Job?>,
        selectedBandwidth: MutableState<Boolean>,
        selectedExternalPlayerApp: MutableState<Any?>,
        pendingSelection: MutableState<Any?>,
        session: WatchProgressPlaybackSession?,
        playerSettingsState: State<PlayerSettings>,
        streamUrl: MutableState<String?>,
        streamStatus: MutableState<String?>,
        requestHeaders: MutableState<Map<String, String>>,
        responseHeaders: MutableState<Map<String, String>>,
        streamTitle: MutableState<String?>,
        streamDescription: MutableState<String?>,
        addonName: MutableState<String?>,
        addonId: MutableState<String?>,
        bingeGroup: MutableState<String?>,
        seasonState: MutableState<Int?>,
        episodeState: MutableState<Int?>,
        videoTitle: MutableState<String?>,
        videoThumbnail: MutableState<String?>,
        contentKey: MutableState<String?>,
        resumePositionState: MutableState<Long>,
        resumeProgressState: MutableState<Float?>,
        playbackRequested: MutableState<Boolean>,
        playbackSnapshot: MutableState<PlayerPlaybackSnapshot>,
        reportJob: MutableState<Job?>,
        displayTitleFallback: String,
        snapshotSubtitle: MutableState<String?>,
        stream: StreamItem,
        video: MetaVideo,
    ) {
        val season = video.season
        val videoId = video.id
        val episode = video.episode
        // Re-enters this load with the resolved stream and the same video once bellebex resolution
        // finishes.
        val successHandler: (StreamItem) -> Unit = { resolved ->
            loadStreamForVideo(
                metaId,
                parentId,
                parentFallbackId,
                scope,
                isPlaying,
                showSubtitleSearch,
                currentQualityTier,
                mediaState,
                currentSpeed,
                selectedBandwidth,
                selectedExternalPlayerApp,
                pendingSelection,
                session,
                playerSettingsState,
                streamUrl,
                streamStatus,
                requestHeaders,
                responseHeaders,
                streamTitle,
                streamDescription,
                addonName,
                addonId,
                bingeGroup,
                seasonState,
                episodeState,
                videoTitle,
                videoThumbnail,
                contentKey,
                resumePositionState,
                resumeProgressState,
                playbackRequested,
                playbackSnapshot,
                reportJob,
                displayTitleFallback,
                snapshotSubtitle,
                resolved,
                video,
            )
        }
        // The key uses the fixed video given here, not state values, so a later resolution still
        // targets this video.
        val progressReporter: (String) -> String? = { mediaType ->
            SubtitleFileLoader.buildKey(
                parentId ?: parentFallbackId,
                video.id,
                mediaType,
                video.season,
                video.episode,
            )
        }
        val hasBellebexUrl = stream.isBellebex && stream.streamUrl == null
        if (hasBellebexUrl) {
            // The playable URL is only known once the bellebex stream is ready.
            scope.launch {
                resolveBellebexStream(stream, season, episode, successHandler, progressReporter)
            }
        }
        val hints = stream.behaviorHints
        // Bellebex items stop here after starting resolution, before any dialog, job or state is
        // reset.
        val url = stream.streamUrl.takeUnless { hasBellebexUrl }
            ?: return
        // Same reset order as loadMediaItem: dialogs, flags, panel state, job cancel, menu,
        // selections, then the session reset and the outgoing snapshot report.
        setDialogVisible(isPlaying, false)
        setLoadingFlag(showSubtitleSearch, false)
        setErrorFlag(currentQualityTier, false)
        mediaState.value = EpisodeStreamsPanelState()
        currentSpeed.value?.cancel()
        setMenuVisible(selectedBandwidth, false)
        selectedExternalPlayerApp.value = null
        pendingSelection.value = null
        PlaybackSession.reset()
        reportSnapshot(
            session = session,
            positionState = playbackSnapshot,
            scope = scope,
            jobState = reportJob,
            contentType = parentId,
            parentMetaType = parentFallbackId,
            resolvedMetaId = metaId,
            displayTitleFallback = displayTitleFallback,
            sourceUrl = contentKey,
            season = seasonState,
            episode = episodeState,
            displayTitle = videoTitle,
            displaySubtitle = snapshotSubtitle,
        )
        // Resume data comes from the same rules as loadMediaItem: a non-blank video id or the
        // built key, completed entries ignored, and progress scaled to a 0–1 fraction.
        val contentId = KeyFactory2.contentKey(season, episode, metaId, videoId)
        val resumeEntryId = videoId.takeUnless { it.isBlank() } ?: contentId
        val resumeEntry = WatchProgressStore.findEntry(resumeEntryId)
            ?.takeUnless { it.isCompleted }
        val resumeProgress = resumeEntry
            ?.progressPercent
            ?.takeIf { it > 0f }
            ?.let { (it / 100f).coerceIn(0f, 1f) }
        val resumePositionMs = resumeEntry
            ?.lastPositionMs
            ?.takeIf { it > 0L } ?: 0L
        // The key has the same parts as progressReporter, except that metaId sits where
        // progressReporter passes its media type argument.
        if (playerSettingsState.value.subtitlesEnabled) {
            SubtitleFileLoader.save(
                SubtitleFileLoader.buildKey(
                    parentId ?: parentFallbackId,
                    videoId,
                    metaId,
                    video.season,
                    video.episode,
                ),
                url,
                stream.displayName,
                stream.addonName,
                stream.addonId,
                hints.proxyHeaders?.request.toRequestHeaders(),
                hints.proxyHeaders?.response.toResponseHeaders(),
                hints.filename,
                hints.videoSize,
                hints.bingeGroup,
            )
        }
        streamUrl.value = url
        streamStatus.value = null
        requestHeaders.value = hints.proxyHeaders?.request.toRequestHeaders()
        responseHeaders.value = hints.proxyHeaders?.response.toResponseHeaders()
        streamTitle.value = stream.displayName
        streamDescription.value = stream.description
        addonName.value = stream.addonName
        addonId.value = stream.addonId
        bingeGroup.value = hints.bingeGroup
        seasonState.value = season
        episodeState.value = episode
        videoTitle.value = video.title
        videoThumbnail.value = video.thumbnail
        contentKey.value = videoId
        resumePositionState.value = resumePositionMs
        resumeProgressState.value = resumeProgress
        // Set last, once the URL, headers, metadata and resume values are all written.
        playbackRequested.value = true
    }

    fun getAudioInfo(state: MutableState<StreamsUiState?>) =
        state.value

    fun getMediaState(state: MutableState<EpisodeStreamsPanelState?>) =
        state.value

    /**
     * Cancelling the previous timer first stops an older job from clearing the feedback shown
     * here. Rapid repeated seeks therefore keep the message up until GESTURE_FEEDBACK_DURATION_MS
     * after the last one.
     */
    fun launchSeekJob(
        scope: CoroutineScope,
        jobState: MutableState<Job?>,
        gestureState: MutableState<GestureFeedbackState?>,
        state: GestureFeedbackState,
    ) {
        jobState.value?.cancel()
        gestureState.value = state
        jobState.value = scope.launch {
            delay(GESTURE_FEEDBACK_DURATION_MS)
            gestureState.value = null
        }
    }

    /**
     * Reads the four state values when called, not when the states change, and passes videoId, or
     * resolvedMetaId when videoId is null, in the order StreamInfoFetcher.fetch takes.
     */
    suspend fun fetchStreamInfo(
        videoId: String?,
        resolvedMetaId: String?,
        parentMetaType: String?,
        upstreamRemoteId: String?,
        videoSize: MutableState<String?>,
        selectedBandwidth: MutableState<Int?>,
        mediaState: MutableState<Int?>,
        trackListRevision: MutableState<String?>,
    ) = StreamInfoFetcher.fetch(
        selectedBandwidth.value,
        mediaState.value,
        videoId ?: resolvedMetaId,
        parentMetaType,
        videoSize.value,
        upstreamRemoteId,
        trackListRevision.value,
    )

    /**
     * Does nothing when either the new title or the displayed one is null or blank. Otherwise it
     * cancels the previous titleSyncJob, so only the newest SubtitleFetch keeps running.
     */
    fun scheduleTitleUpdate(
        displayTitle: MutableState<String?>,
        upstreamRemoteId: String,
    ) {
        val resolvedTitle = upstreamRemoteId.takeIf { it.isNotBlank() }
            ?: return
        val currentTitle = displayTitle.value?.takeIf { it.isNotBlank() }
            ?: return
        titleSyncJob?.cancel()
        titleSyncJob = titleSyncScope.launch {
            SubtitleFetch(
                resolvedTitle = resolvedTitle,
                currentTitle = currentTitle,
            )
        }
    }

    /**
     * Seeks by a signed offset from the current position and clamps at 0: at 5_000 ms, an offset
     * of -10_000 seeks to 0. Feedback still shows the requested 10 seconds, not the distance
     * actually moved.
     */
    fun seekRelative(
        player: MutableState<PlayerHolder?>,
        isPlaying: MutableState<Boolean>,
        scope: CoroutineScope,
        jobState: MutableState<Job?>,
        gestureState: MutableState<GestureFeedbackState?>,
        offsetMs: Long,
    ) {
        player.value?.let { holder ->
            val native = holder.player
            native.seekTo((native.currentPosition + offsetMs).coerceAtLeast(0L))
        }
        // Set to true even when no player holder exists and no seek took place.
        isPlaying.value = true
        // A zero offset shows no feedback. A backward offset is passed as a positive distance
        // along with its direction.
        when {
            offsetMs > 0L -> seekStep(scope, jobState, gestureState, SeekDirection.Forward, offsetMs)
            offsetMs < 0L -> seekStep(scope, jobState, gestureState, SeekDirection.Backward, abs(offsetMs))
        }
    }

    /**
     * Like the other one-line getters, this returns the holder's current value. Reading it inside
     * a composition makes the caller recompose when the value changes.
     */
    fun getCurrentTitle(state: MutableState<String?>) =
        state.value

    fun getPosition(state: MutableState<Int?>) =
        state.value

    fun getMediaId2(state: MutableState<String?>) =
        state.value

    fun getSource(state: MutableState<String?>) =
        state.value

    fun getLoading2(state: MutableState<Boolean>) =
        state.value

    fun getPlaying2(state: MutableState<Boolean>) =
        state.value

    fun getLocked(state: MutableState<Boolean>) =
        state.value

    fun getControlsVisible(state: MutableState<Boolean>) =
        state.value

    fun getFullscreen(state: MutableState<Boolean>) =
        state.value

    fun getPlaying(state: MutableState<Boolean>) =
        state.value

    /**
     * loadMediaItem and loadStreamForVideo call this with false to hide the dialog held in the
     * state they name isPlaying.
     */
    fun setDialogVisible(
        state: MutableState<Boolean>,
        visible: Boolean,
    ) {
        state.value = visible
    }
}
