/*
 * Captures the player screen's state and ids once and exposes them as a two-argument function of a
 * stream and a video. This lets code that only holds a StreamItem and a MetaVideo trigger
 * switchToEpisodeStream without seeing the screen's state.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.meta.MetaVideo
import app.streams.StreamItem
import app.watchprogress.WatchProgressPlaybackSession
import kotlinx.coroutines.CoroutineScope

/** Bound reference to [switchToEpisodeStream] with the player screen's captured state. */
class PlayerStreamSwitcher(
    val seriesType: String,
    val imdbId: String,
    val seriesId: String,
    val scope: CoroutineScope,
    val metaInfo: MutableState<*>,
    val networkError: MutableState<*>,
    val activePlaybackProgress: MutableState<*>,
    val timelineValue: MutableState<*>,
    val probeWidth: MutableState<*>,
    val probeHeight: MutableState<*>,
    val volume: MutableState<*>,
    val refreshCurrentStreams: MutableState<*>,
    val watchProgressSession: WatchProgressPlaybackSession,
    val seekbarOffsetSec: State<*>,
    val videoAspectRatio: MutableState<*>,
    val captionsPref: MutableState<*>,
    val languageChip: MutableState<*>,
    val selectedSubtitle: MutableState<*>,
    val trailerTrack: MutableState<*>,
    val order: MutableState<*>,
    val playerRef: MutableState<*>,
    val playlistId: MutableState<*>,
    val position: MutableState<*>,
    val bufferReportedSec: MutableState<*>,
    val fetch: MutableState<*>,
    val isSelected: MutableState<*>,
    val isWaitingForDirectPlay: MutableState<*>,
    val actionLabel: MutableState<*>,
    val isLoading: MutableState<*>,
    val uiVisible: MutableState<*>,
    val volumeMenuVisible: MutableState<*>,
    val posterUrl: MutableState<*>,
    val libraryAdds: MutableState<*>,
    val poster: String,
    val trailerVideo: MutableState<*>,
) : (StreamItem, MetaVideo) -> Unit {

    /**
     * The captured fields are forwarded in a fixed order with the stream and the next video
     * appended last. Many parameters share the type MutableState<*>, so the type checker does not
     * catch two of them being swapped, and the order must match switchToEpisodeStream's parameter
     * list exactly.
     */
    override fun invoke(stream: StreamItem, nextItem: MetaVideo) {
        switchToEpisodeStream(
            seriesType, imdbId, seriesId, scope, metaInfo, networkError, activePlaybackProgress, timelineValue,
            probeWidth, probeHeight, volume, refreshCurrentStreams, watchProgressSession, seekbarOffsetSec,
            videoAspectRatio, captionsPref, languageChip, selectedSubtitle, trailerTrack, order, playerRef,
            playlistId, position, bufferReportedSec, fetch, isSelected, isWaitingForDirectPlay, actionLabel,
            isLoading, uiVisible, volumeMenuVisible, posterUrl, libraryAdds, poster, trailerVideo, stream, nextItem
        )
    }
}
