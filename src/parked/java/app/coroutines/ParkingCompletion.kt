package app.coroutines

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class ParkingCompletion(
    context: CoroutineContext,
    val thread: Thread,
    val job: ItemClickHandler
) : AbstractCoroutine<Unit>(context, true) {
    /**
     * Only wakes the waiting thread; the completion value is not read here.
     */
    override fun onComplete(value: Any?) {
        // Wake the parked thread unless completion happens on that thread itself
        if (Thread.currentThread() != thread)
            LockSupport.unpark(thread)
    }
}
