/*
 * Drives the shared UI state through one test-notification attempt. It reads the pending test
 * target from AudioController, marks the send as in progress, asks EpisodeReleaseNotifications for
 * permission, then builds and shows a release notification request. Every path ends with
 * isSendingTest false, one message set and the other cleared. Exceptions from the permission
 * request or from the display step are caught, logged when Error is allowed, and shown as error
 * messages instead of being thrown.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope as b0_2
import java.time.LocalDate
import o8.PendingTestNotification
import app.ui.util.buildMetaUri
import app.strings.LazyProvidersB
import app.strings.RegistryPartTwo
import app.auth.StringResolver
import app.profiles.SyncRegistry
import app.logging.LogLevel
import app.logging.log

// Sends a notification for the current test target and reports the outcome in the UI state.
internal suspend fun sendTestNotification(scope: b0_2) {
    // Each write uses copy on the flow's current value, so fields a branch does not name keep
    // their earlier values.
    val currentState = AudioController.stateFlow
    val pendingRequest: PendingTestNotification? = AudioController.pendingRequest()
    // Without a target, nothing is requested or shown; only the error message is published.
    if (pendingRequest == null) {
        currentState.value = currentState.value.copy(
            isSendingTest = false,
            statusMessage = null,
            errorMessage = StringResolver.resolve(LazyProvidersB.noTestTargetMessage.value)
        )
        return
    }
    // Clears stale messages and flags the send before the suspending permission request.
    currentState.value = currentState.value.copy(isSendingTest = true, statusMessage = null, errorMessage = null)
    // An exception during the request counts as a denial through getOrDefault(false).
    val permissionGranted = runCatching {
        EpisodeReleaseNotifications.requestNotificationPermission()
    }.onFailure { error ->
        val logger = AudioController.logger
        // Logs only when the configured minimum severity admits Error.
        if (logger.config.minSeverity <= LogLevel.Error) {
            logger.log(logger.tag, "Failed to request permission for test notification", error, LogLevel.Error)
        }
    }.getOrDefault(false)
    if (permissionGranted) {
        // The instance id plus epoch milliseconds keeps repeated tests from one instance distinct,
        // unless two fall in the same millisecond.
        val notificationId = "episode-release-test-${SyncRegistry.instanceId}-${System.currentTimeMillis()}"
        val body = StringResolver.resolve(RegistryPartTwo.testNotificationBody.value)
        // The release date is today's local date in yyyy-MM-dd form; the backdrop uses
        // fallbackImageUrl only when primaryImageUrl is null.
        val dispatch = EpisodeReleaseNotificationRequest(
            requestId = notificationId,
            notificationTitle = pendingRequest.title,
            notificationBody = body,
            releaseDateIso = LocalDate.now().toString(),
            deepLinkUrl = buildMetaUri(
                id = pendingRequest.contentId,
                type = pendingRequest.contentType
            ),
            backdropUrl = pendingRequest.primaryImageUrl ?: pendingRequest.fallbackImageUrl
        )
        // onFailure logs and passes the same Result on, so fold still reaches its failure branch;
        // permissionGranted stays true either way.
        runCatching {
            EpisodeReleaseNotifications.showNotification(dispatch)
        }.onFailure { error ->
            val logger = AudioController.logger
            if (logger.config.minSeverity <= LogLevel.Error) {
                logger.log(logger.tag, "Failed to send test notification", error, LogLevel.Error)
            }
        }.fold(
            onSuccess = {
                currentState.value = currentState.value.copy(
                    permissionGranted = true,
                    isSendingTest = false,
                    statusMessage = StringResolver.resolve(
                        RegistryPartTwo.testNotificationSentMessage.value,
                        pendingRequest.title
                    ),
                    errorMessage = null
                )
            },
            onFailure = {
                currentState.value = currentState.value.copy(
                    permissionGranted = true,
                    isSendingTest = false,
                    statusMessage = null,
                    errorMessage = StringResolver.resolve(RegistryPartTwo.testNotificationFailedMessage.value)
                )
            }
        )
    } else {
        // Reached on a real denial or after the permission request threw.
        currentState.value = currentState.value.copy(
            permissionGranted = false,
            isSendingTest = false,
            statusMessage = null,
            errorMessage = StringResolver.resolve(LazyProvidersB.permissionDeniedMessage.value)
        )
    }
}
