/*
 * Carries an optional title, year and ids, serialized through TraktSyncMediaDtoSerializer rather
 * than generated code.
 */
package app.trakt.sync

import kotlinx.serialization.Serializable

@Serializable(with = TraktSyncMediaDtoSerializer::class)
data class TraktSyncMediaDto(
    val title: String? = null,
    val year: Int? = null,
    val ids: TraktIds? = null,
)
