package app.flow3

import net.rentarex.KtorNetworkResponseBody

/** A request's or response's headers: each name with all its values, in order. */
data class NetworkHeaders(val map: Map<String, List<String>>)

/** An HTTP request as `net.rentarex.KtorMappers` hands it to Ktor: the URL, the method's name and the headers. */
data class NetworkRequest(
    val url: String,
    val method: String,
    val headers: NetworkHeaders,
)

/** An HTTP response as `net.rentarex.KtorMappers` reads it from Ktor: status, request and response times, headers, the live body and the response it came from. */
data class NetworkResponse(
    val statusCode: Int,
    val requestedAt: Long,
    val respondedAt: Long,
    val headers: NetworkHeaders,
    val body: KtorNetworkResponseBody?,
    val originResponse: Any?,
)
