/*
 * Serializable body of a torrent-creation response. Every field is nullable with a null default,
 * and two fields use snake_case JSON names.
 */
package app.bellebex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = TorboxCreateTorrentDataDtoSerializer::class)
data class TorboxCreateTorrentDataDto(
    @SerialName("torrent_id")
    val torrentId: Int? = null,
    val id: Int? = null,
    val hash: String? = null,
    @SerialName("auth_id")
    val authId: String? = null
) {
    companion object
}
