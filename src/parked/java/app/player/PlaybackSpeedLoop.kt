package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun playbackSpeedLoop(
    playerState: MutableState<PlayerController?>,
    settingsState: MutableState<PlayerPlaybackSnapshot>,
    holdToSpeedSessionActive: MutableState<Boolean>,
    holdToSpeedRevertPending: MutableState<Boolean>,
    holdToSpeedUiOverlay: MutableState<Any?>,
    gestureFeedbackState: MutableState<Any?>,
    uiState: MutableState<Any?>,
    audioTracksState: MutableState<Any?>,
    localTabIndex: MutableState<Any?>,
    selectedTrackState: MutableState<Any?>,
    pinnedAudioTrackId: State<Any?>,
) {
    var retryCount = 10

    // With no player, or while settings are still loading, nothing is attempted and no retry is
    // scheduled.
    if (playerState.value == null || settingsState.value.loading) return
    // Retries until both flags are set, waiting 300 ms between attempts.
    if (!holdToSpeedSessionActive.value || !holdToSpeedRevertPending.value) {
        // At most retryCount (10) sync attempts are made. If the flags never both become true, the
        // loop ends silently.
        repeat(retryCount) { attempt ->
            syncTrackSelection(
                playerState,
                holdToSpeedUiOverlay,
                gestureFeedbackState,
                uiState,
                audioTracksState,
                localTabIndex,
                holdToSpeedSessionActive,
                pinnedAudioTrackId,
                holdToSpeedRevertPending,
                selectedTrackState
            )
            if (holdToSpeedSessionActive.value && holdToSpeedRevertPending.value) return
            // The delay also follows the last failed attempt, so a full unsuccessful run waits 10
            // × 300 = 3000 ms.
            delay(300L)
        }
    }
}
