/*
 * Runs one of thirteen small side effects chosen by variant, casting the untyped input and state
 * to the types that branch expects. A cast that does not match throws a ClassCastException. For
 * generic types such as MutableState<Boolean?>, only the outer type is checked at the cast. Most
 * branches write a Compose MutableState or call a shared object and return Unit. Branch 1 returns
 * a Pair, branch 3 returns the block's result, branch 8 returns a successful PinVerifyResult, and
 * branch 11 returns whether its new job was stored.
 */
package app.comparators

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.audio.EpisodeReleaseNotificationRequest
import app.audio.EpisodeReleaseNotifications
import app.navigation.NavTab
import app.playback.PlayerController
import app.player.DocumentSource
import app.player.GestureFeedbackState
import app.player.PlayerHolder
import app.player.PlayerHolderImpl
import app.player.applyPlayerStyle
import app.profiles.PinVerifyResult
import app.settings.Orientation
import app.tabs.TabEvents
import app.tabs.TabScreen
import com.quatetix.app.features.notifications.EpisodeReleaseNotificationWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import u.o1_2
import x0.i_2
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

class SideEffectTask(
    private val input: Any?,
    private val state: Any?,
    private val variant: Int,
) {
    suspend fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val removedId = input as String
                // Invalid ids are ignored silently and still return Unit.
                if (HistoryRemoveRequest.isValid(removedId)) {
                    val localStore = state as df.r_2
                    localStore.E(removedId)
                }
                return Unit
            }
            1 -> {
                val normalizedParentId = input as String
                // The List<*> cast checks only that state is a List, not what its elements are.
                return Pair(normalizedParentId, state as List<*>)
            }
            2 -> {
                val controller = input as PlayerController
                // The seek overlay is cleared only after the controller has settled. While
                // buffering or seeking, the overlay keeps its current value.
                if (controller.isActive() && !controller.isBuffering.value && !controller.isSeeking.value) {
                    val seekOverlay = state as MutableState<Boolean?>
                    seekOverlay.value = null
                }
                return Unit
            }
            3 -> {
                val scope = input as CoroutineScope
                val block = state as () -> Any?
                return runInterruptible(scope.coroutineContext) {
                    block()
                }
            }
            4 -> {
                scheduleReleaseNotificationWork(input, state)
                return Unit
            }
            5 -> {
                val feedback = input as GestureFeedbackState?
                if (feedback != null) {
                    val feedbackState = state as MutableState<GestureFeedbackState?>
                    feedbackState.value = feedback
                }
                return Unit
            }
            6 -> {
                val holder = state as MutableState<PlayerHolder?>
                // With no holder, nothing happens. Otherwise the style is stored on the holder
                // first, then applied to the view only if one exists yet.
                holder.value?.let {
                    val document = input as DocumentSource
                    val player = it as PlayerHolderImpl
                    player.style.value = document
                    player.playerView.value?.let { view -> applyPlayerStyle(view, document) }
                }
                return Unit
            }
            7 -> {
                val selectedTab = input as MutableState<NavTab>
                // This depends on NavTab's declaration order. For example, ordinal 2 maps to
                // TabScreen.Library and reports "Library". Any ordinal above 3 throws.
                val tabScreen = when (selectedTab.value.ordinal) {
                    0 -> TabScreen.Home
                    1 -> TabScreen.Search
                    2 -> TabScreen.Library
                    3 -> TabScreen.Settings
                    else -> throw NoWhenBranchMatchedException()
                }
                TabEvents.onTabSelected(tabScreen.name)
                // The scroll position resets to 0 on every tab change except to Search.
                if (selectedTab.value != NavTab.Search) {
                    val position = state as MutableState<Int>
                    position.value = 0
                }
                return Unit
            }
            8 -> {
                val action = input as String
                val unlocked = state as MutableState<String?>
                // The action is recorded and success is reported unconditionally.
                unlocked.value = action
                return PinVerifyResult(success = true)
            }
            9 -> {
                val request = input as o1_2
                if (request.b().isEmpty()) {
                    request.b.m.remove(request.a)
                }
                return Unit
            }
            10 -> {
                val selectedOption = input as Orientation
                // Options whose value is null leave the stored id unchanged. Otherwise the mode's
                // enum name is stored.
                if (selectedOption.value != null) {
                    val optionId = state as MutableState<String?>
                    optionId.value = selectedOption.mode.name
                }
                return Unit
            }
            11 -> {
                val scope = input as CoroutineScope
                val worker = state as i_2
                // getAndSet(null) hands the earlier value to the new coroutine.
                // compareAndSet(null, job) then stores the job only if nothing else was stored in
                // between, and the boolean reports which case occurred.
                val previous = worker.b.getAndSet(null)
                val job = scope.launch { runAfterPrevious(previous, worker) }
                return worker.b.compareAndSet(null, job)
            }
            else -> {
                val visibility = state as MutableState<Boolean?>
                val text = input as String?
                visibility.value = text == null
                if (text != null) {
                    visibility.value = true
                }
                return Unit
            }
        }
    }
}
