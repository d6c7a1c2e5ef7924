package app.meta

/**
 * Missing fields decode as enabled = true, order = 0 and tabGroup = null.
 */
@kotlinx.serialization.Serializable
data class StoredMetaScreenSectionPreference(
    val key: String,
    val enabled: Boolean = true,
    val order: Int = 0,
    val tabGroup: Int? = null,
)
