package net.rentarex

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel

/**
 * Representa el cuerpo streaming de una respuesta Ktor.
 *
 * @property channel Canal de lectura que entrega bytes conforme llegan del servidor.
 */
data class KtorNetworkResponseBody(
    val channel: ByteReadChannel
) : AutoCloseable {
    /**
     * Cancelling the channel stops the transfer and discards any bytes not yet read.
     */
    override fun close() {
        channel.cancel()
    }
}
