/*
 * Runs one animation step on host, chosen by kind; any kind other than 0, 1 or 2 calls
 * progressAnimation.g().
 */
package app.coroutines2

import v3.j_2

class StateRunner(private val kind: Int, private val host: AudienceLogo) {
    suspend fun run() {

        when (kind) {
            0 -> {
                host.progressAnimation.f(1f)
            }
            1 -> {
                // Kind 1 moves the offset animation to zero before clearing the offset and active
                // state.
                host.offsetAnimation.f(j_2(0L))
                host.updateOffset(0L)
                host.updateActive(false)
            }
            2 -> {
                host.offsetAnimation.g()
            }
            3 -> {
                host.progressAnimation.g()
            }
            else -> {
                host.progressAnimation.g()
            }
        }
    }
}
