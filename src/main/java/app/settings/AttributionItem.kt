/*
 * Describes an attribution entry: title and body resources, optional logo, and link.
 */
package app.settings

import org.jetbrains.compose.resources.StringResource

internal data class AttributionItem(
    val titleRes: StringResource,
    val bodyRes: StringResource,
    val logo: ChannelClosedSignal?,
    val link: String,
)
