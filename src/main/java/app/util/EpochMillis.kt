package app.util

import app.storage.parseCompactTimestamp

/** A stored watched time in epoch milliseconds; compact yyyyMMddHHmmss values are converted. */
fun normalizeEpochMillis(timestamp: Long): Long = parseCompactTimestamp(timestamp)
