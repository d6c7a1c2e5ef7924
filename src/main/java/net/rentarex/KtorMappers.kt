/*
 * Converts the app's network request into a Ktor request builder and wraps a Ktor response in the
 * app's response type. The body is passed on as an unread streaming channel, so it can only be
 * read while the Ktor response is still open.
 */
package net.rentarex

import app.flow3.NetworkHeaders
import app.flow3.NetworkRequest
import app.flow3.NetworkResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

/**
 * Mapea datos de red entre la capa abstracta y Ktor.
 */
internal object KtorMappers {

    fun buildRequest(request: NetworkRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            url.takeFrom(request.url)
            method = HttpMethod.parse(request.method)

            // appendAll keeps every value of a multi-valued header.
            request.headers.map.forEach { (name, values) ->
                headers.appendAll(name, values)
            }
        }

    suspend fun toNetworkResponse(response: HttpResponse): NetworkResponse {

        // Names are lowercased; when two names differ only in case, associate keeps the last one.
        val headerMap: Map<String, List<String>> =
            response.headers.entries()
                .associate { (k, vs) ->
                    k.lowercase() to vs.toList()
                }

        return NetworkResponse(
            statusCode = response.status.value,
            requestedAt = response.requestTime.timestamp,
            respondedAt = response.responseTime.timestamp,
            headers = NetworkHeaders(headerMap),
            body = KtorNetworkResponseBody(response.bodyAsChannel()),
            originResponse = response
        )
    }

}
