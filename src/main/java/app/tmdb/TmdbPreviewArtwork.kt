/*
 * Holds an optional backdrop and an optional logo for a preview card.
 */
package app.tmdb

data class TmdbPreviewArtwork(
    val backdrop: String?,
    val logo: String?,
)
