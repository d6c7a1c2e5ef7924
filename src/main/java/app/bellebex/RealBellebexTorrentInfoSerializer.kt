/*
 * Holds decoded torrent info as a serializable data class, mapping the two snake_case JSON keys to
 * camelCase properties and decoding each file entry as RealBellebexTorrentFileDto.
 */
package app.bellebex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so keys missing from the JSON decode without
 * error.
 */
@Serializable
internal data class RealBellebexTorrentInfoDto(
    val id: String? = null,
    val filename: String? = null,
    @SerialName("original_filename")
    val originalFilename: String? = null,
    val hash: String? = null,
    val bytes: Long? = null,
    @SerialName("original_bytes")
    val originalBytes: Long? = null,
    val host: String? = null,
    val split: Int? = null,
    val progress: Int? = null,
    val status: String? = null,
    val files: List<RealBellebexTorrentFileDto>? = null,
    val links: List<String>? = null,
)
