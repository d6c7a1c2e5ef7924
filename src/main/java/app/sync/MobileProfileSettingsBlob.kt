package app.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so an empty object decodes to version 2 with all-default features.
 */
@Serializable
internal data class MobileProfileSettingsBlob(
    @SerialName("version")
    val version: Int = 2,
    @SerialName("features")
    val features: MobileProfileSettingsFeatures = MobileProfileSettingsFeatures()
) {
    /** Built by [MobileProfileSettingsSerializer]; bit n of [seen] is set when element n was read. */
    constructor(seen: Int, version: Int, features: MobileProfileSettingsFeatures?) : this(
        if ((seen and 1) == 0) 2 else version,
        if ((seen and 2) == 0) MobileProfileSettingsFeatures() else features!!,
    )
}
