/*
 * Routes a two-argument call to one of three actions picked by kind. Kinds 0 and 1 unpack a
 * VelocityValue, launch a StateResumeContinuation on the SyncReceiver's coroutine scope, and
 * return Unit at once. Any other kind passes a Composer and an int change value to a
 * ComposableLambda receiver.
 */
package app.jobs

import androidx.compose.runtime.Composer
import app.ui3.ComposableLambda
import app.unit.VelocityValue
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class CallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val velocity = (p1 as VelocityValue).packedValue
                p2 as Continuation<*>
                val recv = receiver as SyncReceiver
                val ctx = recv.scope.coroutineScope()
                // The Continuation in p2 is only cast and never resumed, so a suspend caller
                // continues without waiting for the launched job; kind 1 below differs only in the
                // last constructor argument.
                ctx.launch(block = StateResumeContinuation(recv, velocity, null, 2))
                return Unit
            }
            1 -> {
                val velocity = (p1 as VelocityValue).packedValue
                p2 as Continuation<*>
                val recv = receiver as SyncReceiver
                val ctx = recv.scope.coroutineScope()
                ctx.launch(block = StateResumeContinuation(recv, velocity, null, 1))
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                (receiver as ComposableLambda).invoke(changed, composer)
                return Unit
            }
        }
    }
}
