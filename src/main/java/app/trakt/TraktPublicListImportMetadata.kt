/*
 * Plain holder of a list's title, cover image URL and list id.
 */
package app.trakt

data class TraktPublicListImportMetadata(
    val title: String?,
    val coverImageUrl: String?,
    val traktListId: Long?
)
