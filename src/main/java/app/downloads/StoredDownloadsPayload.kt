package app.downloads

import kotlinx.serialization.Serializable

/**
 * A payload with no items key decodes to an empty list instead of failing.
 */
@Serializable
data class StoredDownloadsPayload(
    val items: List<MediaRequestItem> = emptyList()
)
