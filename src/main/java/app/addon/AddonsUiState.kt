package app.addon

/** UI state of the addons screen. */
data class AddonsUiState(
    val addons: List<ManagedAddon> = emptyList(),
)
