@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.collection

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

/** A single entry from a TMDB company search result list. */
@Serializable
data class TmdbCompanySearchResult(
    val id:            Int,
    val name:          String? = null,
    val originCountry: String? = null,
) {
    /** Built by [TmdbCompanySearchResultSerializer]; bit 0 of [seen] is set when the required id was read. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, id: Int, name: String?, originCountry: String?) : this(
        id.also { if ((seen and 1) == 0) throwMissingFieldException(seen, 1, TmdbCompanySearchResultSerializer.descriptor) },
        name,
        originCountry,
    )
}
