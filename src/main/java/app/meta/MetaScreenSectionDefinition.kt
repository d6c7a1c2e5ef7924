/*
 * Pairs a section key with the string resources for its title and description.
 */
package app.meta

import org.jetbrains.compose.resources.StringResource

internal data class MetaScreenSectionDefinition(
    val key: ControlLayout,
    val titleRes: StringResource,
    val descriptionRes: StringResource,
)
