package app.streams

import kotlinx.serialization.Serializable

/** A resolved stream link together with the time it was cached. */
@Serializable
internal data class CachedStreamLink(
    val url: String,
    val streamName: String,
    val addonName: String,
    val addonId: String,
    val cachedAtMs: Long,
    val requestHeaders: Map<String, String> = emptyMap(),
    val responseHeaders: Map<String, String> = emptyMap(),
    // Optional stream metadata
    val filename: String? = null,
    val videoSize: Long? = null,
    val bingeGroup: String? = null,
)
