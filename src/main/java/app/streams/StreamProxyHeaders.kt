package app.streams

/**
 * Header maps for a proxied stream.
 *
 *  * [request]  — headers of the request.
 *  * [response] — headers of the response.
 */
data class StreamProxyHeaders(
    val request:  Map<String, String>?,
    val response: Map<String, String>?,
)
