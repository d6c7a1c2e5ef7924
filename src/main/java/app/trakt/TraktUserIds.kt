/*
 * Serializable user id holder whose optional slug defaults to null.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class TraktUserIdsDto(
    val slug: String? = null,
)
