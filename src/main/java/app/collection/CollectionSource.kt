/*
 * Describes where a collection's items come from: a provider string plus optional addon catalog,
 * TMDB and Trakt fields, encoded by CollectionSourceSerializer. The flag constructor lets that
 * serializer rebuild an instance, falling back to "addon" when provider was absent. isTmdb and
 * isTrakt classify the provider by case-insensitive prefix, and toSource relies on them so that
 * only addon-backed sources with non-blank ids become a CollectionCatalogSource.
 */
package app.collection

import kotlinx.serialization.Serializable

@Serializable(with = CollectionSourceSerializer::class)
data class CollectionSource(
    val provider: String = "addon",
    val addonId: String? = null,
    val type: String? = null,
    val catalogId: String? = null,
    val genre: String? = null,
    val tmdbSourceType: String? = null,
    val title: String? = null,
    val tmdbId: Int? = null,
    val traktListId: Long? = null,
    val mediaType: String? = null,
    val sortBy: String? = null,
    val sortHow: String? = null,
    val filters: TmdbCollectionFilters? = null,
) {
    /** What CollectionSourceSerializer decoded; flags bit 0 says provider was present. */
    constructor(
        flags: Int, provider: String?, addonId: String?, type: String?, catalogId: String?, genre: String?,
        tmdbSourceType: String?, title: String?, tmdbId: Int?, traktListId: Long?, mediaType: String?,
        sortBy: String?, sortHow: String?, filters: TmdbCollectionFilters?,
    ) : this(
        if (flags and 1 != 0) provider!! else "addon", addonId, type, catalogId, genre, tmdbSourceType,
        title, tmdbId, traktListId, mediaType, sortBy, sortHow, filters,
    )

    /**
     * Prefix match, so "TMDB" and "tmdb_list" both count as TMDB.
     */
    fun isTmdb(): Boolean = provider.startsWith("tmdb", ignoreCase = true)

    fun isTrakt(): Boolean = provider.startsWith("trakt", ignoreCase = true)

    // Only addon catalogs map to a catalog source; a blank or "none" genre means no genre filter.
    fun toSource(): CollectionCatalogSource? {
        // A TMDB or Trakt provider yields null even when the addon fields are filled in.
        if (isTmdb() || isTrakt()) return null
        // Each id must be non-blank: null, "" or "  " makes the whole result null.
        val validAddonId = addonId?.takeIf { it.isNotBlank() } ?: return null
        val validType = type?.takeIf { it.isNotBlank() } ?: return null
        val validCatalogId = catalogId?.takeIf { it.isNotBlank() } ?: return null
        // Genre is trimmed before the check, so " None " becomes null and " Drama " becomes
        // "Drama".
        return CollectionCatalogSource(
            addonId = validAddonId,
            type = validType,
            catalogId = validCatalogId,
            genre = genre
                ?.trim()
                ?.takeIf { it.isNotEmpty() && !it.equals("none", ignoreCase = true) },
        )
    }
}
