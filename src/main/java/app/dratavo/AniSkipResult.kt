/*
 * Serializable skip result: an interval, a skip type and an optional id.
 */
package app.dratavo

import kotlinx.serialization.Serializable

@Serializable
data class AniSkipResult(
    val interval: AniSkipInterval,
    val skipType: String,
    val skipId: String? = null,
)
