package app.addon

/** The name shown for an addon whose manifest URL gives none. */
suspend fun defaultAddonName(): String = "Addon"
