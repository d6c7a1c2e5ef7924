/*
 * Turns a chosen stream into an offline download and reports the outcome. invoke rejects blank
 * URLs, magnet, HLS, DASH and torrent links, and any non-HTTP scheme. For an http(s) link it
 * removes any existing entry for the same movie or episode, cancelling its worker and deleting its
 * files. It then builds a new DownloadEntry with a generated id and a cleaned-up file name,
 * publishes the updated list to DownloadManager and starts a worker. The resulting DownloadResult
 * message is resolved on the calling thread and posted to MessageBus.
 */
package app.streams

import app.downloads.DownloadEntry
import app.downloads.DownloadManager
import app.downloads.DownloadResult
import app.downloads.DownloadUtils
import app.downloads.PlaybackStatus
import app.auth.StringResolver
import app.ui.MessageBus
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking

/**
 * Starts an offline download for the given [StreamItem] and reports the resulting
 * [DownloadResult] through [MessageBus].
 */
class DownloadStreamAction(
    val contentType: String,
    val videoId: String,
    val parentMetaId: String,
    val parentMetaType: String,
    val title: String,
    val sourceName: String?,
    val quality: String?,
    val posterUrl: String?,
    val season: Int?,
    val episode: Int?,
    val episodeName: String?,
    val providerName: String?,
) : (StreamItem) -> Unit {

    override fun invoke(stream: StreamItem) {
        val behavior = stream.behaviorHints
        // Called before DownloadManager.state and workers are read below.
        DownloadManager.ensureLoaded()

        // A blank or whitespace-only URL becomes null, which ends in MissingUrl.
        val urlForEntry = stream.getStreamUrl()?.trim()?.takeIf { it.isNotBlank() }
        val progress = urlForEntry?.let { url ->
            val lower = url.lowercase()
            // Matching runs on the lowercased URL, so "A.M3U8" is rejected too. The "?" forms
            // catch an extension followed by a query, e.g. "x.mpd?token=1".
            when {
                lower.startsWith("magnet:") ||
                        lower.endsWith(".m3u8") || lower.contains(".m3u8?") ||
                        lower.endsWith(".mpd") || lower.contains(".mpd?") ||
                        lower.endsWith(".torrent") || lower.contains(".torrent?") -> {
                    DownloadResult.UnsupportedFormat
                }
                // Only http and https are downloaded; every other scheme falls to
                // UnsupportedFormat.
                lower.startsWith("http://") || lower.startsWith("https://") -> {
                    val mono = System.currentTimeMillis()
                    // One download per movie, or per season/episode of a series
                    val linkHash = (if (season == null || episode == null) "${parentMetaId.trim()}|movie" else "${parentMetaId.trim()}|${season}|${episode}")
                    val entries = DownloadManager.state.value.entries.toMutableList()
                    // Entries are keyed the same way, so only the first entry for the same movie
                    // or episode is replaced.
                    val existing = entries.firstOrNull { e ->
                        val entryHash = if (e.isEpisode)
                            "${e.parentMetaId.trim()}|${e.season ?: -1}|${e.episode ?: -1}"
                        else
                            "${e.parentMetaId.trim()}|movie"
                        entryHash == linkHash
                    }
                    val processResult = existing?.let {
                        // The old worker is taken out of the map and its job cancelled before its
                        // files are deleted.
                        DownloadManager.workers.remove(it.id)?.job?.cancel(null)
                        val displayToRemove = DownloadManager.displayNameOf(it)
                        DownloadUtils.deleteFile(displayToRemove ?: it.localPath)
                        DownloadUtils.deletePartFile(it.filePath)
                        // Only the local copy changes here; the list is published later by
                        // addUpdate.
                        entries.removeAll { e -> e.id == it.id }
                        true
                    } ?: false
                    // The counter is bumped before use, so two downloads started in the same
                    // millisecond still get different ids.
                    DownloadManager.idCounter++
                    val linkParts = "${mono.toString(36)}_${DownloadManager.idCounter.toString(36)}"
                    val itemName = stream.getDisplayName()
                    // Title "Show", season 1, episode 3 and name "Pilot" give "Show S01E03 Pilot";
                    // without season and episode the title is used, or the stream's display name
                    // if the title is blank.
                    val displayToShow = if (season != null && episode != null) {
                        StringBuilder().append(title).append(" S")
                            .append(season.toString().padStart(2, '0'))
                            .append('E')
                            .append(episode.toString().padStart(2, '0'))
                            .let { sb ->
                                if (!episodeName.isNullOrBlank()) sb.append(' ').append(episodeName)
                                sb.toString()
                            }
                    } else if (title.isNotBlank()) title else itemName
                    // Extension from the URL path, falling back to mp4
                    val ext = url.substringBefore('?').substringBefore('#').substringAfterLast('.', "")
                        .lowercase().trim().let { ext ->
                            if (ext.length in 2..5 && ext.all { it.isLetterOrDigit() }) ext else "mp4"
                        }
                    // Characters other than letters, digits, dot, underscore, space and hyphen
                    // become "_", e.g. "Show: Part 2" becomes "Show_ Part 2". The result is cut to
                    // 92 characters.
                    val safeTitle = displayToShow.trim().replace(Regex("[^A-Za-z0-9._ -]"), "_").let { title ->
                        if (title.isBlank()) "download" else title
                    }.take(92)
                    // The base-36 start time keeps names apart when the same title is downloaded
                    // again.
                    val fileName = "${safeTitle}_${mono.toString(36)}.$ext"
                    val entry = DownloadEntry(
                        id = linkParts,
                        contentType = contentType,
                        parentMetaId = parentMetaId,
                        parentMetaType = parentMetaType,
                        videoId = videoId,
                        title = title,
                        sourceName = sourceName,
                        quality = quality,
                        posterUrl = posterUrl,
                        season = season,
                        episode = episode,
                        episodeName = episodeName,
                        providerName = providerName,
                        displayName = stream.getDisplayName(),
                        description = stream.description,
                        addonName = stream.addonName,
                        addonId = stream.addonId,
                        streamUrl = url,
                        requestHeaders = (behavior.proxyHeaders?.request ?: emptyMap()).mapNotNull { (k, v) ->
                            val key = k.trim()
                            val value = v.trim()
                            // Blank pairs are dropped, and so are Accept-Encoding and Range, in
                            // any letter case.
                            if (key.isBlank() || value.isBlank() ||
                                key.equals("Accept-Encoding", ignoreCase = true) ||
                                key.equals("Range", ignoreCase = true)
                            ) null else key to value
                        }.toMap(),
                        responseHeaders = (behavior.proxyHeaders?.response ?: emptyMap()).mapNotNull { (k, v) ->
                            val key = k.trim()
                            val value = v.trim()
                            // Response headers are only stripped of blank keys or values.
                            if (key.isBlank() || value.isBlank()) null else key to value
                        }.toMap(),
                        localPath = null,
                        filePath = fileName,
                        status = PlaybackStatus.Downloading,
                        downloadedBytes = 0L,
                        null,
                        null,
                        mono,
                        mono,
                    )
                    // The new entry goes to the front of the list.
                    entries.add(0, entry)
                    DownloadManager.addUpdate(entries)
                    DownloadManager.mutate()
                    // The list is published and mutate is called before the worker starts.
                    DownloadManager.startWorker(entry)
                    // Replaced means an older entry for the same key was removed.
                    if (processResult) DownloadResult.Replaced else DownloadResult.Started
                }
                else -> DownloadResult.UnsupportedFormat
            }
        } ?: DownloadResult.MissingUrl

        // runBlocking holds the calling thread until the message text is resolved.
        MessageBus.postMessage(runBlocking(EmptyCoroutineContext) { StringResolver.resolve(progress.message) })
    }
}
