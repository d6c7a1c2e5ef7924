package app.player

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.media3.exoplayer.ExoPlayer
import app.dratavo.ProgressMode
import app.streams.SourceScope
import app.streams.SyncParams
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The long press that plays at the hold speed, keeping the speed to return to. */
@RunWith(RobolectricTestRunner::class)
class HoldToSpeedTest {
    private fun settings(enabled: Boolean) = PlayerSettings(
        true, ResizeMode.Fit, enabled, 2f, false, "android_system", "device", null, "none", null,
        SubtitleStyleState.DEFAULT, false, 24, 1, false, false, SyncParams.MANUAL, SourceScope.ALL_SOURCES,
        emptySet(), emptySet(), "", 3, true, false, "", "", false, false, true, ProgressMode.PERCENTAGE,
        99f, 2f, false, "CUES",
    )

    @Test
    fun holdRaisesTheSpeedOnceAndOnlyWhenEnabled() {
        val context = RuntimeEnvironment.getApplication()
        val player = ExoPlayer.Builder(context).build()
        val scope = MainScope()
        try {
            val controller = mutableStateOf<PlayerController?>(AuroraPlayerController(player, context, scope, mutableStateOf(null), mutableListOf<Int>(), mutableStateOf(null), mutableStateOf(null)))
            val haptics = object : HapticFeedback {
                override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {}
            }
            val settings = mutableStateOf(settings(enabled = false))
            val saved = mutableStateOf<Float?>(null)
            val snapshot = mutableStateOf(PlayerPlaybackSnapshot(false, true, false, 100_000L, 0L, 0L, 1f))
            val feedback = mutableStateOf<GestureFeedbackState?>(null)
            val hold = HoldToSpeedAction(haptics, settings, controller, saved, snapshot, mutableStateOf(false), feedback)

            hold()
            assertNull(saved.value)
            assertEquals(1f, player.playbackParameters.speed)

            settings.value = settings(enabled = true)
            hold()
            assertEquals(1f, saved.value)
            assertEquals(2f, player.playbackParameters.speed)
            assertEquals("2x", feedback.value?.message)
        } finally {
            scope.cancel()
            player.release()
        }
    }
}
