/*
 * Renders one upcoming episode from a list as a card with a countdown badge. The composable is
 * called with a lazy-list index. It builds the badge from the gap between the release time and
 * nowMs, picks an image, and builds an episode code. The click callback hands back that episode.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.components.UpcomingEpisodeCard
import app.upcoming.UpcomingBadge
import app.upcoming.UpcomingEpisode
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class UpcomingEpisodeItem(
    private val episodes: List<UpcomingEpisode>,
    private val nowMs: Long,
    private val todayLabel: String,
    private val tomorrowLabel: String,
    private val onEpisodeClick: (UpcomingEpisode) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val episode = this.episodes[index]
        val isReleased = episode.releaseEpochMs <= this.nowMs
        val badge: UpcomingBadge
        val timeZone = TimeZone.currentSystemDefault()
        val tomorrowLabel = this.tomorrowLabel
        val date = Instant.fromEpochMilliseconds(episode.releaseEpochMs).toLocalDateTime(timeZone).date
        // Shows the weekday abbreviation and day of month in the system time zone, so a Friday the
        // 14th gives FRI 14.
        val monthDay = date.dayOfWeek.name.take(3) + " " + date.dayOfMonth
        val diffMs = episode.releaseEpochMs - this.nowMs
        // At or past the release time, the badge reads LIVE with an empty date.
        if (diffMs <= 0) {
            badge = UpcomingBadge("LIVE", "")
        } else {
            // Integer division truncates, so 90 minutes ahead gives diffMinutes 90 and diffHours
            // 1, shown as 1H.
            val diffMinutes = diffMs / 60_000L
            val diffHours = diffMinutes / 60L
            if (diffHours <= 0L) {
                // Less than a minute still shows 1M. For example, 30 seconds gives diffMinutes 0,
                // which is raised to 1.
                val mins = Math.max(diffMinutes, 1L).toString() + "M"
                badge = UpcomingBadge(mins, monthDay)
            } else if (diffHours < 24L) {
                badge = UpcomingBadge(diffHours.toString() + "H", monthDay)
            } else {
                val nowDate = Instant.fromEpochMilliseconds(this.nowMs).toLocalDateTime(timeZone).date
                // From 24 hours on, days are counted between calendar dates, not by elapsed time.
                // For example, 30 hours ahead of 22:00 lands two dates later and gives 2D. Exactly
                // 24 hours ahead of 00:30 is the next date and gives tomorrowLabel.
                val diffDays = (date.toEpochDays() - nowDate.toEpochDays()).toInt()
                val relLabel: String
                if (diffDays == 0) {
                    relLabel = this.todayLabel
                } else if (diffDays == 1) {
                    relLabel = tomorrowLabel
                } else {
                    relLabel = diffDays.toString() + "D"
                }
                badge = UpcomingBadge(relLabel, monthDay)
            }
        }
        val rawBackdrop = episode.backdropUrl
        // Falls back to the poster when the episode has no backdrop.
        val backdrop = if (rawBackdrop != null) rawBackdrop else episode.posterUrl
        // For example, season 2 episode 5 gives S2 · E5.
        val episodeCode = "S" + episode.seasonNumber + " \u00b7 E" + episode.episodeNumber
        UpcomingEpisodeCard(
            episode.showName,
            backdrop,
            badge.countdown,
            badge.date,
            episodeCode,
            { this.onEpisodeClick(episode) },
            isReleased,
            null
        )
    }
}
