package app.tmdb

import app.addon.HttpHelper

/** Loads TMDB episode details for one season, keyed by (season, episode); empty when no API key is set or the request fails. */
internal suspend fun loadSeasonEpisodes(tvId: Int, seasonNumber: Int, language: String): Map<Pair<Int, Int>, TmdbEpisodeEnrichment> {

    val path = "tv/$tvId/season/$seasonNumber"

    val params = mapOf("language" to language)

    // A blank or whitespace-only key returns an empty map before any URL is built, so no request
    // is made.
    val key = TmdbSettings.apiKey.value.trim().takeIf(String::isNotBlank) ?: return emptyMap()

    val url = buildTmdbUrl(path, key, params)

    val json = TmdbApi.json

    // Network and decoding failures are both caught, logged with the path, and turned into an
    // empty map instead of an exception.
    val season = runCatching { json.decodeFromString(TmdbSeasonDetailsResponse.serializer(), HttpHelper.getJson(url)) }

        .onFailure { TmdbApi.logger.w { "TMDB request failed for $path: ${it.message}" } }

        .getOrNull() ?: return emptyMap()

    // Episodes without a number are dropped. Keys pair the requested season with the episode, e.g.
    // season 2 episode 3 → (2, 3). A repeated number keeps the last entry.
    return season.episodes.mapNotNull { episode ->

        val number = episode.episodeNumber ?: return@mapNotNull null

        (seasonNumber to number) to TmdbEpisodeEnrichment(

            title = episode.name?.trim()?.takeIf(String::isNotBlank),

            overview = episode.overview?.trim()?.takeIf(String::isNotBlank),

            thumbnail = buildImageUrl(episode.stillPath, "w500"),

            // the season poster serves as the cover of every episode

            seasonPoster = buildImageUrl(season.posterPath, "w500"),

            airDate = episode.airDate?.trim()?.takeIf(String::isNotBlank),

            runtimeMinutes = episode.runtime

        )

    }.toMap()

}
