/*
 * Builds string keys that identify the content a collection source loads, and holds small helpers
 * for labelling and rebuilding collection data. cacheKey picks one of three key layouts by source
 * kind: TMDB, Trakt, or addon for everything else. parseSourceType turns a stored TMDB type name
 * into a PlaybackSession. withItems replaces a folder's sources and derives its catalog sources
 * from the same list.
 */
package app.collection

internal object CacheKeys {
    val groupTypes = setOf(
        PlaybackSession.COLLECTION,
        PlaybackSession.COMPANY,
        PlaybackSession.NETWORK,
        PlaybackSession.PERSON,
        PlaybackSession.DIRECTOR
    )

    /** Builds the cache key that identifies the content a source loads. */
    fun cacheKey(source: CollectionSource): String = when {
        // TMDB is checked before Trakt, so a source for which both checks hold gets a "tmdb_" key.
        source.isTmdb() -> {
            val sourceType = source.tmdbSourceType
            val tmdbId = source.tmdbId
            val mediaType = source.mediaType
            val sortBy = source.sortBy
            // Filters enter the key only through hashCode, so equal filter values give the same
            // key.
            val filters = source.filters
            "tmdb_${sourceType}_${tmdbId}_${mediaType}_${sortBy}_${filters.hashCode()}"
        }
        source.isTrakt() -> {
            val traktListId = source.traktListId
            val mediaType = source.mediaType
            // Sort values are resolved before use, so raw values that resolve alike produce the
            // same Trakt key.
            val sortBy = SortResolver.resolveSortKey(source.sortBy)
            val sortHow = SortResolver.resolveSortOrder(source.sortHow)
            "trakt_${traktListId}_${mediaType}_${sortBy}_$sortHow"
        }
        else -> {
            val addonId = source.addonId
            val addonType = source.type
            // A null genre becomes an empty segment, so the key then ends in an underscore, e.g.
            // "addon_x_movie_top_".
            val catalogId = source.catalogId
            "addon_${addonId}_${addonType}_${catalogId}_${source.genre ?: ""}"
        }
    }

    /** Appends the media type label to [prefix] when [appendSuffix] is set. */
    fun appendMediaType(prefix: String, mediaType: MediaType, appendSuffix: Boolean): String =
        if (appendSuffix) {
            "$prefix ${when (mediaType) {
                MediaType.MOVIE -> "Movies"
                MediaType.TV -> "Series"
            }}"
        } else {
            prefix
        }

    /**
     * The stored name is uppercased before lookup, so "person" matches PERSON; a null or unknown
     * name falls back to DISCOVER.
     */
    fun parseSourceType(source: CollectionSource): PlaybackSession =
        runCatching { PlaybackSession.valueOf(source.tmdbSourceType.orEmpty().uppercase()) }
            .getOrDefault(PlaybackSession.DISCOVER)

    /**
     * Both fields come from the same list, and items whose toSource() is null are left out of
     * catalogSources only.
     */
    fun CollectionFolder.withItems(items: List<CollectionSource>): CollectionFolder =
        copy(
            sources = items,
            catalogSources = items.mapNotNull { it.toSource() }
        )
}
