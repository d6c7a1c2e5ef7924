/*
 * Runs the suspending delegate once, then returns its result when variant is 0 and Unit for any
 * other variant.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope

class InvokeWrapper(
    private val variant: Int,
    private val delegate: suspend () -> Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val r = delegate()
        return when (variant) {
            0 -> r
            else -> Unit
        }
    }
}
