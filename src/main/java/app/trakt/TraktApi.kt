package app.trakt

import kotlinx.coroutines.coroutineScope

/** The Trakt API address (a setting, so runs can point it at a server on this machine) and its calls. */
object TraktApi {
    var baseUrl: String = "https://api.trakt.tv"

    /** The bodies of /sync/watched/movies and /sync/watched/shows, fetched side by side. */
    suspend fun fetchWatched(headers: Map<String, String>): Pair<String, String> = coroutineScope {
        val (movies, shows) = TraktDualFetch(1, headers)(this)
        Pair(movies as String, shows as String)
    }
}

/** One Trakt GET picked by [endpoint], as TraktEndpointFetchSuspend numbers them. */
class TraktEndpointFetch(private val entries: Map<String, Any>, private val endpoint: Int) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope): String? =
        TraktEndpointFetchSuspend(entries as Map<String, String>, endpoint)
}
