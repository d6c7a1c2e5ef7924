/*
 * Fetches public Trakt lists through fetchList, decodes the JSON body and turns each usable entry
 * into a TraktPublicListSearchResult with buildListItem. Both functions request page 1 with a
 * limit of 20 and extended "full,images". A status outside 200..299 throws through error, and a
 * body that fails to decode is logged and rethrown.
 */
package app.trakt

suspend fun fetchTraktList(path: String): List<TraktPublicListSearchResult> {
    val query =
        mapOf(
            "extended" to "full,images",
            "page" to "1",
            "limit" to "20",
        )

    val response = fetchList(path, query)
    if (response.code !in 200..299) {
        error(buildErrorMessage(response.code, "Trakt request failed"))
    }

    // A body that cannot be parsed is logged and then rethrown.
    val parsed =
        runCatching { json.decodeFromString<List<PublicTraktProminentListDto>>(response.body) }
            .onFailure { logger.w(it) { "Failed to parse Trakt response for $path" } }
            .getOrThrow()

    // Entries without a list are dropped, so the result can be shorter than the decoded array.
    return parsed.mapNotNull { dto ->
        dto.list?.let { buildListItem(it, dto.likeCount) }
    }
}

suspend fun searchTraktLists(query: String): List<TraktPublicListSearchResult> {
    val cleaned = query.trim()
    // A blank query returns an empty list without making a request.
    if (cleaned.isBlank()) return emptyList()

    val queryParams =
        mapOf(
            "query" to cleaned,
            "extended" to "full,images",
            "page" to "1",
            "limit" to "20",
        )

    val endpoint = "search/list"

    val response = fetchList(endpoint, queryParams)
    if (response.code !in 200..299) {
        error(buildErrorMessage(response.code, "Trakt request failed"))
    }

    val parsed =
        runCatching { json.decodeFromString<List<PublicTraktSearchResultDto>>(response.body) }
            .onFailure { logger.w(it) { "Failed to parse Trakt response for $endpoint" } }
            .getOrThrow()

    return parsed.mapNotNull { dto ->
        val list = dto.list
        // Search results can be of types other than "list"; these, and "list" results with no list
        // object, are dropped, and likes are passed as null.
        val isList = dto.type.equals("list", ignoreCase = true)
        if (!isList || list == null) null else buildListItem(list, null)
    }
}
