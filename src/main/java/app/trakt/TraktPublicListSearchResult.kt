/*
 * Immutable search hit for a public list; cover and sort fields may be null.
 */
package app.trakt

data class TraktPublicListSearchResult(
    val traktListId: Long,
    val title: String,
    val subtitle: String,
    val coverImageUrl: String?,
    val sortBy: String?,
    val sortHow: String?
)
