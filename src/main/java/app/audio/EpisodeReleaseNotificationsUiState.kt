/*
 * Immutable snapshot of the episode release notification settings screen, covering the permission,
 * the scheduled count, test-send progress and messages.
 */
package app.audio

data class EpisodeReleaseNotificationsUiState(
    val isEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val permissionGranted: Boolean = false,
    val scheduledCount: Int = 0,
    val testTargetTitle: String? = null,
    val isSendingTest: Boolean = false,
    val statusMessage: String? = null,
    val errorMessage: String? = null
)
