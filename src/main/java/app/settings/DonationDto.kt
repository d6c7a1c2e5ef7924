/*
 * Serializable donation record whose name, date and message all default to null.
 */
package app.settings

import kotlinx.serialization.Serializable

@Serializable
data class DonationDto(
    val name: String? = null,
    val date: String? = null,
    val message: String? = null
)
