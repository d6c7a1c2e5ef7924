package app.player

import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

/** The player's track lists and the audio and subtitle choice from the saved language preferences. */
@RunWith(RobolectricTestRunner::class)
class TrackLanguageSyncTest {
    private fun group(id: String, mime: String, language: String, selected: Boolean, flags: Int = 0) =
        Tracks.Group(
            TrackGroup(id, Format.Builder().setId(id).setSampleMimeType(mime).setLanguage(language).setSelectionFlags(flags).build()),
            false, intArrayOf(C.FORMAT_HANDLED), booleanArrayOf(selected),
        )

    @Test
    fun preferredAudioAndForcedSubtitleAreChosen() {
        val context = RuntimeEnvironment.getApplication()
        val real = ExoPlayer.Builder(context).build()
        val tracks = Tracks(ImmutableList.of(
            group("a1", MimeTypes.AUDIO_AAC, "en", selected = true),
            group("a2", MimeTypes.AUDIO_E_AC3, "deu", selected = false),
            group("t1", MimeTypes.TEXT_VTT, "en", selected = false),
            group("t2", MimeTypes.TEXT_VTT, "en", selected = false, flags = C.SELECTION_FLAG_FORCED),
        ))
        // The real player with the tracks of a loaded video.
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExoPlayer::class.java)) { _, method, args ->
            if (method.name == "getCurrentTracks") tracks
            else try { method.invoke(real, *(args ?: emptyArray())) } catch (e: InvocationTargetException) { throw e.targetException }
        } as ExoPlayer
        val scope = MainScope()
        try {
            val holder = mutableStateOf<PlayerHolder?>(AuroraPlayerController(player, context, scope, mutableStateOf(null), mutableListOf<Int>(), mutableStateOf(null), mutableStateOf(null)))
            val audio = mutableStateOf<List<AudioTrackInfo>>(emptyList())
            val subtitles = mutableStateOf<List<SubtitleTrack>>(emptyList())
            val audioIndex = mutableStateOf(-1)
            val subtitleIndex = mutableStateOf(-1)
            val audioSynced = mutableStateOf(false)
            val subtitleSynced = mutableStateOf(false)
            val prefs = mutableStateOf(TrackPreferences(audioLanguage = "de", subtitleLanguage = "forced"))
            refreshTrackState(holder, audio, subtitles, audioIndex, mutableStateOf(false), subtitleIndex, audioSynced, prefs, subtitleSynced, mutableStateOf(null))

            assertEquals(2, audio.value.size)
            assertTrue(audio.value[1].label, audio.value[1].label.contains("(E-AC3)"))
            assertEquals(listOf(false, true), subtitles.value.map { it.isForced })
            // "de" matches the track tagged "deu"; the forced subtitle is picked over the plain one.
            assertEquals(1, audioIndex.value)
            assertEquals(1, subtitleIndex.value)
            assertTrue(audioSynced.value && subtitleSynced.value)
            val overrides = real.trackSelectionParameters.overrides.keys.map { it.getFormat(0).id }
            assertTrue(overrides.toString(), "a2" in overrides && "t2" in overrides)
        } finally {
            scope.cancel()
            real.release()
        }
    }
}
