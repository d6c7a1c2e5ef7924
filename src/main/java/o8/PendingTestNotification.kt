package o8

/**
 * The show that the notifications page's test notification is for (AudioController.pendingRequest): its
 * title, the title's id and type for the notification's link, and its pictures, the first one that is set shown.
 */
data class PendingTestNotification(
    val title: String,
    val contentId: String,
    val contentType: String,
    val primaryImageUrl: String?,
    val fallbackImageUrl: String?,
)
