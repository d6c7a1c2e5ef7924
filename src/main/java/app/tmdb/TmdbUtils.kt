/*
 * Shared TMDB helpers that normalize input and shape output. Language strings turn into locale
 * tags, region lists and a preferred image region, and type strings turn into "tv" or "movie". Raw
 * image paths become full image URLs, and API companies, videos and images become app models or
 * one chosen file path.
 */
package app.tmdb

import app.meta.MetaCompany
import app.meta.MetaTrailer
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.round
import kotlinx.coroutines.runBlocking

/**
 * Fallback regions for bare language codes, so "pt" with no region still prefers "PT" images.
 */
internal val regionByLanguage = mapOf(
    "pt" to "PT",
    "es" to "ES",
)

/**
 * Rounds to one decimal, so 7.456 gives round(74.56)/10 = "7.5".
 */
internal fun formatRating(rating: Double): String =
    if (rating == 0.0) "0.0" else (round(rating * 10.0) / 10.0).toString()

internal fun toMediaType(type: String): String {
    // Matching ignores case and padding, so " Series " maps to "tv", and any unknown value,
    // including an empty one, maps to "movie".
    return when (type.trim().lowercase()) {
        "tv", "series", "show", "tvshow" -> "tv"
        else -> "movie"
    }
}

/**
 * Returns the filePath of the best-ranked image, or null for an empty list or when that image has
 * no path.
 */
internal fun findTrailerKey(preferredLanguage: String, images: List<TmdbImage>): String? {
    if (images.isEmpty()) return null

    val language = preferredLanguage.substringBefore("-")
    // "pt-BR" gives region "BR", while "pt" has no two-letter suffix and falls back to "PT". "en"
    // stays null.
    val region = preferredLanguage.substringAfter("-", "").uppercase().takeIf { it.length == 2 }
        ?: regionByLanguage[language]

    return images.sortedWith(
        compareBy<TmdbImage>(
            {
                // Images with a vote count rank first, then region matches, then language matches.
                when {
                    it.voteCount != null && region != null && it.iso31661.equals(region, ignoreCase = true) -> 0
                    it.voteCount != null && it.iso6391.equals(language, ignoreCase = true) -> 1
                    it.voteCount != null -> 2
                    region != null && it.iso31661.equals(region, ignoreCase = true) -> 3
                    it.iso6391.equals(language, ignoreCase = true) -> 4
                    else -> 5
                }
            },
            {
                // Inside a rank, images with no votes but with a usable path beat those with a
                // blank path. The next keys sort by average and then by count, descending, and a
                // missing value sorts after every positive one.
                when {
                    it.voteCount != null -> 0
                    it.filePath.isNullOrBlank() -> 2
                    else -> 1
                }
            },
            { -(it.voteAverage ?: Double.MIN_VALUE) },
            { -(it.voteCount?.toDouble() ?: Double.MIN_VALUE) },
        )
    ).firstOrNull()?.filePath
}

internal fun TmdbCompany.toArtwork(): MetaCompany? {
    // A blank or missing name drops the company.
    val normalizedName = name?.trim()?.takeIf { it.isNotBlank() } ?: return null
    return MetaCompany(
        name = normalizedName,
        logo = buildImageUrl(logoPath, "w300"),
        tmdbId = id,
    )
}

internal fun TmdbVideoResult.toTrailer(season: Int?, episode: String?): MetaTrailer {
    // A missing key becomes "", and it also serves as the id when the id is blank.
    val normalizedKey = key?.trim().orEmpty()
    // Blank name and type default to "Trailer" and blank site to "YouTube". official is true only
    // when the source says true.
    return MetaTrailer(
        id = id?.trim()?.takeIf { it.isNotBlank() } ?: normalizedKey,
        key = normalizedKey,
        name = name?.trim()?.takeIf { it.isNotBlank() } ?: runBlocking(EmptyCoroutineContext) { "Trailer" },
        site = site?.trim()?.takeIf { it.isNotBlank() } ?: "YouTube",
        size = size,
        type = type?.trim()?.takeIf { it.isNotBlank() } ?: runBlocking(EmptyCoroutineContext) { "Trailer" },
        official = official == true,
        publishedAt = publishedAt,
        seasonNumber = season,
        displayName = episode,
    )
}

internal fun buildImageUrl(path: String?, size: String): String? {
    val normalized = path?.trim()?.takeIf { it.isNotBlank() } ?: return null
    return "https://image.tmdb.org/t/p/$size$normalized"
}

/**
 * A null or blank input gives "en". "pt_br" becomes "pt-BR", and three-part tags are only
 * lowercased.
 */
internal fun toLocaleTag(preferredLanguage: String?): String {
    val normalized = preferredLanguage
        ?.trim()
        ?.takeIf { it.isNotBlank() }
        ?.replace('_', '-')
        ?: return "en"

    val parts = normalized.split("-")
    return when {
        parts.size == 2 -> "${parts[0].lowercase()}-${parts[1].uppercase()}"
        else -> normalized.lowercase()
    }.let { if (it == "es-419") "es-MX" else it }
}

/**
 * "pt-BR" gives [BR, US, GB], while "en-US" and "en" both give [US, GB] because duplicates are
 * removed.
 */
internal fun buildRegionList(preferredLanguage: String): List<String> {
    val region = preferredLanguage.substringAfter("-", "").uppercase().takeIf { it.length == 2 }
    return buildList {
        if (!region.isNullOrBlank()) add(region)
        add("US")
        add("GB")
    }.distinct()
}
