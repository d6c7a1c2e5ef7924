/*
 * Plain holder of a start and end time with type and provider strings.
 */
package app.dratavo

data class SkipInterval(
    val startTime: Double,
    val endTime: Double,
    val type: String,
    val provider: String,
)
