/*
 * Fetches one piece of TMDB data for a single movie or TV item, chosen by the constructor's index,
 * and returns it untyped. Every request goes through fetch, which needs a nonblank API key from
 * settings, builds the URL, downloads JSON and decodes it. Ratings differ: TV items read content
 * ratings, others read movie release dates, and both pick a value by a region list derived from
 * the language.
 */
package app.tmdb

import app.addon.HttpHelper
import app.logging.LogLevel
import app.logging.log
import app.http.TmdbUrls as EyebrowHeaderUtils
import kotlinx.serialization.KSerializer
import kotlin.coroutines.cancellation.CancellationException

class TmdbFetchContinuation(
    private val mediaType: String,
    private val mediaId: Int,
    private val language: String,
    private val caseIndex: Int,
) {
    // caseIndex picks the request: 0 rating, 1 credits, 2 and 4 details, 3 and 5 images.
    suspend fun invoke(): Any? = when (caseIndex) {
        0 -> mediaRating()
        1 -> fetch("$mediaType/$mediaId/credits", mapOf("language" to language), TmdbCreditsResponse.serializer())
        2, 4 -> fetch("$mediaType/$mediaId", mapOf("language" to language), TmdbDetailsResponse.serializer())
        else -> fetch("$mediaType/$mediaId/images", mapOf("include_image_language" to language), TmdbImagesResponse.serializer())
    }

    /**
     * A stored key that is empty or only whitespace yields null, so every fetch returns null
     * without a network call.
     */
    private fun apiKey(): String? =
        TmdbSettings.getSettings().apiKey.trim().takeIf { it.isNotBlank() }

    private suspend fun <T> fetch(
        path: String,
        params: Map<String, String>,
        serializer: KSerializer<T>,
    ): T? {
        val key = apiKey() ?: return null
        val url = EyebrowHeaderUtils.buildUrl(path, key, params)
        // Network and decoding failures both become null; cancellation is rethrown so coroutine
        // cancellation still propagates.
        return try {
            TmdbApi.json.decodeFromString(serializer, HttpHelper.getJson(url))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            val logger = TmdbApi.logger
            // The severity check skips building the message when warnings are filtered out.
            if (logger.config.minSeverity <= LogLevel.Warn) {
                logger.log(logger.tag, "TMDB request failed for $path: ${error.message}", null, LogLevel.Warn)
            }
            null
        }
    }

    /**
     * Only the exact string "tv" selects content ratings; any other type queries the movie path.
     */
    private suspend fun mediaRating(): String? =
        if (mediaType == "tv") contentRating() else certification()

    private suspend fun contentRating(): String? {
        val results = fetch("tv/$mediaId/content_ratings", emptyMap(), TmdbTvContentRatingsResponse.serializer())?.results.orEmpty()
        // With duplicate country codes associateBy keeps the last entry, and entries without a
        // code share the null key.
        val byCountry = results.associateBy { it.iso31661?.uppercase() }
        buildRegionList(language).forEach { country ->
            val rating = byCountry[country]?.rating?.trim()
            if (!rating.isNullOrBlank()) return rating
        }
        // With no preferred country matching, the first nonblank rating in response order wins; an
        // empty response gives null.
        return results.mapNotNull { it.rating?.trim() }.firstOrNull { it.isNotBlank() }
    }

    private suspend fun certification(): String? {
        val results = fetch("movie/$mediaId/release_dates", emptyMap(), MovieReleaseDatesResponse.serializer())?.results.orEmpty()
        val byCountry = results.associateBy { it.iso31661?.uppercase() }
        buildRegionList(language).forEach { country ->
            val cert = byCountry[country]?.releaseDates.orEmpty()
                .mapNotNull { it.certification?.trim() }
                .firstOrNull { it.isNotBlank() }
            if (!cert.isNullOrBlank()) return cert
        }
        // Same fallback as for TV, across all countries' release dates flattened in response
        // order.
        return results.flatMap { it.releaseDates.orEmpty() }
            .mapNotNull { it.certification?.trim() }
            .firstOrNull { it.isNotBlank() }
    }
}
