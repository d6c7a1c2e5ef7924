/*
 * Picks one Trakt sync endpoint by number and fetches its JSON with the given headers.
 */
package app.trakt

import app.addon.HttpHelper

/**
 * The codes map as follows: 0 and 1 are the movie and show watchlists, 2 and 3 the episode and
 * movie history, 4 and 5 the episode and movie playback, and 6 the watched movies. Any other
 * number, 7 or -1 for example, gets watched shows.
 */
internal suspend fun TraktEndpointFetchSuspend(headers: Map<String, String>, endpoint: Int): String? {
    return when (endpoint) {
        0 -> HttpHelper.getJsonWithHeaders(TraktApi.baseUrl + "/sync/watchlist/movies?extended=full,images", headers)
        1 -> HttpHelper.getJsonWithHeaders(TraktApi.baseUrl + "/sync/watchlist/shows?extended=full,images", headers)
        // Each history request is capped at 250 entries.
        2 -> HttpHelper.getJsonWithHeaders(TraktApi.baseUrl + "/sync/history/episodes?limit=250", headers)
        3 -> HttpHelper.getJsonWithHeaders(TraktApi.baseUrl + "/sync/history/movies?limit=250", headers)
        4 -> HttpHelper.getJsonWithHeaders(TraktApi.baseUrl + "/sync/playback/episodes", headers)
        5 -> HttpHelper.getJsonWithHeaders(TraktApi.baseUrl + "/sync/playback/movies", headers)
        6 -> HttpHelper.getJsonWithHeaders(TraktApi.baseUrl + "/sync/watched/movies", headers)
        else -> HttpHelper.getJsonWithHeaders(TraktApi.baseUrl + "/sync/watched/shows", headers)
    }
}
