package app.tmdb

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the recommendations rail of a movie or TV title; yields an empty list when the rail
 * is turned off or the media type is neither "movie" nor "tv".
 */
fun recommendationsLoader(
    settings: TmdbSettings,
    mediaType: String,
    page: Int,
    language: String?,
): suspend CoroutineScope.() -> List<GestureAction> = {
    if (!settings.recommendationsEnabled || mediaType != "movie" && mediaType != "tv") {
        // && binds tighter than ||, so a disabled rail or any other media type ends here.
        emptyList()
    } else {
        // Nothing is requested until the returned lambda runs; page and language are captured now.
        TmdbApi.fetchRecommendations(page, mediaType, language)
    }
}

/**
 * Loads the similar-titles rail of a movie or TV title; yields an empty list when the rail
 * is turned off or the media type is neither "movie" nor "tv".
 */
fun similarLoader(
    settings: TmdbSettings,
    mediaType: String,
    page: Int,
    language: String?,
): suspend CoroutineScope.() -> List<GestureAction> = {
    if (!settings.similarEnabled || mediaType != "movie" && mediaType != "tv") {
        // Same precedence as in recommendationsLoader.
        emptyList()
    } else {
        TmdbApi.fetchSimilar(page, mediaType, language)
    }
}
