/*
 * A ConfigureState naming the configured addon, whose isValid getter always returns false.
 */
package app.addon

data class AddonSuccessResult(val addonName: String) : ConfigureState {
    override val isValid: Boolean get() = false

    override fun toString(): String = "Success(addonName=$addonName)"
}
