package app.collection

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so responses missing any key still decode.
 */
@Serializable
data class TmdbCollectionResponse(
    val name:         String? = null,
    val posterPath:   String? = null,
    val backdropPath: String? = null,
    val parts:        List<TmdbCollectionPart>? = null,
)
