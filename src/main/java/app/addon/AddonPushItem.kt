package app.addon

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Addon entry for push sync (url + name + enabled + sortOrder).
 */
@Serializable(with = AddonPushItemSerializer::class)
data class AddonPushItem(
    val url: String,
    val name: String = "",
    val enabled: Boolean = true,
    @SerialName("sort_order") val sortOrder: Int = 0
) {
    /**
     * Builds an item from decoded elements; bit n of [seen] is set when element n was present.
     * Absent optional elements take their defaults, an absent `url` fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, url: String?, name: String?, enabled: Boolean, sortOrder: Int) : this(
        url.also {
            // If bit 1 is clear, url was never decoded. This throws a missing-field error built
            // from seen and the descriptor instead of casting null.
            if (1 != (seen and 1)) {
                throwMissingFieldException(seen, 1, AddonPushItemSerializer.descriptor)
            }
        } as String,
        if ((seen and 2) == 0) "" else name as String,
        if ((seen and 4) == 0) true else enabled,
        if ((seen and 8) == 0) 0 else sortOrder
    )
}
