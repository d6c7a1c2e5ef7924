@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.addon

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** An addon row of the synced addon list; like [AddonPushItem] but the name may be null. */
@Serializable(with = AddonRowSerializer::class)
data class AddonRow(
    val url: String,
    val name: String? = null,
    val enabled: Boolean = true,
    val sortOrder: Int = 0,
) {
    /** Builds a row from decoded elements; bit n of [seen] is set when element n was present. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, url: String?, name: String?, enabled: Boolean, sortOrder: Int) : this(
        url.also { if ((seen and 1) == 0) throwMissingFieldException(seen, 1, AddonRowSerializer.descriptor) } as String,
        if ((seen and 2) == 0) null else name,
        if ((seen and 4) == 0) true else enabled,
        if ((seen and 8) == 0) 0 else sortOrder,
    )
}
