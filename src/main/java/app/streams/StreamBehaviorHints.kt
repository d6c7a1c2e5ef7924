package app.streams

/**
 * Stream behavior hints for playback.
 *
 * @param proxyHeaders Request and response headers used when the stream is fetched.
 */
data class StreamBehaviorHints(
    val bingeGroup: String? = null,
    val notWebReady: Boolean = false,
    val videoHash: String? = null,
    val videoSize: Long? = null,
    val filename: String? = null,
    val proxyHeaders: StreamProxyHeaders? = null,
)
