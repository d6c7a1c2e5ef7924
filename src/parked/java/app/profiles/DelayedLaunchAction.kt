/*
 * Waits delayMillis, then starts two coroutines in the given scope, each built from
 * FloatAnimationStep with one action and a code: 2 and 3 when kind is 0, otherwise 4 and 5.
 */
package app.profiles

import app.ui.FloatAnimationStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import v.c_2

class DelayedLaunchAction(
    private val kind: Int,
    private val delayMillis: Int,
    private val firstAction: c_2,
    private val secondAction: c_2
) {
    suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis.toLong())
        scope.launch(block = FloatAnimationStep(firstAction, null, if (kind == 0) 2 else 4))
        scope.launch(block = FloatAnimationStep(secondAction, null, if (kind == 0) 3 else 5))
    }
}
