package app.downloads

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * A payload with no items key decodes to an empty list instead of failing.
 */
@Serializable
data class StoredDownloadsPayload(
    val items: List<MediaRequestItem> = emptyList()
) {
    /** Built by [StoredDownloadsPayloadSerializer]; bit 0 of [seen] is set when items was read. */
    constructor(seen: Int, items: List<MediaRequestItem>?) : this(if ((seen and 1) == 0) emptyList() else items!!)

    companion object {
        /** The element serializers by descriptor index, created on first use; the hand-written serializer reads them. */
        val childSerializers: Array<Lazy<KSerializer<*>>> =
            arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(MediaRequestItem.serializer()) })
    }
}
