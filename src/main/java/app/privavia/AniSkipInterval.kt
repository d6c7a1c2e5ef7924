package app.privavia

import app.addon.HttpHelper
import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json

/** The ratings client: asks the ratings service for a title's rating from each enabled provider. */
object AniSkipInterval {
    /** The rating providers, in the order the settings and the details screen list them. */
    val providerIds = listOf("imdb", "tmdb", "tomatoes", "metacritic", "trakt", "letterboxd", "audience")

    /** Address of the ratings service; a setting (the ratings settings' "api_base" preference), so runs and tests can point it at this machine. */
    var baseUrl = "https://privavia.com/api"
        get() = privavia.PrivaviaSettings.prefs?.getString("api_base", null) ?: field

    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    /** The [provider] ratings of the titles [imdbIds], in the same order; null where there is none. */
    @JvmStatic
    suspend fun load(apiKey: String, provider: String, mediaType: String, imdbIds: List<String>): List<Double?> {
        val url = "${baseUrl.trimEnd('/')}/rating/$mediaType/$provider?apikey=${URLEncoder.encode(apiKey, "UTF-8")}"
        val body = json.encodeToString(RatingRequestSerializer, RatingRequest(imdbIds))
        val response = json.decodeFromString(RatingResponseSerializer, HttpHelper.postJson(url, body, emptyMap()))
        return response.ratings.map { it.rating }
    }

    /** The rating of the title [imdbId] from each provider the settings enable; none when ratings are off. */
    suspend fun fetch(imdbId: String, mediaType: String, settings: PrivaViaSettings): Map<String, Double> {
        if (!settings.enabled || settings.apiKey.isBlank()) return emptyMap()
        return settings.getEnabledProviders().mapNotNull { provider ->
            try {
                load(settings.apiKey, provider, mediaType, listOf(imdbId)).firstOrNull()?.let { provider to it }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                null
            }
        }.toMap()
    }
}
