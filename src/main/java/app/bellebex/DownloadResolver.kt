package app.bellebex

import app.storage.buildMagnetLink
import app.streams.StreamItem
import java.util.concurrent.CancellationException

/**
 * Resolves a `StreamItem` to a direct download url through the bellebex service.
 *
 * The flow:
 *  1. No client resolve -> [Outcomes.error]; blank api token -> [SkipOutcome].
 *  2. Use the stream's magnet uri or build one from the client resolve; none -> [FallbackOutcome].
 *  3. Add the magnet; on 401/403 return [Outcomes.error], on other failures return [FallbackOutcome].
 *  4. Read the torrent info, select the matching file, read the torrent info again and
 *     take its first link once it is downloaded; on failure delete the torrent and
 *     return [FallbackOutcome].
 *  5. Unrestrict that link and return [StreamSuccess].
 *
 * Unexpected errors return [Outcomes.error]; errors after the magnet was added delete the torrent first.
 */
class DownloadResolver {

    suspend fun resolveDownload(
        stream: StreamItem,
        seasonNumber: Int?,
        episodeNumber: Int?
    ): BellebexDownloadResult {
        return try {
            val service: BellebexService = BellebexService.REAL_BELLEBEX
            val clientResolve = stream.clientResolve ?: return Outcomes.error
            // The token is trimmed, so an all-whitespace token skips.
            val apiToken = BellebexConfig2.getConfig().realBellebexApiKey.trim().toString()
            if (apiToken.isBlank()) return SkipOutcome

            // A blank magnet uri is treated like a missing one, so a link is built instead.
            val magnetUri = clientResolve.magnetUri?.takeIf { it.isNotBlank() }
                ?: buildMagnetLink(clientResolve)
                ?: return FallbackOutcome

            val addResult = service.addMagnet(apiToken, magnetUri)
            val torrentId = addResult.body?.id
            // A missing or blank id counts as a failed add. Only 401 and 403 give an error; every
            // other failure falls back.
            if (torrentId == null || !addResult.isSuccessful || torrentId.isBlank()) {
                return when (addResult.status) {
                    401, 403 -> Outcomes.error
                    else -> FallbackOutcome
                }
            }

            // Once the download url is known, a later failure no longer deletes the torrent
            var keepTorrent = false
            try {
                val torrentInfo = service.getTorrentInfo(apiToken, torrentId)
                if (!torrentInfo.isSuccessful) {
                    // The delete is wrapped so a failing delete still returns the fallback.
                    runCatching { service.deleteTorrent(apiToken, torrentId) }
                    return FallbackOutcome
                }

                val selectedFile = BellebexService.selectStream(
                    files = torrentInfo.body?.files ?: emptyList(),
                    stream = clientResolve,
                    seasonNumber = seasonNumber,
                    episodeNumber = episodeNumber
                )
                val fileId = selectedFile?.id
                if (selectedFile == null || fileId == null) {
                    runCatching { service.deleteTorrent(apiToken, torrentId) }
                    return FallbackOutcome
                }

                val selectResult = service.selectFiles(apiToken, torrentId, fileId.toString())
                // A 202 status also counts as a successful selection.
                val selectFailed = !selectResult.isSuccessful && selectResult.status != 202
                if (selectFailed) {
                    runCatching { service.deleteTorrent(apiToken, torrentId) }
                    return FallbackOutcome
                }

                val readyTorrent = service.getTorrentInfo(apiToken, torrentId)
                if (!readyTorrent.isSuccessful) {
                    runCatching { service.deleteTorrent(apiToken, torrentId) }
                    return FallbackOutcome
                }

                val torrentDto = readyTorrent.body
                // The torrent info is read only once more, so anything not yet "downloaded" (any
                // case) yields no link and falls back.
                val firstLink = if (torrentDto != null && torrentDto.status.equals("downloaded", ignoreCase = true)) {
                    (torrentDto.links ?: emptyList()).firstOrNull { it.isNotBlank() }
                } else {
                    null
                }
                if (firstLink == null) {
                    runCatching { service.deleteTorrent(apiToken, torrentId) }
                    return FallbackOutcome
                }

                val unrestricted = service.unrestrictLink(apiToken, firstLink)
                if (!unrestricted.isSuccessful) {
                    runCatching { service.deleteTorrent(apiToken, torrentId) }
                    return FallbackOutcome
                }
                val unrestrictedDto = unrestricted.body
                val downloadUrl = unrestrictedDto?.download
                if (unrestrictedDto == null || downloadUrl == null || downloadUrl.isBlank()) {
                    runCatching { service.deleteTorrent(apiToken, torrentId) }
                    return FallbackOutcome
                }

                // From here on a throw no longer deletes the torrent, since the download url is
                // already known.
                keepTorrent = true
                // The filename falls back to the selected file's path, and null if both are blank.
                // The size falls back to the selected file's bytes.
                val filename = unrestrictedDto.filename?.takeIf { !it.isBlank() }
                    ?: selectedFile.getNormalizedPath().takeIf { !it.isBlank() }
                StreamSuccess(downloadUrl, filename, unrestrictedDto.filesize ?: selectedFile.bytes)
            } catch (fatalPollError: Throwable) {
                if (!keepTorrent) {
                    runCatching { service.deleteTorrent(apiToken, torrentId) }
                }
                throw fatalPollError
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as an
            // error.
            if (e is CancellationException) throw e
            Outcomes.error
        }
    }
}
