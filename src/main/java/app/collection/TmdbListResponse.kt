package app.collection

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys still decode.
 */
@Serializable
internal data class TmdbListResponse(
    val name: String? = null,
    val page: Int? = null,
    val totalPages: Int? = null,
    val items: List<TmdbListItem>? = null,
)
