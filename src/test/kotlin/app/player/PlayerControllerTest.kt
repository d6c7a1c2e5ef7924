package app.player

import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The player controller's seek and subtitle switch on a real ExoPlayer. */
@RunWith(RobolectricTestRunner::class)
class PlayerControllerTest {
    @Test
    fun subtitlesOffAndOnAndNoSeekBeforeTheStart() {
        val context = RuntimeEnvironment.getApplication()
        val player = ExoPlayer.Builder(context).build()
        val scope = MainScope()
        try {
            val controller = AuroraPlayerController(player, context, scope, mutableStateOf(null), mutableListOf<Int>(), mutableStateOf(null), mutableStateOf(null))
            controller.selectSubtitleTrack(-1)
            assertTrue(C.TRACK_TYPE_TEXT in player.trackSelectionParameters.disabledTrackTypes)
            controller.selectSubtitleTrack(0)
            assertFalse(C.TRACK_TYPE_TEXT in player.trackSelectionParameters.disabledTrackTypes)
            controller.seekTo(-5_000L)
            assertEquals(0L, player.currentPosition)
        } finally {
            scope.cancel()
            player.release()
        }
    }

    @Test
    fun pendingSeekGoesToItsShareOfTheDurationOnce() {
        val context = RuntimeEnvironment.getApplication()
        val player = ExoPlayer.Builder(context).build()
        val scope = MainScope()
        try {
            val controller = AuroraPlayerController(player, context, scope, mutableStateOf(null), mutableListOf<Int>(), mutableStateOf(null), mutableStateOf(null))
            val executed = mutableStateOf(false)
            val snapshot = mutableStateOf(PlayerPlaybackSnapshot(false, false, false, 100_000L, 0L, 0L, 1f))
            val seek = { runBlocking { speedSeekEffect(mutableStateOf(controller), mutableStateOf("s1"), mutableStateOf("s1"), executed, snapshot, mutableStateOf(0.5f), mutableStateOf(0L)) } }
            seek()
            assertEquals(50_000L, player.currentPosition)
            assertTrue(executed.value)
            player.seekTo(1_000L)
            seek()
            assertEquals(1_000L, player.currentPosition)
        } finally {
            scope.cancel()
            player.release()
        }
    }
}
