/*
 * Serializable episode record whose title, season, number and ids are all nullable and default to
 * null.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
public data class TraktEpisode(
    val title: String? = null,
    val season: Int? = null,
    val number: Int? = null,
    val ids: TraktExternalIds? = null,
) {

    public companion object {
    }
}
