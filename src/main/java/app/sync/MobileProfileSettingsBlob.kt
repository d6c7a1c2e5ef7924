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
)
