/*
 * Two lifecycle observers that keep state between events in Ref holders the caller supplies. The
 * first runs a callback on ON_START and stores its result. On ON_STOP it runs that result's
 * stop-or-dispose effect and clears it. The second records a monotonic mark on pause. On resume it
 * may move the playback state from "Main" to "ProfileSelection" after a long absence.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope as AniSkipResultCompanion
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult as DisableAction
import app.profiles.SyncRegistry
import androidx.compose.runtime.MutableState as b1
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.minutes
import kotlin.time.TimeSource

class LifecycleStateObserver(
    val owner: AniSkipResultCompanion,
    val holder: Ref.ObjectRef<DisableAction?>,
    val callback: Function1<AniSkipResultCompanion, DisableAction?>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Events other than start and stop leave the stored result unchanged.
        holder.element = when (event) {
            Lifecycle.Event.ON_START -> callback(owner)
            // The stop effect runs before clearing, and a stop with nothing stored does nothing.
            Lifecycle.Event.ON_STOP -> { holder.element?.runStopOrDisposeEffect(); null }
            else -> holder.element
        }
    }
}

class ProfileResumeObserver(
    val holder: Ref.ObjectRef<TimeSource.Monotonic.ValueTimeMark?>,
    val playbackState: b1<String>,
    val profileDialogOpen: b1<Boolean>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // A monotonic mark keeps wall-clock changes during the pause out of the measured
                // gap.
                holder.element = TimeSource.Monotonic.markNow()
            }
            Lifecycle.Event.ON_RESUME -> {
                holder.element?.let { mark ->
                    val elapsed = mark.elapsedNow()
                    // The check is strict: a 25-minute pause triggers the switch, an exactly
                    // 20-minute one does not.
                    if (elapsed > 20.minutes) {
                        // Switches only from "Main" and only with at least two profiles, closing
                        // the dialog first.
                        if (playbackState.value == "Main" && SyncRegistry.state.value.profiles.size > 1) {
                            profileDialogOpen.value = false
                            playbackState.value = "ProfileSelection"
                        }
                    }
                }
                // Cleared on every resume, so a resume with no new pause cannot reuse an old mark.
                holder.element = null
            }
            else -> {
                // No action
            }
        }
    }
}
