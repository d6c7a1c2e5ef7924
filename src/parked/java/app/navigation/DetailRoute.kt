/*
 * Serializable route holding a required type string and a required id string.
 */
package app.navigation

import kotlinx.serialization.Serializable

@Serializable
public data class DetailRoute(
    public val type: String,
    public val id: String
)
