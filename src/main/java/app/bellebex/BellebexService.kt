package app.bellebex

import app.addon.HttpHelper
import app.streams.StreamClientResolve
import java.net.URLEncoder
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** A debrid API answer: the HTTP status and, when it parsed, the body. */
data class BellebexResponse<T>(val status: Int, val body: T?) {
    val isSuccessful: Boolean get() = status in 200..299
}

@Serializable
internal data class RealBellebexUnrestrictLinkDto(
    val id: String? = null,
    val filename: String? = null,
    val filesize: Long? = null,
    val link: String? = null,
    val download: String? = null,
)

/**
 * The debrid providers' REST APIs; [baseUrl] is a setting (the debrid settings' [baseSetting] preference, else the
 * field), so runs and tests can point it at this machine.
 */
internal class BellebexService(baseUrl: String, private val baseSetting: String) {
    var baseUrl: String = baseUrl
        get() = bellebex.BellebexSettings.prefs?.getString(baseSetting, null) ?: field

    private fun headers(apiToken: String) = mapOf("Authorization" to "Bearer $apiToken", "Accept" to "application/json")

    private fun form(vararg pairs: Pair<String, String>) = pairs.joinToString("&", transform = QueryPairFormatter)

    private suspend fun <T> call(method: String, path: String, apiToken: String, body: String, serializer: KSerializer<T>?): BellebexResponse<T> {
        val headers = headers(apiToken) + if (body.isEmpty()) emptyMap() else mapOf("Content-Type" to "application/x-www-form-urlencoded")
        val response = HttpHelper.fetch(method, baseUrl.trimEnd('/') + path, headers, body, true)
        val parsed = if (serializer == null || response.body.isBlank()) null else runCatching { json.decodeFromString(serializer, response.body) }.getOrNull()
        return BellebexResponse(response.status, parsed)
    }

    suspend fun addMagnet(apiToken: String, magnet: String) =
        call("POST", "/torrents/addMagnet", apiToken, form("magnet" to magnet), RealBellebexAddTorrentDtoSerializer)

    suspend fun getTorrentInfo(apiToken: String, torrentId: String) =
        call("GET", "/torrents/info/$torrentId", apiToken, "", RealBellebexTorrentInfoDto.serializer())

    suspend fun selectFiles(apiToken: String, torrentId: String, fileIds: String) =
        call<Unit>("POST", "/torrents/selectFiles/$torrentId", apiToken, form("files" to fileIds), null)

    suspend fun deleteTorrent(apiToken: String, torrentId: String) =
        call<Unit>("DELETE", "/torrents/delete/$torrentId", apiToken, "", null)

    suspend fun unrestrictLink(apiToken: String, link: String) =
        call("POST", "/unrestrict/link", apiToken, form("link" to link), RealBellebexUnrestrictLinkDto.serializer())

    /** Adds [magnet] to the TorBox account. */
    suspend fun addTorrent(apiToken: String, magnet: String) =
        call("POST", "/torrents/createtorrent", apiToken, form("magnet" to magnet), TorboxEnvelopeDto.serializer(TorboxCreateTorrentDataDto.serializer()))

    /** The TorBox torrent [torrentId] with its files. */
    suspend fun listTorrents(torrentId: Int, apiToken: String) =
        call("GET", "/torrents/mylist?id=$torrentId&bypass_cache=true", apiToken, "", TorboxEnvelopeDto.serializer(TorboxTorrentDataDto.serializer()))

    /** A TorBox download link for one file of a torrent. */
    suspend fun requestDownloadLink(apiToken: String, torrentId: Int, fileId: String) =
        call(
            "GET",
            "/torrents/requestdl?token=${URLEncoder.encode(apiToken, "UTF-8")}&torrent_id=$torrentId&file_id=$fileId",
            apiToken,
            "",
            TorboxEnvelopeDto.serializer(String.serializer()),
        )

    companion object {
        private val json = Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false }

        val REAL_BELLEBEX = BellebexService("https://api.real-debrid.com/rest/1.0", "bellebex_real_bellebex_api_base")
        val TORBOX = BellebexService("https://api.torbox.app/v1/api", "bellebex_torbox_api_base")

        private val VIDEO = listOf(".mp4", ".mkv", ".webm", ".avi", ".mov", ".m4v", ".ts", ".m2ts", ".wmv", ".flv")

        @JvmStatic
        fun twoDigits(number: Int): String = number.toString().padStart(2, '0')

        private fun normalized(path: String) =
            path.substringAfterLast('/').substringBeforeLast('.').lowercase(Locale.ROOT).replace(Regex("[^a-z0-9]+"), " ").trim()

        /**
         * The torrent file to play: the one the stream names, else the one whose name carries the episode's
         * tag or matches the stream's titles, else the largest video file.
         */
        fun selectStream(files: List<RealBellebexTorrentFileDto>, stream: StreamClientResolve, seasonNumber: Int?, episodeNumber: Int?): RealBellebexTorrentFileDto? {
            val videos = files.filter { file -> VIDEO.any { file.path.orEmpty().lowercase(Locale.ROOT).endsWith(it) } }.ifEmpty { files }
            stream.filename?.substringAfterLast('/')?.let { name -> videos.firstOrNull { it.getNormalizedPath().equals(name, ignoreCase = true) } }?.let { return it }
            val tags = episodeTags(seasonNumber ?: stream.season, episodeNumber ?: stream.episode)
            if (tags.isNotEmpty()) {
                videos.firstOrNull { file -> normalized(file.path.orEmpty()).split(' ').any { it in tags } }?.let { return it }
            }
            val titles = stream.searchTitles(tags)
            videos.firstOrNull { normalized(it.path.orEmpty()) in titles }?.let { return it }
            return videos.maxByOrNull { it.bytes ?: 0L }
        }
    }
}
