package app.time

import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Epoch milliseconds of an ISO-8601 timestamp ("2024-05-01T20:15:00.000Z", an offset form, or a
 * plain date taken as midnight UTC); null when [value] is none of these.
 */
fun parseIsoMillis(value: String): Long? {
    val text = value.trim()
    return runCatching { Instant.parse(text).toEpochMilli() }.getOrNull()
        ?: runCatching { OffsetDateTime.parse(text).toInstant().toEpochMilli() }.getOrNull()
        ?: runCatching { LocalDate.parse(text).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli() }.getOrNull()
}
