package app.streams

/**
 * How a stream is resolved on the device rather than played from a URL: a debrid [service] and the
 * torrent it plays from.
 */
data class StreamClientResolve(
    val type: String? = null,
    val service: String? = null,
    val isCached: Boolean? = null,
    val infoHash: String? = null,
    val magnetUri: String? = null,
    val trackers: List<String> = emptyList(),
    val fileIdx: Int? = null,
    val filename: String? = null,
    val torrentName: String? = null,
    val url: String? = null,
    val externalId: String? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val stream: ClientResolveStream? = null,
)

/** The addon's own description of the release behind a client-resolved stream. */
data class ClientResolveStream(val raw: ClientResolveRaw? = null)

data class ClientResolveRaw(val filename: String? = null, val parsed: ClientResolveParsed? = null)

data class ClientResolveParsed(val rawTitle: String? = null)
