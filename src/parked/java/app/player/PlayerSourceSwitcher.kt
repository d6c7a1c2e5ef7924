/*
 * Turns the player screen's source switch into a one-argument callback that takes the stream to
 * switch to. The constructor captures four strings, the coroutine scope, the watch-progress
 * playback session and a long run of states, and isSeeking is the only read-only State among them.
 * invoke hands all of these, plus the stream, to ChartScreen.switchToSource. Nothing is computed
 * here, so the constructor parameters must stay in the order switchToSource expects. Many of them
 * share the MutableState type, so a swap would still compile.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.streams.StreamItem
import app.watchprogress.WatchProgressPlaybackSession
import kotlinx.coroutines.CoroutineScope

/** Reference to the player screen's switchToSource function. */
internal class PlayerSourceSwitcher(
    private val playbackUrl: String,
    private val error: String,
    private val loadingMessage: String,
    private val titleState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val seasonState: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val seasonIndex: MutableState<Any?>,
    private val isLocked: MutableState<Any?>,
    private val controller: WatchProgressPlaybackSession,
    private val isSeeking: State<Any?>,
    private val showSubtitle: MutableState<Any?>,
    private val selectedSubtitle: MutableState<Any?>,
    private val videoScale: MutableState<Any?>,
    private val isBuffering: MutableState<Any?>,
    private val currentPosition: MutableState<Any?>,
    private val horizontalOffset: MutableState<Any?>,
    private val verticalOffset: MutableState<Any?>,
    private val autoPlay: MutableState<Any?>,
    private val showSubtitleRow: MutableState<Any?>,
    private val showSpeedLabel: MutableState<Any?>,
    private val audioRow: MutableState<Any?>,
    private val singleValue: MutableState<Any?>,
    private val subtitleErrorMessage: MutableState<Any?>,
    private val sourceLabel: String,
    private val streamItem: MutableState<Any?>,
    private val streamState: MutableState<Any?>,
    private val caseIndex: Int
) : kotlin.jvm.internal.o_2(
    1,
    kotlin.jvm.internal.q_2::class.java,
    "switchToSource",
    "PlayerScreen\$lambda\$8\$switchToSource(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/quatetix/app/features/watchprogress/WatchProgressPlaybackSession;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/quatetix/app/features/streams/StreamItem;)V",
    0
),
    (Any?) -> Unit {
    // The argument must be a non-null StreamItem, or the cast throws before switchToSource runs.
    // The states are passed as objects rather than as their current values. switchToSource
    // therefore reads whatever they hold when it runs, and any writes it makes reach every other
    // holder of the same states.
    override fun invoke(p1: Any?) = ChartScreen.switchToSource(
        playbackUrl, error, loadingMessage, titleState, loadingState,
        seasonState, scope, seasonIndex, isLocked, controller,
        isSeeking, showSubtitle, selectedSubtitle, videoScale,
        isBuffering, currentPosition, horizontalOffset, verticalOffset,
        autoPlay, showSubtitleRow, showSpeedLabel, audioRow,
        singleValue, subtitleErrorMessage, sourceLabel, streamItem,
        streamState, p1 as StreamItem
    )
}
