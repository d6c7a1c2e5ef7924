/*
 * Serializable wrapper for a list of contributors, where a missing contributors field decodes as
 * an empty list.
 */
package app.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quatetix.app.features.settings.ContributionsResponseDto")
data class ContributionsResponseDto(
    val contributors: List<ContributorDto> = emptyList(),
)
