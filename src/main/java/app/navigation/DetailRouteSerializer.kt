package app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Navigation route to the detail screen of an item, identified by its type and id. */
@Serializable
@SerialName("com.quatetix.app.DetailRoute")
data class DetailRoute(val type: String, @SerialName("id") val routeId: String)
