/*
 * Tracks player state changes to start, close and update a watch-progress session. Each run reads
 * the ActionHandler snapshot and compares it with enabledState, which remembers whether playback
 * was active on the previous pass. Those comparisons decide whether to flush the session, launch
 * WatchSessionStartCoroutine or report progress, and enabledState is refreshed only afterwards.
 * syncingState is shared with the start coroutine, and lastSyncState limits how often progress is
 * reported.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.watchprogress.WatchProgressPlaybackSession
import app.watchprogress.WatchProgressStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionMonitorCoroutine(
    private val session: WatchProgressPlaybackSession,
    private val snapshotState: MutableState<Any?>,
    private val enabledState: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val syncingState: MutableState<Any?>,
    private val sessionName: String,
    private val userName: String,
    private val deviceName: String,
    private val token: String,
    private val lastSyncState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val retryState: MutableState<Any?>,
    private val timeoutState: MutableState<Any?>,
    private val countState: MutableState<Any?>,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        // After playback ends, the session is flushed only if it was active. enabledState is
        // cleared either way, so a later pass that is not ended sees playback as inactive.
        if ((snapshotState.value as ActionHandler).isEnded) {
            if (enabledState.value as Boolean) flushWatchSession(
                session,
                snapshotState,
                scope,
                syncingState,
                sessionName,
                userName,
                deviceName,
                token,
                pendingState,
                errorState,
                retryState,
                timeoutState,
                countState,
            )
            enabledState.value = false
        } else {
            // A pause shows up as a move from enabled to neither playing nor buffering. Buffering
            // alone does not flush.
            if ((enabledState.value as Boolean) &&
                !(snapshotState.value as ActionHandler).isPlaying &&
                !(snapshotState.value as ActionHandler).isBuffering
            ) {
                flushWatchSession(
                    session,
                    snapshotState,
                    scope,
                    syncingState,
                    sessionName,
                    userName,
                    deviceName,
                    token,
                    pendingState,
                    errorState,
                    retryState,
                    timeoutState,
                    countState,
                )
            }
            // syncingState is set before the launch, so passes that run while the start is in
            // flight cannot launch a second one. The start runs in the injected scope.
            if (!(enabledState.value as Boolean) &&
                (snapshotState.value as ActionHandler).isPlaying &&
                !(syncingState.value as Boolean)
            ) {
                syncingState.value = true
                scope.launch {
                    WatchSessionStartCoroutine(
                        sessionName,
                        userName,
                        deviceName,
                        token,
                        syncingState,
                        pendingState,
                        errorState,
                        retryState,
                        timeoutState,
                        snapshotState,
                    ).run(this)
                }
            }
            // This update comes last, after the checks above have read the old value. While
            // buffering, the old value is kept, so a stall neither flushes nor restarts the
            // session. Example: playing then paused flushes and stores false, and the next paused
            // pass sees false and does nothing.
            if (!(snapshotState.value as ActionHandler).isBuffering) {
                enabledState.value = (snapshotState.value as ActionHandler).isPlaying
            }
            if ((snapshotState.value as ActionHandler).isPlaying) {
                val now = System.currentTimeMillis()
                // Report progress at most once a minute while playing.
                if (now - (lastSyncState.value as Number).toLong() >= 60000L) {
                    // The timestamp is stored before prepare and reportProgress run, so a failed
                    // report is not retried until another 60 seconds pass.
                    lastSyncState.value = now
                    WatchProgressStore.prepare()
                    WatchProgressStore.reportProgress(session, snapshotState.value as ActionHandler)
                }
            }
        }
    }
}
