/*
 * Starts loading streams for one video, then drives auto-play as the stream list changes. run
 * first asks PlaybackSession to load streams for the video's type, meta id and video id under
 * configName. It then takes the ids of the current addons, fixes a start time and a timeout, and
 * builds one SyncRetryCoroutine. That object is fed each value of PlaybackSession.streamsUiState,
 * so every auto-play decision in the session shares one start time and the same state holders.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.addon.AddonListState
import app.addon.AddonManager
import app.meta.MetaVideo
import app.streams.SyncCaller
import app.streams.SyncParams
import app.watchprogress.WatchProgressPlaybackSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Apart from configName, which only goes to loadStreams, every constructor value is forwarded to
 * SyncRetryCoroutine.
 */
class ConfigLoadCoroutine(
    private val configName: String,
    private val sessionInfo: MetaVideo,
    private val settings: PlayerSettings,
    private val requestParams: SyncParams,
    private val endpoint: String,
    private val caller: SyncCaller,
    private val filterSetA: Set<Any?>,
    private val filterSetB: Set<Any?>,
    private val loadingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val syncedState: MutableState<Any?>,
    private val uiState: MutableState<Any?>,
    private val apiKey: String,
    private val userId: String,
    private val deviceId: String,
    private val scope: CoroutineScope,
    private val stateW: MutableState<Any?>,
    private val stateX: MutableState<Any?>,
    private val stateY: MutableState<Any?>,
    private val stateZ: MutableState<Any?>,
    private val stateA: MutableState<Any?>,
    private val session: WatchProgressPlaybackSession,
    private val sessionFlag: State<Any?>,
    private val stateD: MutableState<Any?>,
    private val stateE: MutableState<Any?>,
    private val stateF: MutableState<Any?>,
    private val stateG: MutableState<Any?>,
    private val stateH: MutableState<Any?>,
    private val stateI: MutableState<Any?>,
    private val stateJ: MutableState<Any?>,
    private val stateK: MutableState<Any?>,
    private val stateL: MutableState<Any?>,
    private val stateM: MutableState<Any?>,
    private val stateN: MutableState<Any?>,
    private val stateO: MutableState<Any?>,
    private val stateP: MutableState<Any?>,
    private val stateQ: MutableState<Any?>,
    private val stateR: MutableState<Any?>,
    private val stateS: MutableState<Any?>,
    private val stateT: MutableState<Any?>,
    private val stateU: MutableState<Any?>,
    private val locale: String,
    private val stateV: MutableState<Any?>,
) {
    suspend fun run() {
        PlaybackSession.loadStreams(
            sessionInfo.type,
            sessionInfo.metaId,
            configName,
            sessionInfo.videoId,
            false,
        )
        // The unchecked cast throws if addonsState does not hold an AddonListState. The ids are
        // read once, so addons that change later do not alter the set passed on.
        val activeStreams = (AddonManager.addonsState.value as AddonListState).addons
        val remainingIds = activeStreams.map { stream -> stream.id }.toSet()
        // Example: a 15-second auto-play timeout gives 15000 ms. Because startedAt is read once
        // here, the limit counts from the start of loading, not from each stream update.
        val maxWaitMs = settings.autoPlayTimeoutSeconds * 1000L
        val startedAt = System.currentTimeMillis()
        // Names shift across this call. The addon id set becomes filterSetA, and this class's
        // filterSetA and filterSetB move to filterSetB and filterSetC. loadingState, errorState,
        // syncedState and uiState become statusState, tokenState, resultState and retryCountState,
        // while stateW to stateZ take over the old names.
        val retryCollector =
            SyncRetryCoroutine(
                startedAt = startedAt,
                requestParams = requestParams,
                endpoint = endpoint,
                caller = caller,
                filterSetA = remainingIds,
                filterSetB = filterSetA,
                filterSetC = filterSetB,
                settings = settings,
                timeoutMs = maxWaitMs,
                sessionInfo = sessionInfo,
                statusState = loadingState,
                tokenState = errorState,
                resultState = syncedState,
                retryCountState = uiState,
                apiKey = apiKey,
                userId = userId,
                deviceId = deviceId,
                scope = scope,
                loadingState = stateW,
                errorState = stateX,
                syncedState = stateY,
                uiState = stateZ,
                progressState = stateA,
                session = session,
                sessionFlag = sessionFlag,
                countState = stateD,
                dataStateK = stateE,
                dataStateL = stateF,
                dataStateM = stateG,
                dataStateN = stateH,
                dataStateO = stateI,
                dataStateP = stateJ,
                dataStateQ = stateK,
                dataStateR = stateL,
                dataStateS = stateM,
                dataStateT = stateN,
                dataStateU = stateO,
                dataStateV = stateP,
                dataStateW = stateQ,
                dataStateX = stateR,
                dataStateY = stateS,
                dataStateZ = stateT,
                dataStateA0 = stateU,
                locale = locale,
                dataStateC0 = stateV,
            )
        // collectLatest cancels a run still in progress whenever a newer streams state arrives. An
        // unfinished countdown therefore restarts from the newest list instead of playing an older
        // pick.
        PlaybackSession.streamsUiState.collectLatest { retryCollector.run(it) }
    }
}
