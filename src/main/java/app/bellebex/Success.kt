/*
 * Two result types: a wrapped stream item, and a resolved stream URL with optional filename and
 * size.
 */
package app.bellebex

import app.streams.StreamItem

data class Success(val stream: StreamItem) : HistoryRemoveRequest()

data class StreamSuccess(
    val url: String,
    val filename: String?,
    val videoSize: Long?,
) : ErrorOutcome()
