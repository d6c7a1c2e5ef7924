/*
 * Renders the player overlay's controls inside an animated-visibility content slot by calling the
 * content lambda directly with a Composer. Each call reads the current values of a few states,
 * then for every control either reuses a callback object stored in the composer's slot table or
 * builds and stores a new one when its keys changed. The two optional callbacks sit in replace
 * groups so their slots come and go with their condition. Every value and callback is then handed
 * to PlayerControls. Slots are read strictly by position, so the order of the remember blocks must
 * stay the same on every composition.
 */
package app.player

import app.dialog.StateUpdateAction
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.jobs.StateSetterLambda
import app.dialog.StateFlagAction
import app.aurora.SeekCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the player overlay's AnimatedVisibility: remembers the control callbacks
 * and renders [PlayerControls].
 */
class AnimatedPlayerOverlay(
    val title: String,
    val position: Long,
    val layoutMetrics: PlayerLayoutMetrics,
    val isPlaying: MutableState<Boolean>,
    val playerRef: MutableState<*>,
    val onBack: () -> Unit,
    val settingsMenuVisible: MutableState<*>,
    val scope: CoroutineScope,
    val playbackState: MutableState<PlaybackState>,
    val metaId: String,
    val metaType: String,
    val videoId: String,
    val trackSelection: MutableState<*>,
    val uiState: State<PlayerUiState>,
    val trackOptions: MutableState<*>,
    val seriesId: String,
    val streamTitle: String,
    val nextEpisodeId: MutableState<String?>,
    val seasonNumber: MutableState<Int>,
    val episodeNumber: MutableState<Int>,
    val showEpisodes: Boolean,
    val episodes: List<*>,
    val seasonFilter: MutableState<*>,
    val seriesType: String,
    val uiPadding: Float,
    val primaryText: MutableState<String>,
    val secondaryText: MutableState<String>,
    val infoText: MutableState<String>,
    val playerError: MutableState<PlayerError>,
    val isLoading: MutableState<*>,
    val uiVisible: MutableState<*>,
    val volumeMenuVisible: MutableState<*>,
    val libraryAdds: MutableState<*>,
    val posterUrl: MutableState<*>,
    val renderGeneration: MutableState<*>,
    val systemBrightness: MutableState<*>,
    val trailerVideo: MutableState<*>,
    val liveJob: MutableState<*>,
    val metaInfo: MutableState<*>,
    val seekPreview: MutableState<*>,
    val accountsStream: MutableState<*>,
    val autoplayNext: MutableState<*>,
    val safeResetKick: MutableState<*>,
    val initialColor: MutableState<*>,
    val volumeLevel: MutableState<*>,
    val brightnessLevel: MutableState<*>,
    val playbackSpeed: MutableState<*>,
    val resizeMode: MutableState<*>,
    val lockControls: MutableState<*>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Reading .value during composition subscribes this scope to these eight states, so a
        // change in any of them recomposes the overlay; PlayerControls gets the plain values read
        // here.
        val primary = primaryText.value
        val secondary = secondaryText.value
        val season = seasonNumber.value
        val episode = episodeNumber.value
        val info = infoText.value
        val error = playerError.value
        val playback = playbackState.value
        val playing = isPlaying.value

        // Each callback lives in the slot table and is rebuilt only when one of its keys changed.
        val playPauseInvalid = composer.changed(isPlaying) or composer.changed(playerRef)
        // rememberedValue returns the next slot in order and gives Composer.Empty on first
        // composition, which forces creation.
        var playPauseValue = composer.rememberedValue()
        if (playPauseInvalid || playPauseValue === Composer.Empty) {
            playPauseValue = PlayPauseCallback(
                isPlaying, isLoading, playerRef, uiVisible, volumeMenuVisible, libraryAdds, posterUrl,
                renderGeneration, systemBrightness, trailerVideo, liveJob, metaInfo, seekPreview, accountsStream
            )
            composer.updateRememberedValue(playPauseValue)
        }
        // The cast holds because this slot position only ever receives a PlayPauseCallback; moving
        // or removing a remember block ahead of it would hand it another type.
        val onPlayPause = playPauseValue as PlayPauseCallback

        val settingsInvalid = composer.changed(settingsMenuVisible) or composer.changed(playerRef)
        var settingsValue = composer.rememberedValue()
        if (settingsInvalid || settingsValue === Composer.Empty) {
            settingsValue = SettingsMenuCallback(playerError, settingsMenuVisible, autoplayNext, playerRef, 0)
            composer.updateRememberedValue(settingsValue)
        }
        val onSettings = settingsValue as SettingsMenuCallback

        // changedInstance compares by identity, so the callback is rebuilt only when a different
        // CoroutineScope object is passed in.
        val seekBackInvalid = composer.changed(playerRef) or composer.changedInstance(scope)
        var seekBackValue = composer.rememberedValue()
        if (seekBackInvalid || seekBackValue === Composer.Empty) {
            // Seek back and seek forward share a class and arguments and differ only in the
            // trailing int.
            seekBackValue = SeekCallback(autoplayNext, playerRef, scope, libraryAdds, posterUrl, 1)
            composer.updateRememberedValue(seekBackValue)
        }
        val onSeekBack = seekBackValue as SeekCallback

        val seekForwardInvalid = composer.changed(playerRef) or composer.changedInstance(scope)
        var seekForwardValue = composer.rememberedValue()
        if (seekForwardInvalid || seekForwardValue === Composer.Empty) {
            seekForwardValue = SeekCallback(autoplayNext, playerRef, scope, libraryAdds, posterUrl, 2)
            composer.updateRememberedValue(seekForwardValue)
        }
        val onSeekForward = seekForwardValue as SeekCallback

        // The string keys compare by equals, so a new metaId, metaType or videoId rebuilds the
        // reload callback with the new ids.
        val reloadInvalid = composer.changed(playbackState) or composer.changedInstance(scope) or
            composer.changed(metaId) or composer.changed(metaType) or composer.changed(videoId) or
            composer.changed(playerRef)
        var reloadValue = composer.rememberedValue()
        if (reloadInvalid || reloadValue === Composer.Empty) {
            reloadValue = StreamReloadCallback(
                metaId, metaType, videoId, playbackState, scope, playerRef, libraryAdds, posterUrl
            )
            composer.updateRememberedValue(reloadValue)
        }
        val onReload = reloadValue as StreamReloadCallback

        val retryInvalid = composer.changedInstance(scope) or composer.changed(playerRef)
        var retryValue = composer.rememberedValue()
        if (retryInvalid || retryValue === Composer.Empty) {
            retryValue = RetryCallback(playerError, autoplayNext, playerRef, scope, libraryAdds, posterUrl)
            composer.updateRememberedValue(retryValue)
        }
        val onRetry = retryValue as RetryCallback

        val firstTrackMenuInvalid =
            composer.changed(trackSelection) or composer.changed(uiState) or composer.changed(trackOptions)
        var firstTrackMenuValue = composer.rememberedValue()
        if (firstTrackMenuInvalid || firstTrackMenuValue === Composer.Empty) {
            // This track-menu callback has the same keys and most of the same arguments as the
            // next one. It differs in its first argument (liveJob, where the next uses
            // trailerVideo) and in its trailing int.
            firstTrackMenuValue = TrackMenuCallback(
                liveJob, autoplayNext, initialColor, volumeLevel, brightnessLevel, playbackSpeed, resizeMode,
                trackSelection, uiState, trackOptions, lockControls, 0
            )
            composer.updateRememberedValue(firstTrackMenuValue)
        }
        val onFirstTrackMenu = firstTrackMenuValue as TrackMenuCallback

        val secondTrackMenuInvalid =
            composer.changed(trackSelection) or composer.changed(uiState) or composer.changed(trackOptions)
        var secondTrackMenuValue = composer.rememberedValue()
        if (secondTrackMenuInvalid || secondTrackMenuValue === Composer.Empty) {
            secondTrackMenuValue = TrackMenuCallback(
                trailerVideo, autoplayNext, initialColor, volumeLevel, brightnessLevel, playbackSpeed, resizeMode,
                trackSelection, uiState, trackOptions, lockControls, 1
            )
            composer.updateRememberedValue(secondTrackMenuValue)
        }
        val onSecondTrackMenu = secondTrackMenuValue as TrackMenuCallback

        // When nextEpisodeId holds null no callback is built and PlayerControls receives null for
        // next-episode.
        val onNextEpisode: EpisodeNavigationCallback?
        if (nextEpisodeId.value != null) {
            // The replace group isolates the conditional remember, so the slots used when the
            // branch runs are dropped when it stops running. The empty group in the else branch
            // keeps the group structure parallel.
            composer.startReplaceGroup(-1958248766)
            val nextInvalid = composer.changed(seriesId) or composer.changed(streamTitle) or
                composer.changed(nextEpisodeId) or composer.changed(seasonNumber) or
                composer.changed(episodeNumber) or composer.changed(playerRef)
            var nextValue = composer.rememberedValue()
            if (nextInvalid || nextValue === Composer.Empty) {
                nextValue = EpisodeNavigationCallback(
                    seriesId, streamTitle, nextEpisodeId, seasonNumber, episodeNumber, metaInfo, seekPreview, playerRef
                )
                composer.updateRememberedValue(nextValue)
            }
            onNextEpisode = nextValue as EpisodeNavigationCallback
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1958217705)
            composer.endReplaceGroup()
            onNextEpisode = null
        }

        // showEpisodes is a plain constructor value, not a state, so this branch changes only when
        // the overlay is rebuilt with a different flag.
        val onEpisodes: EpisodeNavigationCallback?
        if (showEpisodes) {
            composer.startReplaceGroup(-1958159455)
            // episodes uses identity comparison, so a new list instance rebuilds the callback even
            // if its contents are equal.
            val episodesInvalid = composer.changedInstance(episodes) or composer.changedInstance(scope) or
                composer.changed(seasonFilter) or composer.changed(streamTitle) or
                composer.changed(seriesType) or composer.changed(playerRef)
            var episodesValue = composer.rememberedValue()
            if (episodesInvalid || episodesValue === Composer.Empty) {
                episodesValue = EpisodeNavigationCallback(
                    episodes, scope, streamTitle, seriesType, seasonFilter, seekPreview, metaInfo, playerRef
                )
                composer.updateRememberedValue(episodesValue)
            }
            onEpisodes = episodesValue as EpisodeNavigationCallback
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1958127433)
            composer.endReplaceGroup()
            onEpisodes = null
        }

        var onStateAction: StateFlagAction? = null
        // Needs all three conditions; a label of "  " is blank, so the action stays null even with
        // episodes shown and the state enabled.
        if (showEpisodes && uiState.value.isEnabled && !uiState.value.label.isBlank()) {
            composer.startReplaceGroup(-1957970727)
            var stateActionValue = composer.rememberedValue()
            // Remembered without keys, so it is created once and kept for as long as this branch
            // keeps being taken.
            if (stateActionValue === Composer.Empty) {
                stateActionValue = StateFlagAction(safeResetKick, 29)
                composer.updateRememberedValue(stateActionValue)
            }
            onStateAction = stateActionValue as StateFlagAction
        } else {
            composer.startReplaceGroup(-1957931017)
        }
        // One endReplaceGroup closes whichever of the two groups the branch opened.
        composer.endReplaceGroup()

        // This callback and the next one have no keys, so each is built on first composition and
        // then reused unchanged.
        var volumeUpdateValue = composer.rememberedValue()
        if (volumeUpdateValue === Composer.Empty) {
            volumeUpdateValue = StateUpdateAction(volumeMenuVisible, 27)
            composer.updateRememberedValue(volumeUpdateValue)
        }
        val onVolumeUpdate = volumeUpdateValue as StateUpdateAction

        var stateSetterValue = composer.rememberedValue()
        if (stateSetterValue === Composer.Empty) {
            stateSetterValue = StateSetterLambda(volumeMenuVisible, autoplayNext, 4)
            composer.updateRememberedValue(stateSetterValue)
        }
        val onStateSet = stateSetterValue as StateSetterLambda

        // The same composer is passed on, so PlayerControls composes within this overlay's group.
        PlayerControls(
            title, primary, secondary, season, episode, info, error, position, layoutMetrics, playback, playing,
            onPlayPause, onBack, onSettings, onSeekBack, onSeekForward, onReload, onRetry, onFirstTrackMenu,
            onSecondTrackMenu, onNextEpisode, onEpisodes, onStateAction, onVolumeUpdate, onStateSet, uiPadding,
            e0.e2_2.c, composer, 0
        )
    }
}
