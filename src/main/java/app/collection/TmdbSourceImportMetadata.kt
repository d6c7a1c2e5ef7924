/*
 * Pairs a nullable title with a nullable cover image URL.
 */
package app.collection

data class TmdbSourceImportMetadata(
    val title: String?,
    val coverImageUrl: String?,
)
