/*
 * A ConfigureState carrying a failure reason, whose isValid getter always returns false.
 */
package app.addon

data class ReasonErrorResult(val reason: String) : ConfigureState {
    override val isValid: Boolean get() = false

    override fun toString(): String = "Error(reason=$reason)"
}
