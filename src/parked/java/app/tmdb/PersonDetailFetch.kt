/*
 * Builds a PersonDetail from TMDB person data and combined credits, or returns null when TMDB is
 * off, no API key is set, the person is missing or a step throws. Results are cached in
 * TmdbApi.keywordsCache. A blank localized biography is filled from fetchEnglishPerson, and
 * preferCrew picks crew or cast lists.
 */
package app.tmdb

import app.addon.HttpHelper
import app.common.buildUrl
import app.meta.PersonDetail
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

suspend fun fetchPersonDetail(personId: Int, preferCrew: Boolean): PersonDetail? {
    val cfg = TmdbSettings2.settings
    if (!cfg.enabled || !cfg.hasApiKey()) return null
    val locale = cfg.language.toLocaleTag()
    // The key joins id, preference and locale, e.g. 42, true and "de" give "42:true:de", so each
    // combination is cached separately.
    val cacheKey = "$personId:${preferCrew?.toString() ?: "auto"}:$locale"
    (TmdbApi.keywordsCache[cacheKey] as PersonDetail?)?.let { cached ->
        return cached
    }
    return try {
        val (person, credits) = coroutineScope { fetchPersonWithCredits(personId, locale) }
        // Returning here skips the cache, so a missing person is fetched again on the next call.
        if (person == null) return null
        var biography = person.biography
        if (biography.isNullOrBlank() && locale != "en") {
            // No localized biography: fall back to the English one
            biography = runCatching { fetchEnglishPerson(personId)?.biography }.getOrNull()
        }
        var knownFor = coroutineScope { knownForFromCast(locale, credits?.cast ?: emptyList()) }
        val crewKnownFor = coroutineScope { knownForFromCrew(locale, credits?.crew ?: emptyList()) }
        // Crew entries win when preferred, or when there is nothing from the cast side
        if (preferCrew && crewKnownFor.isNotEmpty() || knownFor.isEmpty()) knownFor = crewKnownFor
        val castCredits = coroutineScope { creditsFromCast(locale, credits?.cast ?: emptyList()) }
        var creditList = coroutineScope { creditsFromCrew(locale, credits?.crew ?: emptyList()) }
        // Cast credits win unless crew is preferred and non-empty; e.g. preferCrew true with no
        // crew credits falls back to cast.
        if ((!preferCrew || creditList.isEmpty()) && castCredits.isNotEmpty()) creditList = castCredits
        // Blank strings become null, a missing id keeps personId and a missing name uses
        // unknownPersonName().
        val detail = PersonDetail(
            id = person.id ?: personId,
            name = person.name ?: unknownPersonName(),
            biography = biography?.takeIf { it.isNotBlank() },
            birthday = person.birthday?.takeIf { it.isNotBlank() },
            deathday = person.deathday?.takeIf { it.isNotBlank() },
            placeOfBirth = person.placeOfBirth?.takeIf { it.isNotBlank() },
            profileUrl = person.profilePath.buildImageUrl("w500"),
            knownForDepartment = person.knownForDepartment?.takeIf { it.isNotBlank() },
            cast = knownFor,
            crew = creditList
        )
        TmdbApi.keywordsCache[cacheKey] = detail
        detail
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        TmdbApi.logger.w(e) { "Failed to fetch person detail for $personId" }
        null
    }
}

/**
 * Returns null when the trimmed API key is blank or when the fetch or decode fails, and logs the
 * failure.
 */
private suspend fun fetchEnglishPerson(personId: Int): TmdbPersonResponse? {
    val path = "person/$personId"
    val params = mapOf("language" to "en")
    val apiKey = TmdbSettings2.settings.apiKey.trim().takeIf { it.isNotBlank() } ?: return null
    val url = path.buildUrl(apiKey, params)
    return runCatching {
        TmdbApi.json.decodeFromString(TmdbPersonResponse.serializer(), HttpHelper.fetch(url))
    }.onFailure { e ->
        TmdbApi.logger.w { "TMDB request failed for $path: ${e.message}" }
    }.getOrNull()
}
