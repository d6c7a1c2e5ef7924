/*
 * Assembles browse data for the entity given by sourceType and tmdbId: a header from
 * TmdbApi.getHeader plus rails from TmdbApi.discoverMedia, memoized in TmdbApi.imagesCache. It
 * returns null when settings disable TMDB or lack an API key, or when neither a header nor any
 * rail is found.
 */
package app.tmdb

import java.util.Locale

internal suspend fun TmdbEpisodeEnrichmentFetch(
    query: String,
    sourceType: TmdbEntityKind,
    tmdbId: Int,
    originalTitle: String? = null
): TmdbEntityBrowseData? {
    val settings = TmdbSettings2.getSettings()
    if (!settings.enabled || !settings.hasApiKey()) {
        return null
    }
    val language = settings.language.toLanguageTag()
    val mediaType = query.trim().lowercase(Locale.ROOT)
    // The key joins kind, id, a movie-or-tv bucket and language; any trimmed, lowercased query
    // except "movie" counts as tv.
    val fetchKey = "${sourceType.key}:$tmdbId:${if (mediaType == "movie") "movie" else "tv"}:$language"
    TmdbApi.imagesCache[fetchKey]?.let {
        return it
    }
    val hero = TmdbApi.getHeader(type = sourceType, tmdbId = tmdbId, originalTitle = originalTitle, language = language)
    val mediaTypeOrder = when {
        // Networks get TV rails only; otherwise the query's own type comes first.
        sourceType == TmdbEntityKind.NETWORK -> listOf(GestureAction.TV)
        mediaType == "movie" -> listOf(GestureAction.MOVIE, GestureAction.TV)
        else -> listOf(GestureAction.TV, GestureAction.MOVIE)
    }
    // Requests page 1 for each media type and sort in turn, dropping pairs with no items.
    val rails = mediaTypeOrder.flatMap {
        SeasonPayload.entries.mapNotNull { currentSort ->
            val page = TmdbApi.discoverMedia(type = sourceType, id = tmdbId, mediaType = it, sortBy = currentSort, language = language, page = 1)
            page.items.takeIf { item -> item.isNotEmpty() }?.let { items ->
                TmdbEntityRail(mediaType = it, sortBy = currentSort, items = items, hasMore = page.hasMore)
            }
        }
    }
    if (hero == null && rails.isEmpty()) {
        return null
    } else {
        // Without a header from the API, build a bare one around the given title
        val hero = hero ?: TmdbEntityHeader(
            id = tmdbId,
            type = sourceType,
            title = originalTitle?.takeIf { it.isNotBlank() } ?: loadUntitledLabel(),
            subtitle = null,
            overview = null,
            posterPath = null,
            backdropPath = null
        )
        val combinedData = TmdbEntityBrowseData(hero = hero, rails = rails)
        // Only non-null results are stored, so null outcomes are fetched again on the next call.
        TmdbApi.imagesCache[fetchKey] = combinedData
        return combinedData
    }
}
