/*
 * Performs a pending seek once, after the player exists, the two string states match, and the
 * playback snapshot has finished loading. pendingSeekExecuted records completion, so later runs
 * return early.
 */
package app.player

import androidx.compose.runtime.MutableState

suspend fun speedSeekEffect(
        playerState: MutableState<PlayerController?>,
        settingsState: MutableState<String?>,
        holdToSpeedUiOverlay: MutableState<String?>,
        pendingSeekExecuted: MutableState<Boolean>,
        isLongPressed: MutableState<PlayerPlaybackSnapshot>,
        pendingSeekPositionRatio: MutableState<Float?>,
        pendingSeekPositionMs: MutableState<Number>
) {
    val player = playerState.value ?: return
    if (settingsState.value != holdToSpeedUiOverlay.value) return
    if (pendingSeekExecuted.value) return
    if (isLongPressed.value.loading) return

    // A ratio of zero or less counts as absent, and anything above 1 is clamped to 1.
    val safeRatio = pendingSeekPositionRatio.value?.takeIf { it > 0f }?.let { it.coerceIn(0f, 1f) }
    // An absolute position above zero wins. Otherwise the ratio is scaled by the duration, so 0.25
    // of 120000 ms gives 30000 ms. A ratio without a known duration returns without marking the
    // seek done, so a later run can still perform it.
    val targetPosition = when {
        pendingSeekPositionMs.value.toLong() > 0L -> pendingSeekPositionMs.value.toLong()
        safeRatio != null && isLongPressed.value.durationMs > 0L -> (isLongPressed.value.durationMs.toDouble() * safeRatio.toDouble()).toLong()
        safeRatio != null -> return // Duration not known yet
        else -> 0L
    }

    // There is nothing to seek to, so the request is marked done without moving the player.
    if (targetPosition <= 0L) {
        pendingSeekExecuted.value = true
        return
    }

    (player as AuroraPlayerController).seekTo(targetPosition)
    pendingSeekExecuted.value = true
}
