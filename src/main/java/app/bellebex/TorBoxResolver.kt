package app.bellebex

import app.storage.buildMagnetLink
import app.streams.StreamItem
import kotlinx.coroutines.CancellationException

typealias RealBellebexResolver = DownloadResolver

/** Resolves a stream to a direct link through TorBox: add the magnet, pick the file, request its link. */
class TorBoxResolver {
    suspend fun resolveStream(stream: StreamItem, season: Int?, episode: Int?): ResolveOutcome {
        return try {
            val service = BellebexService.TORBOX
            val clientResolve = stream.clientResolve ?: return Outcomes.error
            val apiToken = BellebexConfig2.getConfig().torboxApiKey.trim()
            if (apiToken.isBlank()) return SkipOutcome
            val magnet = clientResolve.magnetUri?.takeIf { it.isNotBlank() } ?: buildMagnetLink(clientResolve) ?: return FallbackOutcome
            val added = service.addTorrent(apiToken, magnet)
            val torrentId = added.body?.data?.let { it.torrentId ?: it.id }
            if (!added.isSuccessful || torrentId == null) {
                return if (added.status == 401 || added.status == 403) Outcomes.error else FallbackOutcome
            }
            val torrent = service.listTorrents(torrentId, apiToken).body?.data ?: return FallbackOutcome
            val files = torrent.files.orEmpty().map { RealBellebexTorrentFileDto(it.id, it.name, it.size) }
            val file = BellebexService.selectStream(files, clientResolve, season, episode) ?: return FallbackOutcome
            val link = service.requestDownloadLink(apiToken, torrentId, file.id.toString())
            val url = link.body?.data?.takeIf { link.isSuccessful && it.isNotBlank() } ?: return FallbackOutcome
            StreamSuccess(url, file.getNormalizedPath().ifBlank { null }, file.bytes)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Outcomes.error
        }
    }
}
