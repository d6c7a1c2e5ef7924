/*
 * Runs one of five suspend bodies, picked by switchId, on a single argument kept in receiver.
 * invoke calls create, which builds a fresh instance with the same switchId and that argument,
 * then runs its invokeSuspend directly without suspending. Body 0 launches a coroutine on the
 * repository scope for a non-empty code set. Bodies 1 to 3 return Boolean checks on addon state, a
 * sharing command and recomposer state. Any other id resolves a sync source and starts related
 * work.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.upcoming

import androidx.compose.runtime.Recomposer
import app.addon.AddonsUiState
import app.sync.CameraController
import app.sync.TraktSource
import app.trakt.CoroutineBlock
import app.trakt.GestureAction
import app.trakt.TaskFlowHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

/** Shared suspend lambda; [switchId] selects which body runs. */
internal class UpcomingSyncLambda(
    arity: Int,
    completion: Continuation<Any?>?,
    val switchId: Int,
) : SuspendLambda(arity, completion), (Any?, Any?) -> Any? {
    /**
     * Set by create; each body casts it to the type its switchId expects, so a wrong argument type
     * fails with a cast exception.
     */
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A new instance per call keeps each argument separate and carries the same switchId
        // forward.
        val lambda = UpcomingSyncLambda(2, completion as Continuation<Any?>, switchId)
        lambda.receiver = value
        return lambda
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val lambda = create(value, completion as Continuation<*>) as UpcomingSyncLambda
        return when (switchId) {
            // Ids 1 to 3 hand back the Boolean from invokeSuspend; other ids return Unit.
            1, 2, 3 -> lambda.invokeSuspend(Result.success(Unit))
            else -> {
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (switchId) {
            0 -> {
                val codes = receiver as Set<String?>

                // An empty set launches nothing.
                if (codes.isNotEmpty()) {
                    UpcomingEpisodesRepository.scope.launch(
                        block = CoroutineBlock(2, null, 7) as suspend CoroutineScope.() -> Unit,
                    )
                }
                Unit
            }

            1 -> {
                val state = receiver as AddonsUiState

                // True when there are no addons or at least one has a manifest; an empty list
                // gives true.
                state.addons.isEmpty() || state.addons.any { it.manifest != null }
            }

            2 -> {
                val state = receiver as SharingCommand

                // True for every command except START.
                state != SharingCommand.START
            }

            3 -> {
                val item = receiver as Recomposer.State

                item == Recomposer.State.ShutDown
            }

            else -> {
                val syncSource = receiver as TraktSource

                val authed = kotlin.run {
                    val enabled = GestureAction.traktSync.enabled.value as Boolean
                    // TRAKT results only when sync is enabled and the source is TRAKT; enabled
                    // false with TRAKT gives LOCAL.
                    val useTrakt = enabled && syncSource == TraktSource.TRAKT

                    val resolved = if (useTrakt) {
                        TraktSource.TRAKT
                    } else {
                        TraktSource.LOCAL
                    }

                    resolved
                }

                // The TRAKT path starts tasks, then starts and stops CameraController; LOCAL only
                // starts it.
                if (authed == TraktSource.TRAKT) {
                    TaskFlowHolder.startTasks()
                    CameraController.start()
                    CameraController.stop()
                } else {
                    CameraController.start()
                }
                Unit
            }
        }
    }
}
