/*
 * Callback that receives a chosen StreamItem and starts playback by forwarding it to the top-level
 * startPlayback function, together with every value captured at construction. The constructor
 * holds the media URL, id, optional access token, a scope, a playback session, a track selector, a
 * source label and many MutableState holders. The class itself reads and writes none of them, so
 * any state change happens inside startPlayback. One instance can be invoked repeatedly with
 * different streams. Each call passes the same holders, so state written during an earlier call is
 * what the next call finds.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.meta.MetaVideo
import app.streams.StreamItem
import app.watchprogress.WatchProgressPlaybackSession

class PlaybackStarter(
    val metaVideo: MetaVideo,
    val mediaUrl: String,
    val mediaId: String,
    val accessToken: String?,
    val scope: df.b0_2,
    val stateK: MutableState<StreamItem?>,
    val stateL: MutableState<Int>,
    val stateM: MutableState<Boolean>,
    val stateN: MutableState<String?>,
    val stateO: MutableState<String?>,
    val stateP: MutableState<String?>,
    val stateQ: MutableState<Float?>,
    val stateR: MutableState<String?>,
    val playerConfig: WatchProgressPlaybackSession,
    val trackSelector: h1.r2_2,
    val stateU: MutableState<Boolean>,
    val stateV: MutableState<Boolean>,
    val stateW: MutableState<SeasonStructure?>,
    val stateX: MutableState<String?>,
    val stateY: MutableState<String?>,
    val stateZ: MutableState<String?>,
    val stateA: MutableState<String?>,
    val stateB: MutableState<Boolean>,
    val stateC: MutableState<Float>,
    val stateD: MutableState<Float>,
    val stateE: MutableState<Float>,
    val stateF: MutableState<Float?>,
    val stateG: MutableState<Float?>,
    val stateH: MutableState<Float?>,
    val stateI: MutableState<Float?>,
    val stateJ: MutableState<Float?>,
    val stateK2: MutableState<Float>,
    val stateL2: MutableState<Float>,
    val stateM2: MutableState<Float>,
    val sourceLabel: String?,
    val stateO2: MutableState<String>
) : (StreamItem) -> Unit {
    /**
     * Argument order differs from the constructor: metaVideo, declared first, is passed last,
     * after the stream. startPlayback's positional parameters must match this order, and because
     * many holders share a type, a swapped pair would still compile.
     */
    override fun invoke(resolvedStream: StreamItem) {
        startPlayback(
            mediaUrl,
            mediaId,
            accessToken,
            scope,
            stateK,
            stateL,
            stateM,
            stateN,
            stateO,
            stateP,
            stateQ,
            stateR,
            playerConfig,
            trackSelector,
            stateU,
            stateV,
            stateW,
            stateX,
            stateY,
            stateZ,
            stateA,
            stateB,
            stateC,
            stateD,
            stateE,
            stateF,
            stateG,
            stateH,
            stateI,
            stateJ,
            stateK2,
            stateL2,
            stateM2,
            sourceLabel,
            stateO2,
            resolvedStream,
            metaVideo
        )
    }

}
