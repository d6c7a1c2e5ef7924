/*
 * Handles a picked episode by first looking up a stored session for it in PlayerSessionStore. On a
 * hit, it forwards every state it holds, plus the lookup result and the episode, to playEpisode.
 * On a miss, it records the episode through EpisodeProgressStore and puts an ErrorState into
 * streamsState. The class keeps no state of its own beyond the constructor values. The
 * MutableState objects are shared references, so writes made by playEpisode or by this class reach
 * everyone holding the same state.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.meta.MetaVideo
import app.playback.PlaybackController
import app.session.PlayerSessionStore
import app.streams.StreamsUiState
import kotlinx.coroutines.CoroutineScope

/**
 * All of these are captured once at construction. The String? values such as referer and origin
 * stay fixed for this handler's life, while the MutableState values can still change underneath
 * it.
 */
class EpisodeSelectionHandler(
    private val baseUrl: String,
    private val referer: String?,
    private val origin: String?,
    private val streamsState: MutableState<ErrorState?>,
    private val nextVideo: MutableState<MetaVideo?>,
    private val playerError: MutableState<PlaybackAttempt?>,
    private val nextVideoPosition: MutableState<Long>,
    private val nextVideoDuration: MutableState<Long>,
    private val chartScreenSourceUrl: MutableState<String?>,
    private val chartScreenSourceReferer: MutableState<String?>,
    private val chartScreenSourceOrigin: MutableState<String?>,
    private val playbackController: PlaybackController,
    private val subtitleLocaleTag: MutableState<FlixWebSubtitleLocale?>,
    private val baseSubtitleFiles: MutableState<FlixWebFallbackTitle?>,
    private val episodesState: MutableState<List<MetaVideo>>,
    private val autoNext: MutableState<FlixWebFallbackTitle?>,
    private val title: String?,
    private val persistProgress: MutableState<FlixWebTvProviderSpec?>,
    private val scrapePersistedStreams: MutableState<FlixWebStreamSnapshot?>,
    private val subtitle: String?,
    private val subtitleTracks: MutableState<List<SubTile.Element>>,
    private val audioTracks: MutableState<List<AudioTrack>>,
    private val selectedSubtitleIndex: MutableState<Int>,
    private val selectedAudioIndex: MutableState<Int>,
    private val playbackSpeed: MutableState<Float>,
    private val isBuffering: MutableState<Boolean>,
    private val controlsVisible: MutableState<Boolean>,
    private val resumePosition: MutableState<Long>,
    private val streamUrl: MutableState<String?>,
    private val streamHeaders: MutableState<Map<String, String>>,
    private val pendingSubtitleIndices: MutableState<List<Int>>,
    private val currentEpisode: MutableState<MetaVideo?>,
    private val coroutineStarter: CoroutineScope,
    private val scrapeAddonStreams: MutableState<StreamsUiState?>,
    private val episodePickerVisible: MutableState<Boolean>,
) : (MetaVideo) -> Unit {

    override fun invoke(episode: MetaVideo) {
        // The lookup is keyed on season, episode number, baseUrl and episode id. A null result
        // sends control to the failure branch below.
        val retrieval = PlayerSessionStore.lookup(
            requestedSeason = episode.season,
            requestedEpisode = episode.episode,
            baseUrl = baseUrl,
            episodeId = episode.id,
        )
        val resolvedReferer = referer
        val resolvedOrigin = origin
        // This is the same state object as streamsState. It is passed to playEpisode and is also
        // written directly on a miss.
        val episodeFallbackPlaybackState = streamsState
        if (retrieval != null) {
            // The arguments are positional, so their order must match playEpisode's parameters.
            // Several share a type: nextVideoPosition and nextVideoDuration are both
            // MutableState<Long>, and resolvedReferer and resolvedOrigin are both String?. A swap
            // between them would still compile but would feed the wrong state.
            playEpisode(
                baseUrl,
                nextVideo,
                playerError,
                nextVideoPosition,
                episodeFallbackPlaybackState,
                nextVideoDuration,
                chartScreenSourceUrl,
                chartScreenSourceReferer,
                chartScreenSourceOrigin,
                playbackController,
                subtitleLocaleTag,
                baseSubtitleFiles,
                episodesState,
                autoNext,
                title,
                persistProgress,
                scrapePersistedStreams,
                subtitle,
                subtitleTracks,
                audioTracks,
                selectedSubtitleIndex,
                selectedAudioIndex,
                playbackSpeed,
                isBuffering,
                controlsVisible,
                resumePosition,
                streamUrl,
                streamHeaders,
                pendingSubtitleIndices,
                currentEpisode,
                coroutineStarter,
                scrapeAddonStreams,
                resolvedReferer,
                resolvedOrigin,
                episodePickerVisible,
                retrieval,
                episode,
            )
        } else {
            // The referer is preferred over the origin. For example, a null referer with origin
            // "o" passes "o", and passes null only when both are null.
            EpisodeProgressStore.update(
                episode.season,
                episode.episode,
                resolvedReferer ?: resolvedOrigin,
                episode.id,
                false,
            )
            // This replaces whatever streamsState held, so observers see the error for this exact
            // episode.
            episodeFallbackPlaybackState.value = ErrorState(episode, 4)
        }
    }
}
