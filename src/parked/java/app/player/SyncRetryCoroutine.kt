/*
 * Decides, for one snapshot of the streams state, whether to wait, report that nothing can play,
 * or count down and play a chosen stream. run is called again for each newer StreamsUiState. It
 * measures the time since startedAt against timeoutMs, asks SyncEngine to choose a stream and
 * records progress in the shared states. resultState holds the chosen id, retryCountState the
 * countdown, tokenState is cleared once a decision is reached, and uiState receives any error.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.meta.MetaVideo
import app.streams.StreamsUiState
import app.streams.SyncCaller
import app.streams.SyncEngine
import app.streams.SyncParams
import app.watchprogress.WatchProgressPlaybackSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SyncRetryCoroutine(
    private val startedAt: Long,
    private val requestParams: SyncParams,
    private val endpoint: String,
    private val caller: SyncCaller,
    private val filterSetA: Set<Any?>,
    private val filterSetB: Set<Any?>,
    private val filterSetC: Set<Any?>,
    private val settings: PlayerSettings,
    private val timeoutMs: Long,
    private val sessionInfo: MetaVideo,
    private val statusState: MutableState<Any?>,
    private val tokenState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val retryCountState: MutableState<Any?>,
    private val apiKey: String,
    private val userId: String,
    private val deviceId: String,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val syncedState: MutableState<Any?>,
    private val uiState: MutableState<Any?>,
    private val progressState: MutableState<Any?>,
    private val session: WatchProgressPlaybackSession,
    private val sessionFlag: State<Any?>,
    private val countState: MutableState<Any?>,
    private val dataStateK: MutableState<Any?>,
    private val dataStateL: MutableState<Any?>,
    private val dataStateM: MutableState<Any?>,
    private val dataStateN: MutableState<Any?>,
    private val dataStateO: MutableState<Any?>,
    private val dataStateP: MutableState<Any?>,
    private val dataStateQ: MutableState<Any?>,
    private val dataStateR: MutableState<Any?>,
    private val dataStateS: MutableState<Any?>,
    private val dataStateT: MutableState<Any?>,
    private val dataStateU: MutableState<Any?>,
    private val dataStateV: MutableState<Any?>,
    private val dataStateW: MutableState<Any?>,
    private val dataStateX: MutableState<Any?>,
    private val dataStateY: MutableState<Any?>,
    private val dataStateZ: MutableState<Any?>,
    private val dataStateA0: MutableState<Any?>,
    private val locale: String,
    private val dataStateC0: MutableState<Any?>,
) {
    suspend fun run(currentState: StreamsUiState) {
        // With no groups yet and loading still under way there is nothing to judge, so run waits
        // for the next state.
        if (currentState.groups.isEmpty() && currentState.isAnyLoading) {
            return
        }
        val allStreams = currentState.groups.flatMap { it.streams }
        val elapsedMs = System.currentTimeMillis() - startedAt
        val picked =
            if (allStreams.isEmpty()) {
                null
            } else {
                // The preferred source stored in statusState is passed only when
                // usePreferredSource is on; otherwise null goes in together with the false flag.
                SyncEngine.pickAutoPlayStream(
                    allStreams,
                    requestParams,
                    endpoint,
                    caller,
                    filterSetA,
                    filterSetB,
                    filterSetC,
                    if (settings.usePreferredSource) statusState.value as String? else null,
                    settings.usePreferredSource,
                )
            }
        // The timeout is checked only when a new state arrives. Example: with timeoutMs 15000, an
        // update at 4000 ms that is still loading with no pick returns here, while one at 16000 ms
        // falls through to the error.
        if (picked == null && currentState.isAnyLoading && elapsedMs < timeoutMs) {
            return
        }
        tokenState.value = false
        // Reaching this point without a pick means loading finished or time ran out. ErrorState is
        // shown, and syncedState and loadingState mark the attempt as finished.
        if (picked == null) {
            if (!currentState.isAnyLoading || elapsedMs >= timeoutMs) {
                uiState.value = ErrorState(sessionInfo, 4)
                syncedState.value = true
                loadingState.value = false
            }
            return
        }
        resultState.value = picked.id
        // Count down before starting the picked stream.
        var index = 3
        while (index > 0) {
            retryCountState.value = index
            delay(1000L)
            index--
        }
        playSelectedStream(
            apiKey,
            userId,
            deviceId,
            scope,
            loadingState,
            errorState,
            syncedState,
            uiState,
            progressState,
            tokenState,
            resultState,
            retryCountState,
            session,
            sessionFlag,
            countState,
            dataStateK,
            dataStateL,
            dataStateM,
            dataStateN,
            dataStateO,
            dataStateP,
            dataStateQ,
            statusState,
            dataStateR,
            dataStateS,
            dataStateT,
            dataStateU,
            dataStateV,
            dataStateW,
            dataStateX,
            dataStateY,
            dataStateZ,
            dataStateA0,
            locale,
            dataStateC0,
            picked,
            sessionInfo,
        )
        // These are reset only after playSelectedStream returns normally; if it throws, they stay
        // set.
        loadingState.value = false
        retryCountState.value = null
        resultState.value = null
    }
}
