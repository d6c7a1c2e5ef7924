package app.addon

/** Outcome of installing an addon by its manifest URL, as the addons screen shows it. */
sealed interface ConfigureState {
    val isValid: Boolean
}

typealias AddonResult = ConfigureState

/** The manifest is being checked. */
object ConfigureLoading : ConfigureState {
    override val isValid: Boolean get() = false
}

/** The addon is installed already, under [name]. */
data class NamedAddonResult(val name: String) : ConfigureState {
    override val isValid: Boolean get() = false
}
