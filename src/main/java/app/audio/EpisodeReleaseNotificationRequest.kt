/*
 * Immutable input for one notification: text, deep link, optional release date and optional
 * backdrop image URL.
 */
package app.audio

public data class EpisodeReleaseNotificationRequest(
    public val requestId: String,
    public val notificationTitle: String,
    public val notificationBody: String,
    public val releaseDateIso: String?,
    public val deepLinkUrl: String,
    public val backdropUrl: String?
)
