package app.tmdb

import app.addon.HttpHelper
import app.http.TmdbUrls as UrlBuilder
import kotlinx.serialization.decodeFromString

/**
 * Fetches person data from TMDB
 *
 * @property type Variant type (0 for combined credits, 1 for person info)
 * @property personId TMDB person ID
 * @property language Language code for localized data
 */
class TmdbPersonCreditsFetcher(
    private val type: Int,
    private val personId: Int,
    private val language: String
) {

    /**
     * Returns combined credits for type 0 and person info for any other type, or null.
     */
    suspend operator fun invoke(): Any? {
        val endpoint = when (type) {
            0 -> "person/$personId/combined_credits"
            else -> "person/$personId"
        }

        val settings = ApiConfig.getSettings()
        val apiKey = settings.apiKey.trim()

        // A blank key after trimming skips the request and returns null.
        if (apiKey.isBlank()) return null

        val params = mapOf("language" to language)
        val url = UrlBuilder.build(endpoint, apiKey, params)
        // Request and parse errors are logged and turned into null instead of being thrown.
        return runCatching {
            val raw = HttpHelper.getJson(url)
            when (type) {
                0 -> TmdbApi.json.decodeFromString<TmdbPersonCombinedCredits>(raw)
                else -> TmdbApi.json.decodeFromString<TmdbPersonResponse>(raw)
            }
        }.getOrElse { error ->
            TmdbApi.logger.w("TMDB request failed for $endpoint: ${error.message}")
            null
        }
    }
}
