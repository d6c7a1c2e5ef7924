/*
 * Records one scrobble action for an item, with its progress and time in milliseconds.
 */
package app.trakt

data class ScrobbleStamp(
    val action: String,
    val itemKey: String,
    val progress: Float,
    val timestampMs: Long
)
