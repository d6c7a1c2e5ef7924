/*
 * Runs one of three state updates, picked by caseIndex, each time the callback is called with one
 * argument.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.profiles.AuroraProfile

/** Listener for handling Player actions; caseIndex selects which action runs. */
internal class PlayerActionHandler(
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val tertiaryState: MutableState<Any?>,
    private val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * Any caseIndex other than 0 or 1 takes the profile branch.
     */
    override fun invoke(p1: Any?) = when(caseIndex) {
        0 -> {
            val controller = p1 as PlayerHolder
            primaryState.
            value = controller
            // Copies the value secondaryState holds at this moment; later changes to
            // secondaryState do not carry over.
            tertiaryState.value = secondaryState.value
        }
        1 -> {
            // p1 is ignored here. primaryState must hold a non-null Boolean, and the state that is
            // picked must hold a no-argument function, or the cast throws.
            if(primaryState.value as Boolean)
                (secondaryState.value as () -> Unit).invoke()
            else (tertiaryState.value as () -> Unit).invoke()
        }
        else -> {
            val profile = p1 as AuroraProfile
            primaryState.value = profile
            secondaryState.value = false
            tertiaryState.value = "ProfileEdit"
        }
    }
}
