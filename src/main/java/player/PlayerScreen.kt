package player

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.PlayerView
import app.player.AnimatedVisibilityContent
import app.player.AudioTrackInfo
import app.player.AuroraPlayerController
import app.player.PictureInPictureHelper
import app.player.PlaybackToggleAction
import app.player.PlayerController
import app.player.PlayerPlaybackSnapshot
import app.player.SessionState
import app.player.SubtitleTrack
import app.player.TrackPreferences
import app.player.formatTime
import app.player.refreshTrackState
import app.player.selectPlayerTrack
import app.player.speedSeekEffect
import app.player.HeaderInjectingDataSourceFactory
import app.player.MatroskaExtractorsFactory
import app.player.SsaSubtitleParserFactory
import app.strings.StringTable
import app.subtitle.AssHandler
import app.watchprogress.WatchProgressPlaybackSession
import app.watchprogress.WatchProgressRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import r8.ItemEntryAlt

/**
 * The player route's screen, with the parameters in the order its callers pass them (the route's body in
 * `RouteContentDispatcher.kt`). It plays [sourceUrl] with media3 as the first commit's player pieces set it
 * up (the stream's request headers, [HeaderInjectingDataSourceFactory]'s response headers, the ASS-aware
 * extractors and subtitle parsers) under [AuroraPlayerController]; resumes at [initialPositionMs] or
 * [initialProgressFraction] ([speedSeekEffect]); shows the title, play and pause ([PlaybackToggleAction]),
 * the position and the audio-track card ([AnimatedVisibilityContent], tracks from [refreshTrackState]); keeps
 * the watch progress ([WatchProgressRepository.saveProgress]) every few seconds and on leaving; and hands the
 * session to picture-in-picture ([PictureInPictureHelper], MainActivity's `PipController`).
 */
@androidx.annotation.OptIn(androidx.media3.common.util.UnstableApi::class)
@Composable
fun PlayerScreen(
    title: String,
    sourceUrl: String,
    sourceHeaders: Map<String, String>,
    sourceResponseHeaders: Map<String, String>,
    parentMetaId: String,
    streamTitle: String,
    streamSubtitle: String?,
    bingeGroup: String?,
    pauseDescription: String?,
    onClose: () -> Unit,
    modifier: Modifier,
    providerName: String,
    contentType: String?,
    videoId: String?,
    seasonNumber: Int?,
    episodeNumber: Int?,
    episodeTitle: String?,
    episodeThumbnail: String?,
    logo: String?,
    poster: String?,
    background: String?,
    streamDescription: String?,
    parentMetaType: String,
    initialPositionMs: Long,
    initialProgressFraction: Float?,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val settings = remember { ItemEntryAlt.init(); ItemEntryAlt.settingsFlow }.collectAsState()
    val snapshot = remember { mutableStateOf(PlayerPlaybackSnapshot(true, false, false, 0L, 0L, 0L, 1f)) }
    val audioTracks = remember { mutableStateOf<List<AudioTrackInfo>>(emptyList()) }
    val subtitleTracks = remember { mutableStateOf<List<SubtitleTrack>>(emptyList()) }
    val selectedAudio = remember { mutableStateOf(0) }
    val tracksOpen = remember { mutableStateOf(false) }
    val controller = remember(sourceUrl) {
        val subtitles = SsaSubtitleParserFactory(AssHandler())
        val upstream = DefaultDataSource.Factory(context, DefaultHttpDataSource.Factory().setDefaultRequestProperties(sourceHeaders))
        val player = ExoPlayer.Builder(context)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(
                    HeaderInjectingDataSourceFactory(upstream, sourceResponseHeaders),
                    MatroskaExtractorsFactory(DefaultExtractorsFactory(), subtitles, AssHandler()),
                ).setSubtitleParserFactory(subtitles)
            )
            .build()
        player.setMediaItem(MediaItem.fromUri(sourceUrl))
        player.prepare()
        player.playWhenReady = true
        AuroraPlayerController(player, context, scope, mutableStateOf(null), mutableListOf<Int>(), mutableStateOf(null), mutableStateOf(null))
    }
    val player = controller.player
    val controllerState: MutableState<PlayerController?> = remember(controller) { mutableStateOf(controller) }
    val session = WatchProgressPlaybackSession(
        contentType = contentType ?: parentMetaType, contentId = parentMetaId, metaType = parentMetaType,
        videoId = videoId ?: parentMetaId, name = title, description = pauseDescription, poster = poster,
        backdrop = background, seasonNumber = seasonNumber, episodeNumber = episodeNumber,
        providerName = providerName, resolvedStreamUrl = sourceUrl,
    )

    // The playback snapshot, read from the player.
    val readSnapshot = {
        snapshot.value = PlayerPlaybackSnapshot(
            player.playbackState == Player.STATE_BUFFERING || player.playbackState == Player.STATE_IDLE,
            player.isPlaying,
            player.playbackState == Player.STATE_ENDED,
            player.duration.takeIf { it != C.TIME_UNSET }?.coerceAtLeast(0L) ?: 0L,
            player.currentPosition,
            player.bufferedPosition,
            player.playbackParameters.speed,
        )
    }

    // The saved position, once the player is ready (and the duration known, for a share of it).
    val seekDone = remember(controller) { mutableStateOf(false) }
    val seekToSaved: suspend () -> Unit = {
        speedSeekEffect(
            controllerState, mutableStateOf(sourceUrl), mutableStateOf(sourceUrl), seekDone, snapshot,
            mutableStateOf(initialProgressFraction), mutableStateOf(initialPositionMs),
        )
    }

    DisposableEffect(controller) {
        val trackState: () -> Unit = {
            val current = settings.value
            val preferences = TrackPreferences(current.audioLanguage, current.secondaryAudioLanguage, current.subtitleLanguage, current.secondarySubtitleLanguage)
            refreshTrackState(
                mutableStateOf(controller), audioTracks, subtitleTracks, selectedAudio, mutableStateOf(false), mutableStateOf(-1),
                mutableStateOf(false), mutableStateOf(preferences), mutableStateOf(false), mutableStateOf(null),
            )
        }
        val listener = object : Player.Listener {
            override fun onTracksChanged(tracks: Tracks) = trackState()
            override fun onPlaybackStateChanged(playbackState: Int) {
                readSnapshot()
                scope.launch(start = CoroutineStart.UNDISPATCHED) { seekToSaved() }
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            WatchProgressRepository.saveProgress(session, snapshot.value)
            PictureInPictureHelper.state = SessionState()
            (context as? Activity)?.let { PictureInPictureHelper.applyPictureInPicture(it) }
            player.release()
        }
    }

    // The snapshot, also read every half second; the progress is kept every fifth second.
    LaunchedEffect(controller) {
        var tick = 0
        while (true) {
            readSnapshot()
            val size = player.videoSize
            PictureInPictureHelper.state = SessionState((size.width.toLong() shl 32) or size.height.toLong(), true, player.isPlaying)
            (context as? Activity)?.let { PictureInPictureHelper.applyPictureInPicture(it) }
            if (++tick % 10 == 0) WatchProgressRepository.saveProgress(session, snapshot.value)
            delay(500)
        }
    }

    LaunchedEffect(snapshot.value) { seekToSaved() }

    BackHandler(onBack = onClose)
    val playing = remember { mutableStateOf<Any?>(true) }
    @Suppress("UNCHECKED_CAST")
    val toggle = remember(controller) { PlaybackToggleAction(snapshot as MutableState<Any?>, playing, controllerState, mutableStateOf(null), 0) }
    Box(modifier.background(Color.Black)) {
        AndroidView(
            factory = { PlayerView(it).apply { useController = false } },
            update = { it.player = player },
            modifier = Modifier.fillMaxSize(),
        )
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onClose) { Text(stringResource(StringTable["compose_player_close"]), color = Color.White) }
                Column(Modifier.weight(1f)) {
                    Text(title, color = Color.White, style = MaterialTheme.typography.titleMedium)
                    Text(streamTitle, color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.bodySmall)
                }
            }
            Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                IconButton(onClick = toggle) {
                    Icon(if (snapshot.value.playing) Icons.Rounded.Pause else Icons.Rounded.PlayArrow, contentDescription = null, tint = Color.White)
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    formatTime(snapshot.value.positionMs) + " / " + formatTime(snapshot.value.durationMs),
                    color = Color.White, modifier = Modifier.weight(1f),
                )
                TextButton(onClick = { tracksOpen.value = true }) { Text(stringResource(StringTable["compose_player_audio"]), color = Color.White) }
            }
        }
        AnimatedVisibility(visible = tracksOpen.value) {
            AnimatedVisibilityContent(
                onDismiss = { tracksOpen.value = false },
                colorScheme = MaterialTheme.colorScheme,
                visible = tracksOpen.value,
                items = audioTracks.value,
                selectedIndex = selectedAudio.value,
                onSelect = { index ->
                    selectPlayerTrack(player, C.TRACK_TYPE_AUDIO, index)
                    selectedAudio.value = index
                    tracksOpen.value = false
                },
            )
        }
    }
}
