/*
 * Holds a token response whose five fields are all required. A second constructor builds it from
 * decoded values plus a bitmask of the keys seen.
 */
package app.trakt

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The mask test runs inside also on the first argument, so a missing key (for example seen = 0x0f)
 * throws before any !! runs.
 */
@Serializable
data class TraktTokenResponse(
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String,
    val expiresIn: Int,
    val createdAt: Long,
) {
    /** The decoding constructor [TraktTokenResponseSerializer] calls: the mask of the keys read first; all five are required. */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(seen: Int, expiresIn: Int, createdAt: Long, accessToken: String?, refreshToken: String?, tokenType: String?) : this(
        accessToken.also { if ((seen and 0x1f) != 0x1f) throwMissingFieldException(seen, 0x1f, TraktTokenResponseSerializer.descriptor) }!!,
        refreshToken!!,
        tokenType!!,
        expiresIn,
        createdAt,
    )
}
