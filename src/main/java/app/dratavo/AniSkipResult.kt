@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:UseSerializers(AniSkipIntervalSerializer::class)

package app.dratavo

import kotlinx.serialization.UseSerializers
import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

/**
 * interval and skipType have no default, so decoding fails when either is absent; skipId may be
 * omitted.
 */
@Serializable
data class AniSkipResult(
    val interval: AniSkipInterval,
    val skipType: String,
    val skipId: String? = null,
) {
    /** Built by [AniSkipResultSerializer]; bit n of [seen] is set when element n was read, interval and skipType are required. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(seen: Int, interval: AniSkipInterval?, skipType: String?, skipId: String?) : this(
        interval.also { if ((seen and 3) != 3) throwMissingFieldException(seen, 3, AniSkipResultSerializer.descriptor) } as AniSkipInterval,
        skipType as String,
        skipId,
    )
}
