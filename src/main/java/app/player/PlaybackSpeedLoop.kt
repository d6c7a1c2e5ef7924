/*
 * Repeatedly refreshes track state until both hold-to-speed flags are true, and gives up after a
 * fixed number of tries. It does nothing when there is no player holder, when the playback
 * snapshot is still loading, or when both flags are already set.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun playbackSpeedLoop(
    playerState: MutableState<PlayerHolder?>,
    settingsState: MutableState<PlayerPlaybackSnapshot>,
    holdToSpeedSessionActive: MutableState<Boolean>,
    holdToSpeedRevertPending: MutableState<Boolean>,
    audioTracksState: MutableState<List<AudioTrackInfo>>,
    subtitleTracksState: MutableState<List<SubtitleTrack>>,
    selectedAudioIndexState: MutableState<Int>,
    subtitleOverrideState: MutableState<Boolean>,
    selectedSubtitleIndex: MutableState<Int>,
    subtitleDetailTrack: MutableState<SubtitleTrack?>,
    trackPrefsState: State<TrackPreferences>,
) {
    // With 10 attempts and a 300 ms pause after each unsuccessful one, the loop waits at most
    // about 3 seconds before returning.
    var retryCount = 10

    if (playerState.value == null || settingsState.value.loading) return
    // Retries until both flags are set, waiting 300 ms between attempts.
    if (!holdToSpeedSessionActive.value || !holdToSpeedRevertPending.value) {
        repeat(retryCount) { attempt ->
            refreshTrackState(
                playerState,
                audioTracksState,
                subtitleTracksState,
                selectedAudioIndexState,
                subtitleOverrideState,
                selectedSubtitleIndex,
                holdToSpeedSessionActive,
                trackPrefsState,
                holdToSpeedRevertPending,
                subtitleDetailTrack
            )
            // Checked right after each refresh, so a successful attempt returns without the extra
            // 300 ms pause.
            if (holdToSpeedSessionActive.value && holdToSpeedRevertPending.value) return
            // Suspends here, so cancelling the calling coroutine ends the loop at this point.
            delay(300L)
        }
    }
}
