/*
 * Sends the app's request through the given Ktor client and hands the open response to a block;
 * Ktor releases the response once execute returns, so the block must finish reading the body
 * first.
 */
package net.rentarex

import app.flow3.NetworkRequest
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse

/**
 * Client de red basado en Ktor.
 */
data class KtorNetworkClient(
    val httpClient: HttpClient
) {
    internal suspend fun <T> execute(
        client: HttpClient,
        request: NetworkRequest,
        block: suspend (HttpResponse) -> T
    ): T {
        val builder = KtorMappers.buildRequest(request)

        val statement = io.ktor.client.statement.HttpStatement(builder, client)
        return statement.execute { ktorResponse ->
            block(ktorResponse)
        }
    }

}
