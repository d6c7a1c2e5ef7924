package app.collection

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Every field defaults to null, so absent JSON keys still decode.
 */
@Serializable
internal data class TmdbListResponse(
    val name: String? = null,
    val page: Int? = null,
    val totalPages: Int? = null,
    val items: List<TmdbListItem>? = null,
) {
    /** Built by [TmdbListResponseSerializer]; every element defaults to null, so [seen1] changes nothing. */
    constructor(seen1: Int, name: String?, page: Int?, totalPages: Int?, items: List<TmdbListItem>?) :
        this(name, page, totalPages, items)

    companion object {
        /** The element serializers by descriptor index, created on first use; [TmdbListResponseSerializer] reads them. */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TmdbListItem.serializer()) },
        )
    }
}
