package app.storage

import app.bellebex.BellebexConfig2
import app.bellebex.BellebexApi
import app.bellebex.StreamSuccess
import app.streams.StreamBehaviorHints
import app.streams.StreamClientResolve
import app.streams.StreamItem
import java.net.URLEncoder
import java.util.Locale

// Moved here from AppUtilsKt.kt, whose other functions are not in the build yet.

private fun urlEncode(value: String): String = URLEncoder.encode(value, "UTF-8")

fun buildMagnetLink(source: StreamClientResolve): String? {
    var infoHash = source.infoHash
    if (infoHash != null) {
        if (infoHash.isBlank()) {
            infoHash = null
        }
        if (infoHash != null) {
            // Produces "magnet:?xt=urn:btih:<infoHash>&tr=<tracker>…", with the hash appended as
            // given and each tracker URL-encoded. A blank infoHash yields null, and blank trackers
            // are dropped while the remaining order is kept.
            val builder = StringBuilder("magnet:?xt=urn:")
            builder.append("btih:")
            builder.append(infoHash)
            val trackers = ArrayList<String>()
            for (tracker in source.trackers as Iterable<*>) {
                // Every tracker element must be a String; any other element throws
                // ClassCastException.
                val url = tracker as String
                if (!url.isBlank()) {
                    trackers.add(url)
                }
            }
            for (url in trackers) {
                builder.append("&tr=")
                builder.append(urlEncode(url))
            }
            return builder.toString()
        }
    }
    return null
}

/**
 * Returns null when the stream has no clientResolve, the provider id is unknown, the provider's
 * API key is blank, or no identity is found. Only torbox and realdebrid get a key here, so any
 * other provider always yields null.
 */
fun buildStreamCacheKey(stream: StreamItem, season: Int?, episode: Int?): String? {
    val source = stream.clientResolve ?: return null
    var fileName = source.filename
    val provider = BellebexApi.findProvider(source.service) ?: return null
    val multiplier = 31L
    val providerId = provider.id
    var rawSecret: String = ""
    when (providerId) {
        "torbox" -> {
            rawSecret = BellebexConfig2.getConfig().torboxApiKey
        }
        "realdebrid" -> {
            rawSecret = BellebexConfig2.getConfig().realBellebexApiKey
        }
    }
    var secret: String? = rawSecret.trim()
    if (secret.isNullOrBlank()) {
        secret = null
    }
    if (secret == null) {
        return null
    }
    // Identity prefers infoHash, then url, then externalId, then source.filename; a blank but
    // non-null infoHash is still chosen. fileName is read here before the behaviorHints fallback
    // below.
    val identity = source.infoHash ?: (source.url ?: source.externalId ?: fileName ?: return null)
    // The key holds a hash of the API key, never the key itself. The hash is polynomial with
    // multiplier 31 and wraps on overflow. Long.toString(16) is signed, so the hex text can start
    // with "-".
    var hash = 1125899906842597L
    for (char in secret) {
        hash = hash * multiplier + char.code
    }
    val secretHash = hash.toString(16)
    val normalizedIdentity = identity.trim().lowercase(Locale.ROOT)
    val fileIndex = source.fileIdx?.toString() ?: ""
    if (fileName == null) {
        fileName = stream.behaviorHints.filename
    }
    val normalizedFileName = (fileName ?: "").trim().lowercase(Locale.ROOT)
    // The season and episode arguments override the values stored on the source.
    val seasonNumber = season ?: source.season
    val seasonText = seasonNumber?.toString() ?: ""
    val episodeNumber = episode ?: source.episode
    val episodeText = episodeNumber?.toString() ?: ""
    // Seven fields are joined in a fixed order. A missing file index, file name, season or episode
    // becomes an empty string, so positions never shift, as in "torbox|<hash>|<identity>||||".
    val parts = listOf(providerId, secretHash, normalizedIdentity, fileIndex, normalizedFileName, seasonText, episodeText)
    return parts.joinToString("|")
}

fun updateStreamMetadata(stream: StreamItem, result: StreamSuccess): StreamItem {
    // The URL is always replaced. Filename and videoSize from the result win when non-null;
    // otherwise the existing hints are kept, and the other hints are carried over unchanged.
    val url = result.url
    val hints = stream.behaviorHints
    val filename = result.filename ?: hints.filename
    val videoSize = result.videoSize ?: hints.videoSize
    return stream.copy(
        url = url,
        behaviorHints = StreamBehaviorHints(
            hints.bingeGroup,
            hints.notWebReady,
            hints.videoHash,
            videoSize,
            filename,
            hints.proxyHeaders,
        ),
    )
}
