@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.trakt

import app.addon.RawHttpResponse
import app.addon.HttpHelper
import co.touchlab.kermit.Logger
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import traktauth.TraktAuthStore

// The public Trakt lists source (popular, trending and searched lists) that TraktFetchCoroutine.kt
// calls; the decompiled TraktListSupport.java holds the same functions and stays parked.

/** A list of lists/popular or lists/trending with its like count (PublicTraktProminentListDtoSerializer). */
@Serializable(with = PublicTraktProminentListDtoSerializer::class)
data class PublicTraktProminentListDto(val likeCount: Int? = null, val list: PublicTraktListSummaryDto? = null)

/** The API's field names are snake case (sort_by, item_count, like_count). */
internal val json = Json { ignoreUnknownKeys = true; namingStrategy = JsonNamingStrategy.SnakeCase }

internal val logger = Logger(Logger.config, "TraktPublicListSource")

internal val RawHttpResponse.code: Int get() = status

/**
 * Maps 401, 403 and 404 to one not-found-or-not-public message and 429 to a rate-limit message;
 * any other code keeps the caller's text with the code added ("Failed (500)").
 */
internal fun buildErrorMessage(statusCode: Int, fallback: String): String = when (statusCode) {
    401, 403, 404 -> "Trakt list not found or not public"
    429 -> "Trakt rate limit reached"
    else -> "$fallback ($statusCode)"
}

/** GETs a Trakt path with the query parameters whose value is not blank; the app's client id is needed. */
internal suspend fun fetchList(path: String, query: Map<String, String>): RawHttpResponse {
    val clientId = TraktAuthStore.prefs?.getString("client_id", null).orEmpty()
    if (clientId.isBlank()) throw IllegalStateException("Missing Trakt credentials in local.properties (TRAKT_CLIENT_ID).")
    val queryString = query.filterValues { it.isNotBlank() }.entries.joinToString("&") { "${it.key}=${it.value}" }
    val url = TraktApi.baseUrl.trimEnd('/') + "/" + path.trim().trimStart('/') + if (queryString.isBlank()) "" else "?$queryString"
    val headers = mapOf("Accept" to "application/json", "trakt-api-version" to "2", "trakt-api-key" to clientId)
    return HttpHelper.postJsonWithBody("GET", url, headers, "")
}

/**
 * A list summary as a search result; null when it has no Trakt id. A blank name becomes "Trakt List
 * <id>"; the subtitle joins the owner, the item count and the likes ([likeCount] first, else the
 * summary's) with a bullet, or says "Trakt public list".
 */
internal fun buildListItem(dto: PublicTraktListSummaryDto, likeCount: Int?): TraktPublicListSearchResult? {
    val id = dto.ids?.trakt ?: return null
    val title = dto.name?.takeIf { it.isNotBlank() } ?: "Trakt List $id"
    val username = dto.user?.username?.takeIf { it.isNotBlank() }
    val details = buildList {
        dto.itemCount?.let { add("$it items") }
        (likeCount ?: dto.likes)?.let { add("$it likes") }
    }
    val subtitle = (listOfNotNull(username) + details).joinToString(" \u2022 ")
    return TraktPublicListSearchResult(
        id, title, subtitle.ifBlank { "Trakt public list" }, UrlUtils.firstValidUrl(dto.images?.posters), dto.sortBy, dto.sortHow,
    )
}
