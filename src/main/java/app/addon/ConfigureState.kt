package app.addon

/** Outcome of installing an addon by its manifest URL, as the addons screen shows it. */
sealed interface ConfigureState {
    val isValid: Boolean

    /** True for a failed install, which the screen's dialog shows as an error. */
    val isError: Boolean get() = this is ReasonErrorResult
}

typealias AddonResult = ConfigureState

/** The addon is installed already, under [name]. */
data class NamedAddonResult(val name: String) : ConfigureState {
    override val isValid: Boolean get() = false
}
