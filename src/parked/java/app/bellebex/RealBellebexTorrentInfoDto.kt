/*
 * Holds torrent details read from serialized data; every field is nullable with a null default, so
 * any key absent from the input decodes as null.
 */
package app.bellebex

import kotlinx.serialization.Serializable

@Serializable
data class RealBellebexTorrentInfoDto(
    val id: String? = null,
    val filename: String? = null,
    val originalFilename: String? = null,
    val hash: String? = null,
    val bytes: Long? = null,
    val originalBytes: Long? = null,
    val host: String? = null,
    val split: Int? = null,
    val progress: Int? = null,
    val status: String? = null,
    val files: List<String>? = null,
    val links: List<String>? = null,
)
