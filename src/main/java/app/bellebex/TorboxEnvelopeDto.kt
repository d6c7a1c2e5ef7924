/*
 * Generic response wrapper holding a success flag, a typed data payload, and error and detail
 * text, all optional.
 */
package app.bellebex

import kotlinx.serialization.Serializable

@Serializable(with = TorboxEnvelopeDtoSerializer::class)
data class TorboxEnvelopeDto<T>(
    val success: Boolean? = null,
    val data: T? = null,
    val error: String? = null,
    val detail: String? = null
) {
    companion object
}
