package app.bellebex

/** The debrid settings as [BellebexConfig2] publishes them. */
data class BellebexConfig(
    val enabled: Boolean,
    val torboxApiKey: String,
    val realBellebexApiKey: String,
    val maxConcurrent: Int,
    val nameTemplate: String,
    val descriptionTemplate: String,
)
