package app.bellebex

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** A TorBox torrent with its files. */
@Serializable(with = TorboxTorrentDataDtoSerializer::class)
data class TorboxTorrentDataDto(
    val id: Int? = null,
    val hash: String? = null,
    val name: String? = null,
    val files: List<TorboxTorrentFileDto>? = null,
) {
    companion object {
        /** Element serializers by index: id, hash, name, files. */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy { Int.serializer() },
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { ListSerializer(TorboxTorrentFileDto.serializer()) },
        )
    }
}

/** One file of a TorBox torrent. */
@Serializable
data class TorboxTorrentFileDto(
    val id: Int? = null,
    val name: String? = null,
    @SerialName("short_name") val shortName: String? = null,
    val size: Long? = null,
)
