package app.storage

import app.time.parseIsoMillis
import app.watched.WatchedItem
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Reads a 14-digit yyyyMMddHHmmss number held in a Long and converts it to epoch milliseconds
 * through a UTC ISO-8601 string. A value outside the range, an out-of-range field or a null parse
 * returns the input, so any value below the lower bound passes through unchanged.
 */
fun parseCompactTimestamp(timestamp: Long): Long {
    if (timestamp !in 19_000_101_000_000L..29_991_231_235_959L) return timestamp
    // Every value inside the range already has 14 digits, so this padding never adds zeros.
    val digits = timestamp.toString().padStart(14, '0')
    val year = digits.substring(0, 4).toIntOrNull() ?: return timestamp
    val month = digits.substring(4, 6).toIntOrNull() ?: return timestamp
    val day = digits.substring(6, 8).toIntOrNull() ?: return timestamp
    val hour = digits.substring(8, 10).toIntOrNull() ?: return timestamp
    val minute = digits.substring(10, 12).toIntOrNull() ?: return timestamp
    val second = digits.substring(12, 14).toIntOrNull() ?: return timestamp
    // The day is checked only against 1..31. Whether that day exists in its month is left to
    // parseIsoTimestamp, and a null from it falls back to the input.
    if (month !in 1..12 || day !in 1..31 || hour !in 0..23 || minute !in 0..59 || second !in 0..59) return timestamp
    val normalized =
        "${year.toString().padStart(4, '0')}-" +
            "${month.toString().padStart(2, '0')}-" +
            "${day.toString().padStart(2, '0')}T" +
            "${hour.toString().padStart(2, '0')}:" +
            "${minute.toString().padStart(2, '0')}:" +
            "${second.toString().padStart(2, '0')}Z"
    return parseIsoTimestamp(normalized) ?: timestamp
}

fun WatchedItem.withNormalizedDate(): WatchedItem {
    val markedAt = markedAtEpochMs
    val normalized = parseCompactTimestamp(markedAt)
    // No copy is made when normalization leaves the value unchanged.
    if (normalized != markedAt) {
        return copy(markedAtEpochMs = normalized)
    } else {
        return this
    }
}

fun buildCacheKey(season: Int?, episode: Int?, type: String, id: String): String {
    // A missing season or episode becomes -1, so an absent value differs from 0. Type "movie" with
    // id " x " gives "movie:x:-1:-1".
    return "${type.trim()}:${id.trim()}:${season ?: -1}:${episode ?: -1}"
}

/** Epoch milliseconds of an ISO-8601 date-time, or null when [value] isn't one. */
fun parseIsoTimestamp(value: String): Long? = parseIsoMillis(value)

/**
 * Writes epoch milliseconds as the 14-digit yyyyMMddHHmmss number (UTC) that the watched-items
 * sync stores; [parseCompactTimestamp] reads it back.
 */
fun formatEpochMillis(epochMs: Long): Long =
    COMPACT_FORMAT.format(Instant.ofEpochMilli(epochMs)).toLong()

private val COMPACT_FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZoneOffset.UTC)
