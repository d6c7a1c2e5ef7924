/*
 * Serializable list summary holding a nullable name, description and ids, each defaulting to null.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
internal data class TraktListSummaryDto(
    val name: String? = null,
    val description: String? = null,
    val ids: TraktListIds? = null,
) {

    companion object {
    }
}
