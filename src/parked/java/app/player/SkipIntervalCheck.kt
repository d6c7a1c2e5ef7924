/*
 * Decides on each call whether playback has reached the point where the next episode should be
 * offered, and whether to start it automatically. It reads the shared progress snapshot, skip
 * intervals and settings, and keeps skipPrompted as a once-per-crossing latch. An outro interval
 * decides the point when present; otherwise a percentage or time-remaining threshold does. Once
 * crossed with auto-play on and an aired next episode, it hands most of its shared state to
 * ChartScreen.launchAutoPlayNext.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import app.dratavo.NextEpisodeInfo
import app.dratavo.SkipInterval
import playback.ThresholdMode
import app.watchprogress.WatchProgressPlaybackSession

/**
 * The MutableState holders are shared with the caller, so writes here, such as to skipPrompted,
 * are visible to it, and most of them are forwarded as-is.
 */
internal class SkipIntervalCheck(
    private val playerState: MutableState<NextEpisodeInfo?>,
    private val progress: MutableState<PlayerPlaybackSnapshot>,
    private val skipPrompted: MutableState<Boolean>,
    private val skipIntervals: MutableState<List<SkipInterval>>,
    private val settings: State<PlayerSettings>,
    private val segments: List<Any>,
    private val videoId: String,
    private val mediaId: String,
    private val language: String,
    private val scope: CoroutineScope,
    private val introDuration: MutableState<Any?>,
    private val outroDuration: MutableState<Any?>,
    private val creditsState: MutableState<Any?>,
    private val chapterState: MutableState<Any?>,
    private val trackState: MutableState<Any?>,
    private val volume: MutableState<Any?>,
    private val speed: MutableState<Any?>,
    private val playerConfig: WatchProgressPlaybackSession,
    private val hintState: MutableState<Any?>,
    private val hintVisible: MutableState<Any?>,
    private val mutedState: MutableState<Any?>,
    private val pendingSkip: MutableState<Any?>,
    private val titleText: String,
    private val seekState: MutableState<Any?>,
    private val lastSeek: MutableState<Any?>,
    private val labelText: String,
    private val startTime: MutableState<Any?>,
    private val endTime: MutableState<Any?>,
    private val bufferState: MutableState<Any?>,
    private val bufferFlag: MutableState<Any?>,
    private val cueState: MutableState<Any?>,
    private val cueVisible: MutableState<Any?>,
    private val loopState: MutableState<Any?>,
    private val loopFlag: MutableState<Any?>,
    private val pauseState: MutableState<Any?>,
    private val resumeState: MutableState<Any?>,
    private val controlsVisible: MutableState<Any?>,
    private val lastAction: MutableState<Any?>,
    private val lastEvent: MutableState<Any?>,
) {
    // Meant to be called repeatedly as progress changes; each call either clears via
    // setDialogVisible or latches skipPrompted.
    operator fun invoke() {
        val uiState = ChartScreen.SMALL_SIZE
        val next = playerState.value
        // With no next episode there is nothing to offer, so the prompt is cleared.
        if (next == null) {
            ChartScreen.setDialogVisible(skipPrompted, false)
            return
        }
        // A zero or negative duration means the length is not known yet, so neither threshold can
        // be computed.
        if (progress.value.durationMs <= 0L) {
            ChartScreen.setDialogVisible(skipPrompted, false)
            return
        }
        val dur = progress.value.positionMs
        val len = progress.value.durationMs
        val sints = skipIntervals.value
        val ss = settings.value
        val t = ss.thresholdMode
        val pct = ss.thresholdPercent
        val minutes = ss.thresholdMinutes
        val outro = sints.firstOrNull { it.type == "outro" }
        // An outro interval takes precedence over the configured threshold
        val shouldTrigger = if (outro != null) {
            // The position is converted from milliseconds to seconds before being compared with
            // the outro start.
            dur.toDouble() / 1000.0 >= outro.startTime
        } else if (len <= 0L) {
            false
        } else when (t) {
            ThresholdMode.PERCENTAGE -> {
                // The percent is clamped to 97–100, so a setting of 90 acts as 97; for a 1,200,000
                // ms episode that triggers at 1,164,000 ms.
                val clamped = pct.coerceIn(97.0f, 100.0f)
                dur.toDouble() / len >= clamped.toDouble() / 100.0
            }
            ThresholdMode.TIME_REMAINING -> {
                // Minutes are clamped to 0–3.5, so 5 acts as 3.5, or 210,000 ms; a 1,200,000 ms
                // episode then triggers from 990,000 ms.
                val clampedMin = minutes.coerceIn(0f, 3.5f)
                len - dur <= (clampedMin * 60_000f).toLong()
            }
        }
        // Falling back below the threshold, for example after seeking back, takes the clearing
        // path again before any latch check.
        if (!shouldTrigger) {
            ChartScreen.setDialogVisible(skipPrompted, false)
            return
        }
        // Only the first call past the threshold goes on; later calls return here while
        // skipPrompted stays true.
        if (skipPrompted.value) return
        // The latch is set before launching, so a call arriving during the launch cannot start a
        // second one.
        skipPrompted.value = true
        if (ss.autoPlayNext) {
            val aired = playerState.value
            if (aired != null) {
                // Episodes that have not aired are never auto-played, though the latch stays set.
                if (aired.hasAired) {
                    ChartScreen.launchAutoPlayNext(
                        scope, playerState, skipPrompted,
                        introDuration, outroDuration, creditsState, chapterState,
                        trackState, volume, speed, hintState, hintVisible,
                        mutedState, pendingSkip, seekState, lastSeek,
                        startTime, endTime, bufferState, bufferFlag,
                        cueState, cueVisible, loopState, loopFlag,
                        pauseState, resumeState, controlsVisible, progress,
                        lastAction, lastEvent, settings, playerConfig,
                        videoId, mediaId, language, titleText, labelText, segments,
                    )
                }
            }
        }
    }
}
