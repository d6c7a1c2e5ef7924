/*
 * Holds one meta-screen section's key, enabled flag, order and optional tab group, with defaults
 * for serialization. In the mask constructor, an unset key bit throws a missing-field error, while
 * any other unset bit keeps its default: seen = 1 gives enabled true, order 0 and tabGroup null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.meta

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@kotlinx.serialization.Serializable
data class StoredMetaScreenSectionPreference(
    val key: String,
    val enabled: Boolean = true,
    val order: Int = 0,
    val tabGroup: Int? = null,
) {
    /** Built by [StoredMetaScreenSectionPreferenceSerializer]; bit n of [seen] is set when element n was read. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, key: String?, enabled: Boolean, order: Int, tabGroup: Int?) : this(
        key.also { if ((seen and 1) == 0) throwMissingFieldException(seen, 1, StoredMetaScreenSectionPreferenceSerializer.descriptor) } as String,
        if ((seen and 2) == 0) true else enabled,
        if ((seen and 4) == 0) 0 else order,
        if ((seen and 8) == 0) null else tabGroup,
    )
}
