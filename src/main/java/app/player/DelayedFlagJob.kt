/*
 * Clears or sets a boolean state flag after a delay, based on the playback snapshot and error
 * state. Mode 0 clears a set flag after 3.5 s of steady playback. Any other mode clears it at
 * once, then sets it after 5 s while paused.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedFlagJob(
    private val flag: MutableState<Boolean>,
    private val streamsState: MutableState<PlayerPlaybackSnapshot>,
    private val errorState: MutableState<String?>,
    private val mode: Int
) {

    suspend fun run() {
        if (mode == 0) {
            if (!flag.value || !streamsState.value.playing || streamsState.value.loading || errorState.value != null) return
            // The conditions are checked only before the delay, so the flag is cleared afterwards
            // even if playback stopped meanwhile.
            delay(3500L)
            flag.value = false
        } else {
            flag.value = false
            // Needs a known positive duration, so an unloaded stream with durationMs 0 never
            // re-sets the flag.
            if (streamsState.value.playing || streamsState.value.loading || streamsState.value.durationMs <= 0L || errorState.value != null) return
            delay(5000L)
            flag.value = true
        }
    }


}
